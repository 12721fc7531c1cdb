/*
 * Binds the activity_slot_machine layout to typed fields: a LinearLayout root holding a top
 * RelativeLayout, a SlotMachineView, a back image, a question text and a start button. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the five ids in order and
 * either builds the binding or throws naming the first missing id.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

import belrebex.SlotMachineView;

public final class ActivitySlotMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardTopLayout;

  /**
   * Typed as SlotMachineView, so the assignment from findViewById in bind throws
   * ClassCastException if the view at sm_view is another class.
   */
  @NonNull
  public final SlotMachineView smView;

  @NonNull
  public final ImageView tigerIvBack;

  @NonNull
  public final TextView tigerQuestionTv;

  @NonNull
  public final Button tigerStart;

  /**
   * Private, so instances are created only by bind after every lookup succeeds.
   */
  private ActivitySlotMachineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardTopLayout, @NonNull SlotMachineView smView,
      @NonNull ImageView tigerIvBack, @NonNull TextView tigerQuestionTv,
      @NonNull Button tigerStart) {
    this.rootView = rootView;
    this.cardTopLayout = cardTopLayout;
    this.smView = smView;
    this.tigerIvBack = tigerIvBack;
    this.tigerQuestionTv = tigerQuestionTv;
    this.tigerStart = tigerStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The attach below is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_slot_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotMachineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If card_top_layout and sm_view exist but tiger_iv_back does not, id stays R.id.tiger_iv_back
    // and the last two lookups are skipped.
    missingId: {
      id = R.id.card_top_layout;
      RelativeLayout cardTopLayout = rootView.findViewById(id);
      if (cardTopLayout == null) {
        break missingId;
      }

      id = R.id.sm_view;
      SlotMachineView smView = rootView.findViewById(id);
      if (smView == null) {
        break missingId;
      }

      id = R.id.tiger_iv_back;
      ImageView tigerIvBack = rootView.findViewById(id);
      if (tigerIvBack == null) {
        break missingId;
      }

      id = R.id.tiger_question_tv;
      TextView tigerQuestionTv = rootView.findViewById(id);
      if (tigerQuestionTv == null) {
        break missingId;
      }

      id = R.id.tiger_start;
      Button tigerStart = rootView.findViewById(id);
      if (tigerStart == null) {
        break missingId;
      }

      // The root is cast last, after all five children were found.
      return new ActivitySlotMachineBinding((LinearLayout) rootView, cardTopLayout, smView,
          tigerIvBack, tigerQuestionTv, tigerStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
