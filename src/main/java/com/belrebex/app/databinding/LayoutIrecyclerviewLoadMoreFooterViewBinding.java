/*
 * Binds the load-more footer container. inflate puts its layout straight into a required parent,
 * and bind finds three sub-views there, wrapping each in its own binding for the error, loading
 * and end-of-list states. The root is the view passed to bind, typed only as View, and the nested
 * binds add their own type checks. The caller must supply the parent, because the layout is
 * inflated into it rather than returned as a separate tree.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class LayoutIrecyclerviewLoadMoreFooterViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LayoutIrecyclerviewLoadMoreFooterErrorViewBinding errorView;

  @NonNull
  public final LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding loadingView;

  @NonNull
  public final LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding theEndView;

  private LayoutIrecyclerviewLoadMoreFooterViewBinding(@NonNull View rootView,
      @NonNull LayoutIrecyclerviewLoadMoreFooterErrorViewBinding errorView,
      @NonNull LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding loadingView,
      @NonNull LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding theEndView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.theEndView = theEndView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the returned view is not
    // kept and bind starts from parent instead.
    inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorView;
      View errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      // Each child is wrapped as soon as it is found, so a child of the wrong view type throws
      // ClassCastException from the nested bind before the next id is searched.
      LayoutIrecyclerviewLoadMoreFooterErrorViewBinding binding_errorView = LayoutIrecyclerviewLoadMoreFooterErrorViewBinding.bind(errorView);

      id = R.id.loadingView;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding binding_loadingView = LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding.bind(loadingView);

      id = R.id.theEndView;
      View theEndView = rootView.findViewById(id);
      if (theEndView == null) {
        break missingId;
      }
      LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding binding_theEndView = LayoutIrecyclerviewLoadMoreFooterTheEndViewBinding.bind(theEndView);

      // rootView here is the parent from inflate, or whatever view bind was given.
      return new LayoutIrecyclerviewLoadMoreFooterViewBinding(rootView, binding_errorView,
          binding_loadingView, binding_theEndView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
