/*
 * Binds the item_home_01 layout, whose root is a LinearLayout that is also exposed as llItem.
 * inflate builds the tree, and bind finds a RoundCornerImageView and a TextView under it. Both
 * inflate overloads end in bind, which throws an error naming the first missing child.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;
import com.belrebex.common.view.RoundCornerImageView;

public final class ItemHome01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RoundCornerImageView mRImageView;

  @NonNull
  public final TextView mTextView;

  private ItemHome01Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull RoundCornerImageView mRImageView, @NonNull TextView mTextView) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.mRImageView = mRImageView;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem is the root view itself, not a looked-up child, so llItem and getRoot() return the
      // same object. The cast throws ClassCastException if the root is not a LinearLayout, and it
      // runs before any id lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.mRImageView;
      RoundCornerImageView mRImageView = rootView.findViewById(id);
      if (mRImageView == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = rootView.findViewById(id);
      if (mTextView == null) {
        break missingId;
      }

      return new ItemHome01Binding((LinearLayout) rootView, llItem, mRImageView, mTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
