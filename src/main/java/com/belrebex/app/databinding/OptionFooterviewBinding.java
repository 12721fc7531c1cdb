/*
 * Binds the option_footerview layout, a LinearLayout root holding one Button, to a typed field.
 * inflate creates the tree and delegates to bind, which finds footer_add or throws naming it. The
 * Button is therefore non-null in any returned binding.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class OptionFooterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button footerAdd;

  private OptionFooterviewBinding(@NonNull LinearLayout rootView, @NonNull Button footerAdd) {
    this.rootView = rootView;
    this.footerAdd = footerAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionFooterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionFooterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.option_footerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionFooterviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup covers rootView and all its descendants, so footer_add may sit at any depth in
      // the layout.
      Button footerAdd = rootView.findViewById(R.id.footer_add);
      if (footerAdd == null) {
        id = R.id.footer_add;
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new OptionFooterviewBinding((LinearLayout) rootView, footerAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
