/*
 * Binds the load-more footer loading layout, a tree made of one ProgressBar. bind casts that root
 * and exposes it as both getRoot() and progressBar, so no child lookup is needed.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout is also bound through LayoutIrecyclerviewLoadMoreFooterViewBinding, which calls
    // bind below on the view it finds by R.id.loadingView.
    View root = inflater.inflate(R.layout.layout_irecyclerview_load_more_footer_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressBar and rootView end up as the same object. The cast fails with ClassCastException
    // if the layout's root is not a ProgressBar.
    ProgressBar progressBar = (ProgressBar) rootView;

    return new LayoutIrecyclerviewLoadMoreFooterLoadingViewBinding((ProgressBar) rootView, progressBar);
  }
}
