/*
 * Binds the fragment_notes layout, rooted in a LinearLayout, to five typed fields: a LinearLayout,
 * two RecyclerViews, a TextView and a CommonTitleBar. The inflate overloads build the layout and
 * defer to bind, which checks each id in turn and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.belrebex.app.R;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSousuo;

  @NonNull
  public final RecyclerView mRecyclerViewContent;

  @NonNull
  public final RecyclerView mRecyclerViewHome;

  /**
   * Despite its name, titleBar is a plain TextView; the CommonTitleBar widget is titleBar2.
   */
  @NonNull
  public final TextView titleBar;

  @NonNull
  public final CommonTitleBar titleBar2;

  /**
   * The constructor is reached only from bind, after all five lookups have returned non-null
   * views.
   */
  private FragmentNotesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSousuo,
      @NonNull RecyclerView mRecyclerViewContent, @NonNull RecyclerView mRecyclerViewHome,
      @NonNull TextView titleBar, @NonNull CommonTitleBar titleBar2) {
    this.rootView = rootView;
    this.llSousuo = llSousuo;
    this.mRecyclerViewContent = mRecyclerViewContent;
    this.mRecyclerViewHome = mRecyclerViewHome;
    this.titleBar = titleBar;
    this.titleBar2 = titleBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view; when
    // attachToParent is true, parent is dereferenced below and must be non-null.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookups follow field declaration order. A layout lacking only titleBar2 passes four checks
    // and then reports titleBar2.
    missingId: {
      id = R.id.ll_sousuo;
      LinearLayout llSousuo = rootView.findViewById(id);
      if (llSousuo == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling, so R.id.mRecyclerView_content must match the XML id
      // exactly.
      id = R.id.mRecyclerView_content;
      RecyclerView mRecyclerViewContent = rootView.findViewById(id);
      if (mRecyclerViewContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerView_home;
      RecyclerView mRecyclerViewHome = rootView.findViewById(id);
      if (mRecyclerViewHome == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBar2;
      CommonTitleBar titleBar2 = rootView.findViewById(id);
      if (titleBar2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, because the cast here runs only after the children are
      // found.
      return new FragmentNotesBinding((LinearLayout) rootView, llSousuo, mRecyclerViewContent,
          mRecyclerViewHome, titleBar, titleBar2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
