package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belrebex.app.R;

/**
 * A view binding class for the layout file
 * res/layout/activity_decide.xml.
 * <p>
 * This class holds direct references to the views the binding target
 * consists of. The names of the fields here match the ids of the views in
 * the associated XML layout file.
 */
public final class ActivityDecideBinding implements ViewBinding {
  /**
   * Root view; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view binding field corresponding to the view with
   * id decide_iv_back.
   */
  @NonNull
  public final ImageView decideIvBack;

  /**
   * The view binding field corresponding to the view with
   * id decide_listView.
   */
  @NonNull
  public final ListView decideListView;

  /**
   * The view binding field corresponding to the view with
   * id decide_top_layout.
   */
  @NonNull
  public final MaterialToolbar decideTopLayout;

  /**
   * The view binding field corresponding to the view with
   * id empty_view.
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * The view binding field corresponding to the view with
   * id option_add.
   */
  @NonNull
  public final FloatingActionButton optionAdd;

  /**
   * Reached only from bind, so all five views are non-null.
   */
  private ActivityDecideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView decideIvBack,
      @NonNull ListView decideListView, @NonNull MaterialToolbar decideTopLayout,
      @NonNull LinearLayout emptyView, @NonNull FloatingActionButton optionAdd) {
    this.rootView = rootView;
    this.decideIvBack = decideIvBack;
    this.decideListView = decideListView;
    this.decideTopLayout = decideTopLayout;
    this.emptyView = emptyView;
    this.optionAdd = optionAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only when attachToParent is false.
   */
  @NonNull
  public static ActivityDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached while inflating, so bind always binds this layout's root view.
    View root = inflater.inflate(R.layout.activity_decide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires five views, including the toolbar and the floating button, and fails fast on the
   * first one missing.
   */
  @NonNull
  public static ActivityDecideBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and goes to the exception.
    missingId: {
      id = R.id.decide_iv_back;
      ImageView decideIvBack = rootView.findViewById(id);
      if (decideIvBack == null) {
        break missingId;
      }

      id = R.id.decide_listView;
      ListView decideListView = rootView.findViewById(id);
      if (decideListView == null) {
        break missingId;
      }

      id = R.id.decide_top_layout;
      // The view under this id must be a MaterialToolbar, or the assignment fails with
      // ClassCastException.
      MaterialToolbar decideTopLayout = rootView.findViewById(id);
      if (decideTopLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.option_add;
      FloatingActionButton optionAdd = rootView.findViewById(id);
      if (optionAdd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityDecideBinding((RelativeLayout) rootView, decideIvBack, decideListView,
          decideTopLayout, emptyView, optionAdd);
    }
    // The id still holds the failed lookup, which the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
