/*
 * Binds the item_details_courerare layout. The inflate methods build its view tree from the layout
 * resource. bind then looks up an ImageView and a TextView inside that tree and keeps them, with
 * the ConstraintLayout root, in final fields. Callers use inflate for a new tree or bind for a
 * tree that is already inflated. Both paths end in bind, which throws if either child is absent.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ItemDetailsCourerareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picUrl;

  @NonNull
  public final TextView tvPage;

  private ItemDetailsCourerareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picUrl, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.picUrl = picUrl;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCourerareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCourerareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching stays
    // false here and is done by addView below, so a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_details_courerare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCourerareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picUrl;
      ImageView picUrl = rootView.findViewById(id);
      if (picUrl == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      return new ItemDetailsCourerareBinding((ConstraintLayout) rootView, picUrl, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
