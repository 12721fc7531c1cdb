/*
 * Gives typed access to the three TextViews of the log_out_dialog layout, under a ConstraintLayout
 * root. inflate creates the views and delegates to bind. bind resolves close, logout and text_exp
 * in that order and throws on the first one it cannot find, so a returned binding always holds all
 * three.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class LogOutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView textExp;

  private LogOutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull TextView logout, @NonNull TextView textExp) {
    this.rootView = rootView;
    this.close = close;
    this.logout = logout;
    this.textExp = textExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root, not the parent, so bind searches
    // the right tree; attaching is then done separately when asked.
    View root = inflater.inflate(R.layout.log_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOutDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView itself and all its descendants, so a view anywhere in the
      // dialog's tree with this ID satisfies the lookup.
      TextView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      TextView logout = rootView.findViewById(R.id.logout);
      if (logout == null) {
        id = R.id.logout;
        break missingId;
      }

      TextView textExp = rootView.findViewById(R.id.text_exp);
      if (textExp == null) {
        id = R.id.text_exp;
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new LogOutDialogBinding((ConstraintLayout) rootView, close, logout, textExp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
