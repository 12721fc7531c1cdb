package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

/**
 * A view binding class for the layout file
 * res/layout/activity_bomb.xml.
 * <p>
 * This class holds direct references to the views the binding target
 * consists of. The names of the fields here match the ids of the views in
 * the associated XML layout file.
 */
public final class ActivityBombBinding implements ViewBinding {
  /**
   * Root view; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view binding field corresponding to the view with
   * id action_back.
   */
  @NonNull
  public final ImageView actionBack;

  /**
   * The view binding field corresponding to the view with
   * id action_title.
   */
  @NonNull
  public final TextView actionTitle;

  /**
   * The view binding field corresponding to the view with
   * id rv_list.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Private so every instance has all three views present.
   */
  private ActivityBombBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionBack,
      @NonNull TextView actionTitle, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionTitle = actionTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityBombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_bomb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks action_back, action_title and rv_list in that order and stops at the first one missing.
   */
  @NonNull
  public static ActivityBombBinding bind(@NonNull View rootView) {
    int id;
    // A break from here means a lookup returned null.
    missingId: {
      id = R.id.action_back;
      ImageView actionBack = rootView.findViewById(id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = rootView.findViewById(id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityBombBinding((LinearLayout) rootView, actionBack, actionTitle, rvList);
    }
    // Reads the resource name of the id that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
