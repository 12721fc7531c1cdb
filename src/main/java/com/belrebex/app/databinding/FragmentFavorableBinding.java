/*
 * Binds the views of the fragment_favorable layout to typed fields: ten children under a
 * ConstraintLayout root, among them a RecyclerView. inflate creates the view tree, and bind
 * resolves each child by id, failing with a NullPointerException that names the first absent one.
 * The binding only locates the views; it sets no adapter, listener or text.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class FragmentFavorableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flXhs;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivQuHaoPing;

  @NonNull
  public final RelativeLayout rlHaoPing;

  @NonNull
  public final RecyclerView rvVip;

  /**
   * A TextView here, while FragmentHomeV2Binding binds the same R.id.titleBar as a CommonTitleBar;
   * ids are shared across layouts, and each bind checks the class only against its own layout.
   */
  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvWxLx;

  private FragmentFavorableBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flXhs,
      @NonNull ImageView ivClose, @NonNull ImageView ivImg, @NonNull ImageView ivQuHaoPing,
      @NonNull RelativeLayout rlHaoPing, @NonNull RecyclerView rvVip, @NonNull TextView titleBar,
      @NonNull TextView tvCustomerService, @NonNull TextView tvKf, @NonNull TextView tvWxLx) {
    this.rootView = rootView;
    this.flXhs = flXhs;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivQuHaoPing = ivQuHaoPing;
    this.rlHaoPing = rlHaoPing;
    this.rvVip = rvVip;
    this.titleBar = titleBar;
    this.tvCustomerService = tvCustomerService;
    this.tvKf = tvKf;
    this.tvWxLx = tvWxLx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavorableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavorableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_favorable, parent, false);
    // With attachToParent true and a null parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavorableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order. On the first null one, break jumps past the return to the
    // throw with id still naming that view, and the remaining ids go unchecked.
    missingId: {
      id = R.id.fl_xhs;
      FrameLayout flXhs = rootView.findViewById(id);
      if (flXhs == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_qu_hao_ping;
      ImageView ivQuHaoPing = rootView.findViewById(id);
      if (ivQuHaoPing == null) {
        break missingId;
      }

      id = R.id.rl_hao_ping;
      RelativeLayout rlHaoPing = rootView.findViewById(id);
      if (rlHaoPing == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = rootView.findViewById(id);
      if (rvVip == null) {
        break missingId;
      }

      // Assigning to TextView casts the found view, so a titleBar of another class in this layout
      // throws ClassCastException rather than the missing-view error.
      id = R.id.titleBar;
      TextView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_customerService;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_wx_lx;
      TextView tvWxLx = rootView.findViewById(id);
      if (tvWxLx == null) {
        break missingId;
      }

      // All ten children were found; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new FragmentFavorableBinding((ConstraintLayout) rootView, flXhs, ivClose, ivImg,
          ivQuHaoPing, rlHaoPing, rvVip, titleBar, tvCustomerService, tvKf, tvWxLx);
    }
    // A missing rv_vip, for example, leaves id at R.id.rv_vip, and getResourceName renders it as
    // package:id/rv_vip for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
