/*
 * Binds the privacy_dialog layout, a LinearLayout root holding two QMUI round buttons, a plain
 * View and two TextViews, to typed fields. inflate creates the tree and delegates to bind. bind
 * checks btnAgreed, btnCancel, emptyView, tvPrivacyContent and tvPrivacyTitle in that order. It
 * calls the constructor only when all five resolve, otherwise it throws naming the first absent
 * ID.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.belrebex.app.R;

public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAgreed;

  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvPrivacyTitle;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnAgreed, @NonNull QMUIRoundButton btnCancel,
      @NonNull View emptyView, @NonNull TextView tvPrivacyContent,
      @NonNull TextView tvPrivacyTitle) {
    this.rootView = rootView;
    this.btnAgreed = btnAgreed;
    this.btnCancel = btnCancel;
    this.emptyView = emptyView;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvPrivacyTitle = tvPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching always returns the layout's own root, which bind needs to
    // search; attaching to a non-null parent happens only when asked.
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is assigned to QMUIRoundButton, so a view of any other class under
      // btnAgreed fails here with ClassCastException.
      QMUIRoundButton btnAgreed = rootView.findViewById(R.id.btnAgreed);
      if (btnAgreed == null) {
        id = R.id.btnAgreed;
        break missingId;
      }

      QMUIRoundButton btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        id = R.id.btnCancel;
        break missingId;
      }

      // emptyView is typed as plain View, so any view class under this ID passes the lookup; only
      // its absence can fail.
      View emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        id = R.id.emptyView;
        break missingId;
      }

      TextView tvPrivacyContent = rootView.findViewById(R.id.tvPrivacyContent);
      if (tvPrivacyContent == null) {
        id = R.id.tvPrivacyContent;
        break missingId;
      }

      TextView tvPrivacyTitle = rootView.findViewById(R.id.tvPrivacyTitle);
      if (tvPrivacyTitle == null) {
        id = R.id.tvPrivacyTitle;
        break missingId;
      }

      // The root must be a LinearLayout for this cast, even when every child was found.
      return new PrivacyDialogBinding((LinearLayout) rootView, btnAgreed, btnCancel, emptyView,
          tvPrivacyContent, tvPrivacyTitle);
    }
    // getResourceName yields package:type/entry form, such as ":id/btnCancel" at the end, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
