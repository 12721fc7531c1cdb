/*
 * Binds the views of the fragment_decision layout, whose root is a RelativeLayout, to typed
 * fields. inflate produces the root and passes it to bind. bind finds eight child views by id and
 * throws a NullPointerException naming the first absent one. The ninth field, rlRoot, is the root
 * itself.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class FragmentDecisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMainRecycle;

  @NonNull
  public final ImageView ivMuyu;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWish;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Holds the same object as rootView, so getRoot() and rlRoot return one view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tTip;

  @NonNull
  public final TextView txBegin;

  private FragmentDecisionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMainRecycle, @NonNull ImageView ivMuyu, @NonNull ImageView ivRight,
      @NonNull ImageView ivWish, @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tTip, @NonNull TextView txBegin) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivMainRecycle = ivMainRecycle;
    this.ivMuyu = ivMuyu;
    this.ivRight = ivRight;
    this.ivWish = ivWish;
    this.rlInfo = rlInfo;
    this.rlRoot = rlRoot;
    this.tTip = tTip;
    this.txBegin = txBegin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached unless the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's LayoutParams while the
    // call still returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_decision, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecisionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out to the throw below, leaving id set to that view's id; the
    // ids after it are not checked.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_main_recycle;
      ImageView ivMainRecycle = rootView.findViewById(id);
      if (ivMainRecycle == null) {
        break missingId;
      }

      id = R.id.iv_muyu;
      ImageView ivMuyu = rootView.findViewById(id);
      if (ivMuyu == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_wish;
      ImageView ivWish = rootView.findViewById(id);
      if (ivWish == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it can never be reported missing; a root
      // that is not a RelativeLayout throws ClassCastException here, before t_tip and tx_begin are
      // looked up.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.t_tip;
      TextView tTip = rootView.findViewById(id);
      if (tTip == null) {
        break missingId;
      }

      id = R.id.tx_begin;
      TextView txBegin = rootView.findViewById(id);
      if (txBegin == null) {
        break missingId;
      }

      return new FragmentDecisionBinding((RelativeLayout) rootView, ivLeft, ivMainRecycle, ivMuyu,
          ivRight, ivWish, rlInfo, rlRoot, tTip, txBegin);
    }
    // For example, a missing iv_wish leaves id at R.id.iv_wish, giving a message that ends with
    // package:id/iv_wish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
