/*
 * Binds the dialog_bomb_settings layout: a RelativeLayout root with a confirm button, a close
 * image, two seek bars and five text views. The seek bars are for bomb count and grid size, each
 * with a label and a value text. bind fetches all nine children by id in a fixed order, from the
 * button through the seek bars to the texts. If any is missing, it throws with that id's resource
 * name. Otherwise the private constructor stores them in final fields, so a caller gets either a
 * holder with every view set or an exception.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class DialogBombSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Any range and value handling for this seek bar happens elsewhere; this holder only stores the
   * widget.
   */
  @NonNull
  public final SeekBar seekbarBombCount;

  @NonNull
  public final SeekBar seekbarGridSize;

  @NonNull
  public final TextView tvBombCountLabel;

  @NonNull
  public final TextView tvBombCountValue;

  /**
   * Uses the same R.id.tv_dialog_title as DialogBombResultBinding; the lookup is scoped to this
   * root, so it finds this layout's view.
   */
  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvGridSizeLabel;

  @NonNull
  public final TextView tvGridSizeValue;

  private DialogBombSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivClose, @NonNull SeekBar seekbarBombCount,
      @NonNull SeekBar seekbarGridSize, @NonNull TextView tvBombCountLabel,
      @NonNull TextView tvBombCountValue, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvGridSizeLabel, @NonNull TextView tvGridSizeValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.seekbarBombCount = seekbarBombCount;
    this.seekbarGridSize = seekbarGridSize;
    this.tvBombCountLabel = tvBombCountLabel;
    this.tvBombCountValue = tvBombCountValue;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGridSizeLabel = tvGridSizeLabel;
    this.tvGridSizeValue = tvGridSizeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBombSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBombSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; the manual addView below runs when attachToParent
    // is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bomb_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBombSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if seekbar_grid_size is missing, the button, close image and bomb count bar are
      // found, id then holds R.id.seekbar_grid_size, and the five text lookups are skipped.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.seekbar_bomb_count;
      SeekBar seekbarBombCount = rootView.findViewById(id);
      if (seekbarBombCount == null) {
        break missingId;
      }

      id = R.id.seekbar_grid_size;
      SeekBar seekbarGridSize = rootView.findViewById(id);
      if (seekbarGridSize == null) {
        break missingId;
      }

      id = R.id.tv_bomb_count_label;
      TextView tvBombCountLabel = rootView.findViewById(id);
      if (tvBombCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_bomb_count_value;
      TextView tvBombCountValue = rootView.findViewById(id);
      if (tvBombCountValue == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_size_label;
      TextView tvGridSizeLabel = rootView.findViewById(id);
      if (tvGridSizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_grid_size_value;
      TextView tvGridSizeValue = rootView.findViewById(id);
      if (tvGridSizeValue == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the arguments follow the constructor's parameter
      // order, which differs from the lookup order only in naming.
      return new DialogBombSettingsBinding((RelativeLayout) rootView, btnConfirm, ivClose,
          seekbarBombCount, seekbarGridSize, tvBombCountLabel, tvBombCountValue, tvDialogTitle,
          tvGridSizeLabel, tvGridSizeValue);
    }
    // getResourceName gives the package:type/name form of the id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
