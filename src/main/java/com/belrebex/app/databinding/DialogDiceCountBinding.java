/*
 * Binds the dialog_dice_count layout: a LinearLayout root with a cancel text and six text views
 * numbered 1 to 6. bind looks up the cancel text first and then the six numbered texts in
 * ascending order. It throws at the first id with no matching view, so a layout missing several of
 * them reports only the earliest in that order. On success the seven texts and the root are stored
 * in final fields through the private constructor.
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

import com.belrebex.app.R;

public final class DialogDiceCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvDice1 to tvDice6 map one to one onto the ids tv_dice_1 to tv_dice_6; the number in each name
   * comes from its id.
   */
  @NonNull
  public final TextView tvDice1;

  @NonNull
  public final TextView tvDice2;

  @NonNull
  public final TextView tvDice3;

  @NonNull
  public final TextView tvDice4;

  @NonNull
  public final TextView tvDice5;

  @NonNull
  public final TextView tvDice6;

  private DialogDiceCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDice1, @NonNull TextView tvDice2, @NonNull TextView tvDice3,
      @NonNull TextView tvDice4, @NonNull TextView tvDice5, @NonNull TextView tvDice6) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDice1 = tvDice1;
    this.tvDice2 = tvDice2;
    this.tvDice3 = tvDice3;
    this.tvDice4 = tvDice4;
    this.tvDice5 = tvDice5;
    this.tvDice6 = tvDice6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiceCountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiceCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater create matching layout params without adding the
    // root; attachToParent true calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dice_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiceCountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if tv_dice_4 is absent, cancel and dice 1 to 3 are found, id holds R.id.tv_dice_4
      // at the break, and dice 5 and 6 are never looked up.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dice_1;
      TextView tvDice1 = rootView.findViewById(id);
      if (tvDice1 == null) {
        break missingId;
      }

      id = R.id.tv_dice_2;
      TextView tvDice2 = rootView.findViewById(id);
      if (tvDice2 == null) {
        break missingId;
      }

      id = R.id.tv_dice_3;
      TextView tvDice3 = rootView.findViewById(id);
      if (tvDice3 == null) {
        break missingId;
      }

      id = R.id.tv_dice_4;
      TextView tvDice4 = rootView.findViewById(id);
      if (tvDice4 == null) {
        break missingId;
      }

      id = R.id.tv_dice_5;
      TextView tvDice5 = rootView.findViewById(id);
      if (tvDice5 == null) {
        break missingId;
      }

      id = R.id.tv_dice_6;
      TextView tvDice6 = rootView.findViewById(id);
      if (tvDice6 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogDiceCountBinding((LinearLayout) rootView, tvCancel, tvDice1, tvDice2,
          tvDice3, tvDice4, tvDice5, tvDice6);
    }
    // id holds the one lookup that failed, since only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
