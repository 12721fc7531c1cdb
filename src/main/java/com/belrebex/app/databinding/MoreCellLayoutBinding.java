/*
 * Binds the more_cell_layout layout, a RelativeLayout root with a nested RelativeLayout, three
 * ImageViews and a TextView, to typed fields. inflate inflates the layout resource without
 * attaching and then calls bind, adding the root to parent only when asked. bind looks up five IDs
 * in order, each with its own declared type, and calls the constructor only after all five
 * resolve. The first lookup that returns null ends the search and raises an exception naming that
 * ID, so callers either get a complete binding or none.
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

public final class MoreCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout moreCellContainer;

  @NonNull
  public final ImageView moreCellIcon;

  @NonNull
  public final ImageView moreCellImageView;

  @NonNull
  public final TextView moreCellTitle;

  @NonNull
  public final ImageView moreCellWater;

  private MoreCellLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout moreCellContainer, @NonNull ImageView moreCellIcon,
      @NonNull ImageView moreCellImageView, @NonNull TextView moreCellTitle,
      @NonNull ImageView moreCellWater) {
    this.rootView = rootView;
    this.moreCellContainer = moreCellContainer;
    this.moreCellIcon = moreCellIcon;
    this.moreCellImageView = moreCellImageView;
    this.moreCellTitle = moreCellTitle;
    this.moreCellWater = moreCellWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks the view itself before its descendants, so if the root carried this ID
      // the container field and the root would be the same object.
      RelativeLayout moreCellContainer = rootView.findViewById(R.id.more_cell_container);
      if (moreCellContainer == null) {
        id = R.id.more_cell_container;
        break missingId;
      }

      ImageView moreCellIcon = rootView.findViewById(R.id.more_cell_icon);
      if (moreCellIcon == null) {
        id = R.id.more_cell_icon;
        break missingId;
      }

      // Example: when only more_cell_imageView is missing, the container and icon resolve first,
      // this lookup returns null, and the title and water lookups never run.
      ImageView moreCellImageView = rootView.findViewById(R.id.more_cell_imageView);
      if (moreCellImageView == null) {
        id = R.id.more_cell_imageView;
        break missingId;
      }

      TextView moreCellTitle = rootView.findViewById(R.id.more_cell_title);
      if (moreCellTitle == null) {
        id = R.id.more_cell_title;
        break missingId;
      }

      ImageView moreCellWater = rootView.findViewById(R.id.more_cell_water);
      if (moreCellWater == null) {
        id = R.id.more_cell_water;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, separate from the container
      // field, which must also be one.
      return new MoreCellLayoutBinding((RelativeLayout) rootView, moreCellContainer, moreCellIcon,
          moreCellImageView, moreCellTitle, moreCellWater);
    }
    // The readable resource name is built only when a view is missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
