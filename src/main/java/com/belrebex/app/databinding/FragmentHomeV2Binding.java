/*
 * Binds the views of the fragment_home_v2 layout to typed fields: seventeen children under a
 * LinearLayout root. They mix platform widgets with library types such as Banner,
 * SmartRefreshLayout and CommonTitleBar, and with RoundCornerImageView from
 * com.belrebex.common.view. inflate builds the view tree and hands its root to bind, which looks
 * up each child id in a fixed order. The first id that finds nothing ends the lookups and is
 * reported by name in a NullPointerException, so a returned binding has no null field.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.belrebex.app.R;
import com.belrebex.common.view.RoundCornerImageView;
import com.youth.banner.Banner;

public final class FragmentHomeV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivFgx1;

  @NonNull
  public final ImageView ivFgx10;

  /**
   * First of four numbered LinearLayouts; rivShipin01 to rivShipin04 below carry the same numbers
   * and are bound in the same order.
   */
  @NonNull
  public final LinearLayout llShipin01;

  @NonNull
  public final LinearLayout llShipin02;

  @NonNull
  public final LinearLayout llShipin03;

  @NonNull
  public final LinearLayout llShipin04;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RoundCornerImageView rivShipin01;

  @NonNull
  public final RoundCornerImageView rivShipin02;

  @NonNull
  public final RoundCornerImageView rivShipin03;

  @NonNull
  public final RoundCornerImageView rivShipin04;

  /**
   * Typed CommonTitleBar here, though FragmentFavorableBinding binds R.id.titleBar as a TextView;
   * each bind only checks the class used in its own layout.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Arguments are positional and several share a type, such as the four LinearLayouts and the four
   * RoundCornerImageViews. Swapping two of them in the call from bind compiles yet binds the wrong
   * views.
   */
  private FragmentHomeV2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView ivFgx1, @NonNull ImageView ivFgx10, @NonNull LinearLayout llShipin01,
      @NonNull LinearLayout llShipin02, @NonNull LinearLayout llShipin03,
      @NonNull LinearLayout llShipin04, @NonNull Banner mBanner, @NonNull ImageView mImageView,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView3,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RoundCornerImageView rivShipin01,
      @NonNull RoundCornerImageView rivShipin02, @NonNull RoundCornerImageView rivShipin03,
      @NonNull RoundCornerImageView rivShipin04, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivFgx1 = ivFgx1;
    this.ivFgx10 = ivFgx10;
    this.llShipin01 = llShipin01;
    this.llShipin02 = llShipin02;
    this.llShipin03 = llShipin03;
    this.llShipin04 = llShipin04;
    this.mBanner = mBanner;
    this.mImageView = mImageView;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView3 = mRecyclerView3;
    this.mRefreshLayout = mRefreshLayout;
    this.rivShipin01 = rivShipin01;
    this.rivShipin02 = rivShipin02;
    this.rivShipin03 = rivShipin03;
    this.rivShipin04 = rivShipin04;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root even when parent is given;
    // parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    // Needs a non-null parent; a true flag with a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById searches every level below rootView, so a view's nesting depth in the layout
    // does not change whether it is found; only its id and class do. A break leaves the block with
    // id at the failed lookup.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_fgx1;
      ImageView ivFgx1 = rootView.findViewById(id);
      if (ivFgx1 == null) {
        break missingId;
      }

      id = R.id.iv_fgx10;
      ImageView ivFgx10 = rootView.findViewById(id);
      if (ivFgx10 == null) {
        break missingId;
      }

      id = R.id.ll_shipin_01;
      LinearLayout llShipin01 = rootView.findViewById(id);
      if (llShipin01 == null) {
        break missingId;
      }

      id = R.id.ll_shipin_02;
      LinearLayout llShipin02 = rootView.findViewById(id);
      if (llShipin02 == null) {
        break missingId;
      }

      id = R.id.ll_shipin_03;
      LinearLayout llShipin03 = rootView.findViewById(id);
      if (llShipin03 == null) {
        break missingId;
      }

      id = R.id.ll_shipin_04;
      LinearLayout llShipin04 = rootView.findViewById(id);
      if (llShipin04 == null) {
        break missingId;
      }

      // The found view is cast to Banner on assignment, so a different view class under mBanner
      // throws ClassCastException, not the missing-view error.
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = rootView.findViewById(id);
      if (mRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.riv_shipin_01;
      RoundCornerImageView rivShipin01 = rootView.findViewById(id);
      if (rivShipin01 == null) {
        break missingId;
      }

      id = R.id.riv_shipin_02;
      RoundCornerImageView rivShipin02 = rootView.findViewById(id);
      if (rivShipin02 == null) {
        break missingId;
      }

      id = R.id.riv_shipin_03;
      RoundCornerImageView rivShipin03 = rootView.findViewById(id);
      if (rivShipin03 == null) {
        break missingId;
      }

      id = R.id.riv_shipin_04;
      RoundCornerImageView rivShipin04 = rootView.findViewById(id);
      if (rivShipin04 == null) {
        break missingId;
      }

      // Checked last, so if both titleBar and an earlier id are absent, only the earlier one is
      // named.
      id = R.id.titleBar;
      CommonTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached once all seventeen lookups succeeded; casting the root throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new FragmentHomeV2Binding((LinearLayout) rootView, adContainer, ivFgx1, ivFgx10,
          llShipin01, llShipin02, llShipin03, llShipin04, mBanner, mImageView, mNestedScrollView,
          mRecyclerView3, mRefreshLayout, rivShipin01, rivShipin02, rivShipin03, rivShipin04,
          titleBar);
    }
    // If, say, mRecyclerView3 is the first absent view, id is R.id.mRecyclerView3 and the message
    // ends with package:id/mRecyclerView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
