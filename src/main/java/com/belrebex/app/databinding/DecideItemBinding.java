/*
 * Binds the decide_item layout, whose root is a CardView holding an edit image and a text view.
 * bind looks up the image first, then the text view. A missing view ends the labelled block with
 * id set to that view's id, and the resource name of that id goes into a NullPointerException.
 * When both are found, it returns a holder whose fields never change afterwards.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class DecideItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its CardView type, so callers can use CardView methods on it
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView decideItemEdit;

  @NonNull
  public final TextView decideItemTv;

  private DecideItemBinding(@NonNull CardView rootView, @NonNull ImageView decideItemEdit,
      @NonNull TextView decideItemTv) {
    this.rootView = rootView;
    this.decideItemEdit = decideItemEdit;
    this.decideItemTv = decideItemTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DecideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView needs a non-null parent and places the root at the end
    // of its children.
    View root = inflater.inflate(R.layout.decide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecideItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.decide_item_edit;
      ImageView decideItemEdit = rootView.findViewById(id);
      if (decideItemEdit == null) {
        break missingId;
      }

      id = R.id.decide_item_tv;
      TextView decideItemTv = rootView.findViewById(id);
      if (decideItemTv == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new DecideItemBinding((CardView) rootView, decideItemEdit, decideItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
