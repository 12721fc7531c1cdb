/*
 * Binds the item_bomb layout, whose FrameLayout root carries two ImageViews. The root is exposed
 * twice, through getRoot and as llItem, so bind performs only two id lookups and has no way to
 * report a missing root.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ItemBombBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBomb;

  @NonNull
  public final ImageView ivBombAnimation;

  /**
   * llItem is the same object as rootView, so a change made through either reference affects the
   * one view.
   */
  @NonNull
  public final FrameLayout llItem;

  private ItemBombBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBomb,
      @NonNull ImageView ivBombAnimation, @NonNull FrameLayout llItem) {
    this.rootView = rootView;
    this.ivBomb = ivBomb;
    this.ivBombAnimation = ivBombAnimation;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBombBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_bomb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBombBinding bind(@NonNull View rootView) {
    // Only iv_bomb and iv_bomb_animation can fail here, and id holds whichever one was being
    // searched when the block is left.
    int id;
    missingId: {
      id = R.id.iv_bomb;
      ImageView ivBomb = rootView.findViewById(id);
      if (ivBomb == null) {
        break missingId;
      }

      id = R.id.iv_bomb_animation;
      ImageView ivBombAnimation = rootView.findViewById(id);
      if (ivBombAnimation == null) {
        break missingId;
      }

      // llItem comes from the root itself rather than a lookup, so it always equals getRoot() and
      // needs the root to be a FrameLayout.
      FrameLayout llItem = (FrameLayout) rootView;

      return new ItemBombBinding((FrameLayout) rootView, ivBomb, ivBombAnimation, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
