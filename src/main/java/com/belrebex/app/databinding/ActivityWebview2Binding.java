/*
 * Binds the activity_webview2 layout, whose root is a RelativeLayout, to a web view and a
 * CommonTitleBar held in final fields. Either inflate overload loads the layout and passes its
 * root to bind. bind looks up the web view first and the title bar second. If a lookup returns
 * null, the labelled block ends and a NullPointerException names that id; if both are found, the
 * private constructor stores the three views.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.belrebex.app.R;

public final class ActivityWebview2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityWebview2Binding(@NonNull RelativeLayout rootView, @NonNull WebView mWebView,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachToParent true calls addView on it, so
    // it must then be non-null.
    View root = inflater.inflate(R.layout.activity_webview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityWebview2Binding((RelativeLayout) rootView, mWebView, titleBar);
    }
    // Turns the id recorded just before the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
