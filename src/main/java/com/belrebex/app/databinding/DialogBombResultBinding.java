/*
 * Binds the dialog_bomb_result layout: a RelativeLayout root with continue and restart buttons, an
 * icon, a title text and a result text. Either inflate path ends in bind, which fetches the five
 * children by id in a fixed order: buttons first, then the icon, then the two texts. If any lookup
 * returns null, the labelled block ends, and the id recorded last is resolved to its resource name
 * and thrown in a NullPointerException. If all five are found, they are stored in final fields
 * together with the root.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class DialogBombResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnRestart;

  @NonNull
  public final ImageView ivBombIcon;

  /**
   * Bound through R.id.tv_dialog_title, the same id DialogBombSettingsBinding uses; each bind
   * searches only its own root, so the two never clash.
   */
  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvResultText;

  private DialogBombResultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnRestart, @NonNull ImageView ivBombIcon, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvResultText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRestart = btnRestart;
    this.ivBombIcon = ivBombIcon;
    this.tvDialogTitle = tvDialogTitle;
    this.tvResultText = tvResultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBombResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout params only once it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBombResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply without adding the
    // root; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bomb_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBombResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      Button btnRestart = rootView.findViewById(id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.iv_bomb_icon;
      ImageView ivBombIcon = rootView.findViewById(id);
      if (ivBombIcon == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_result_text;
      TextView tvResultText = rootView.findViewById(id);
      if (tvResultText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogBombResultBinding((RelativeLayout) rootView, btnContinue, btnRestart,
          ivBombIcon, tvDialogTitle, tvResultText);
    }
    // Reached only through a break, so id always holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
