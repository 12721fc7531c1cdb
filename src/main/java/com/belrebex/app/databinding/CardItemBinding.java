/*
 * Binds the card_item layout: a LinearLayout root holding a RelativeLayout container, a back image
 * and a front text. bind checks the three ids in a fixed order: back image, container, then front
 * text. For example, if only textView_front is missing, the first two lookups pass, id then holds
 * R.id.textView_front, and the exception names it. When all three are found, the private
 * constructor keeps them alongside the root for getRoot.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * A child container distinct from the root; the root itself is reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout rlCardRoot;

  @NonNull
  public final TextView textViewFront;

  private CardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull RelativeLayout rlCardRoot, @NonNull TextView textViewFront) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.rlCardRoot = rlCardRoot;
    this.textViewFront = textViewFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, for callers that add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets LayoutInflater size the root's layout params for that container
    // without adding it there.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.rl_card_root;
      RelativeLayout rlCardRoot = rootView.findViewById(id);
      if (rlCardRoot == null) {
        break missingId;
      }

      id = R.id.textView_front;
      TextView textViewFront = rootView.findViewById(id);
      if (textViewFront == null) {
        break missingId;
      }

      // The cast requires the inflated root element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new CardItemBinding((LinearLayout) rootView, imageViewBack, rlCardRoot, textViewFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
