/*
 * Wraps the splash screen layout so callers reach its nine child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which finds each child by ID, checks it for null and passes all of them with the root to the
 * private constructor. Because that constructor is the only way in, every returned instance holds
 * non-null references into one view tree.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.belrebex.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ImageView ivCircleDecoration;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final QMUIEmptyView mQMUIEmptyView;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersionName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLogo,
      @NonNull ImageView ivCircleDecoration, @NonNull ImageView ivLogo,
      @NonNull FrameLayout mFrameLayout, @NonNull QMUIEmptyView mQMUIEmptyView,
      @NonNull FrameLayout splashAdContainer, @NonNull TextView tvAppDesc,
      @NonNull TextView tvAppName, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.ivCircleDecoration = ivCircleDecoration;
    this.ivLogo = ivLogo;
    this.mFrameLayout = mFrameLayout;
    this.mQMUIEmptyView = mQMUIEmptyView;
    this.splashAdContainer = splashAdContainer;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must
    // attach it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attachment is
    // done below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null, so if card_logo and tv_app_name are
    // both absent, only card_logo is named in the error.
    missingId: {
      id = R.id.card_logo;
      CardView cardLogo = rootView.findViewById(id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.iv_circle_decoration;
      ImageView ivCircleDecoration = rootView.findViewById(id);
      if (ivCircleDecoration == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = rootView.findViewById(id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mQMUIEmptyView;
      QMUIEmptyView mQMUIEmptyView = rootView.findViewById(id);
      if (mQMUIEmptyView == null) {
        break missingId;
      }

      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = rootView.findViewById(id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = rootView.findViewById(id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySplashBinding((ConstraintLayout) rootView, cardLogo, ivCircleDecoration,
          ivLogo, mFrameLayout, mQMUIEmptyView, splashAdContainer, tvAppDesc, tvAppName,
          tvVersionName);
    }
    // Reached only after a break, with id still holding the failed lookup's ID, which
    // getResourceName turns into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
