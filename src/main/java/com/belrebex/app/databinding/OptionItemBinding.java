/*
 * Binds the option_item layout, a LinearLayout root holding a CardView, an ImageView and an
 * EditText, to typed fields. inflate creates the tree and hands its root to bind. bind checks the
 * three IDs in order and builds the binding only when all exist. Otherwise it throws with the
 * resource name of the first missing one, so no partial binding is ever returned.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView optionItemBg;

  @NonNull
  public final ImageView optionItemDelete;

  @NonNull
  public final EditText optionItemEdit;

  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull CardView optionItemBg,
      @NonNull ImageView optionItemDelete, @NonNull EditText optionItemEdit) {
    this.rootView = rootView;
    this.optionItemBg = optionItemBg;
    this.optionItemDelete = optionItemDelete;
    this.optionItemEdit = optionItemEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is assigned to its declared type, so a view of another class under
      // option_item_bg would fail here with ClassCastException rather than later in use.
      CardView optionItemBg = rootView.findViewById(R.id.option_item_bg);
      if (optionItemBg == null) {
        id = R.id.option_item_bg;
        break missingId;
      }

      ImageView optionItemDelete = rootView.findViewById(R.id.option_item_delete);
      if (optionItemDelete == null) {
        id = R.id.option_item_delete;
        break missingId;
      }

      // Example: with option_item_delete missing, option_item_bg resolves, the delete lookup fails
      // and this lookup is never reached.
      EditText optionItemEdit = rootView.findViewById(R.id.option_item_edit);
      if (optionItemEdit == null) {
        id = R.id.option_item_edit;
        break missingId;
      }

      // The root must be a LinearLayout for this cast; each found child is stored as is.
      return new OptionItemBinding((LinearLayout) rootView, optionItemBg, optionItemDelete,
          optionItemEdit);
    }
    // The resource name is resolved only on failure, giving the exception a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
