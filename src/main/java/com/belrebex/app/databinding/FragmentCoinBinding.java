/*
 * Binds the views of the fragment_coin layout to typed fields. Either inflate overload inflates
 * the layout and hands its root to bind. bind looks up eight required ids under that root in a
 * fixed order and throws a NullPointerException naming the first one that is absent. Only bind
 * reaches the private constructor, and only after every lookup returned a view, so no field of a
 * returned binding is null.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class FragmentCoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView coinNoTv;

  @NonNull
  public final TextView coinResetTv;

  @NonNull
  public final TextView coinYesTv;

  @NonNull
  public final ImageView fCoinBg;

  @NonNull
  public final ImageView fCoinImg;

  @NonNull
  public final FrameLayout fCoinTouchable;

  @NonNull
  public final ImageView mainIvSound;

  @NonNull
  public final RelativeLayout mainTopLayout;

  private FragmentCoinBinding(@NonNull FrameLayout rootView, @NonNull TextView coinNoTv,
      @NonNull TextView coinResetTv, @NonNull TextView coinYesTv, @NonNull ImageView fCoinBg,
      @NonNull ImageView fCoinImg, @NonNull FrameLayout fCoinTouchable,
      @NonNull ImageView mainIvSound, @NonNull RelativeLayout mainTopLayout) {
    this.rootView = rootView;
    this.coinNoTv = coinNoTv;
    this.coinResetTv = coinResetTv;
    this.coinYesTv = coinYesTv;
    this.fCoinBg = fCoinBg;
    this.fCoinImg = fCoinImg;
    this.fCoinTouchable = fCoinTouchable;
    this.mainIvSound = mainIvSound;
    this.mainTopLayout = mainTopLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies LayoutParams and the
    // returned view is the layout root, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_coin, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and reaches the throw with id still holding the failed lookup;
    // later ids are never tried.
    missingId: {
      id = R.id.coin_no_tv;
      TextView coinNoTv = rootView.findViewById(id);
      if (coinNoTv == null) {
        break missingId;
      }

      id = R.id.coin_reset_Tv;
      TextView coinResetTv = rootView.findViewById(id);
      if (coinResetTv == null) {
        break missingId;
      }

      id = R.id.coin_yes_tv;
      TextView coinYesTv = rootView.findViewById(id);
      if (coinYesTv == null) {
        break missingId;
      }

      id = R.id.f_coin_bg;
      ImageView fCoinBg = rootView.findViewById(id);
      if (fCoinBg == null) {
        break missingId;
      }

      id = R.id.f_coin_img;
      ImageView fCoinImg = rootView.findViewById(id);
      if (fCoinImg == null) {
        break missingId;
      }

      id = R.id.f_coin_touchable;
      FrameLayout fCoinTouchable = rootView.findViewById(id);
      if (fCoinTouchable == null) {
        break missingId;
      }

      id = R.id.main_iv_sound;
      ImageView mainIvSound = rootView.findViewById(id);
      if (mainIvSound == null) {
        break missingId;
      }

      id = R.id.main_top_layout;
      RelativeLayout mainTopLayout = rootView.findViewById(id);
      if (mainTopLayout == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a FrameLayout throws ClassCastException
      // here, after all child lookups have passed.
      return new FragmentCoinBinding((FrameLayout) rootView, coinNoTv, coinResetTv, coinYesTv,
          fCoinBg, fCoinImg, fCoinTouchable, mainIvSound, mainTopLayout);
    }
    // If coin_no_tv is found but coin_reset_Tv is not, id is R.id.coin_reset_Tv and this yields a
    // name of the form package:id/coin_reset_Tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
