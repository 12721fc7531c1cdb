/*
 * Binds the views of the fragment_discover layout to typed fields: one background image and eight
 * LinearLayout entries under a ConstraintLayout root. bind checks the nine ids in the listed order
 * and throws a NullPointerException naming the first missing one, so a binding it returns has
 * every field set. inflate simply inflates the layout and delegates to bind.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot() returns it typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout llBomb;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llCompareDice;

  @NonNull
  public final LinearLayout llDice;

  @NonNull
  public final LinearLayout llFanPai;

  @NonNull
  public final LinearLayout llRoulette;

  @NonNull
  public final LinearLayout llShengBei;

  @NonNull
  public final LinearLayout llTouSz;

  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout llBomb, @NonNull LinearLayout llCoin, @NonNull LinearLayout llCompareDice,
      @NonNull LinearLayout llDice, @NonNull LinearLayout llFanPai, @NonNull LinearLayout llRoulette,
      @NonNull LinearLayout llShengBei, @NonNull LinearLayout llTouSz) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.llBomb = llBomb;
    this.llCoin = llCoin;
    this.llCompareDice = llCompareDice;
    this.llDice = llDice;
    this.llFanPai = llFanPai;
    this.llRoulette = llRoulette;
    this.llShengBei = llShengBei;
    this.llTouSz = llTouSz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attaching is done below so that bind
    // always receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups search the whole subtree under rootView, so a view's depth in the layout does not
    // matter, only its id and class. A break here jumps straight to the throw with id left at the
    // failed lookup.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.ll_bomb;
      LinearLayout llBomb = rootView.findViewById(id);
      if (llBomb == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_compare_dice;
      LinearLayout llCompareDice = rootView.findViewById(id);
      if (llCompareDice == null) {
        break missingId;
      }

      id = R.id.ll_dice;
      LinearLayout llDice = rootView.findViewById(id);
      if (llDice == null) {
        break missingId;
      }

      id = R.id.ll_fan_pai;
      LinearLayout llFanPai = rootView.findViewById(id);
      if (llFanPai == null) {
        break missingId;
      }

      id = R.id.ll_roulette;
      LinearLayout llRoulette = rootView.findViewById(id);
      if (llRoulette == null) {
        break missingId;
      }

      id = R.id.ll_sheng_bei;
      LinearLayout llShengBei = rootView.findViewById(id);
      if (llShengBei == null) {
        break missingId;
      }

      id = R.id.ll_tou_sz;
      LinearLayout llTouSz = rootView.findViewById(id);
      if (llTouSz == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentDiscoverBinding((ConstraintLayout) rootView, bgIv, llBomb, llCoin,
          llCompareDice, llDice, llFanPai, llRoulette, llShengBei, llTouSz);
    }
    // getResourceName turns the failed id into text such as package:id/ll_roulette, which is what
    // the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
