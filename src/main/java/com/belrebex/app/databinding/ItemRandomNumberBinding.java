/*
 * Binds the item_random_number layout. inflate builds the CardView-rooted tree, and bind looks up
 * its single TextView, tv_number. With only one child there is no labeled block, so a failed
 * lookup is handled inline.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ItemRandomNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvNumber;

  private ItemRandomNumberBinding(@NonNull CardView rootView, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRandomNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRandomNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_random_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRandomNumberBinding bind(@NonNull View rootView) {
    // tv_number is searched in the whole tree under rootView, rootView included, so it need not be
    // a direct child.
    int id = R.id.tv_number;
    TextView tvNumber = rootView.findViewById(id);
    if (tvNumber == null) {
      // The message carries the resource name of tv_number, resolved from rootView's resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRandomNumberBinding((CardView) rootView, tvNumber);
  }
}
