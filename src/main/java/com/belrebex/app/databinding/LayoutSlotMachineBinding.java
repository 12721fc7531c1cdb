/*
 * Binds the slot machine layout. inflate builds the LinearLayout-rooted tree, and bind collects
 * three WheelView children, slot_1 to slot_3, into the final fields slot1 to slot3. Both inflate
 * overloads end in bind, so a binding exists only when all three wheels are present.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

import belrebex.view.WheelView;

public final class LayoutSlotMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView slot1;

  @NonNull
  public final WheelView slot2;

  @NonNull
  public final WheelView slot3;

  private LayoutSlotMachineBinding(@NonNull LinearLayout rootView, @NonNull WheelView slot1,
      @NonNull WheelView slot2, @NonNull WheelView slot3) {
    this.rootView = rootView;
    this.slot1 = slot1;
    this.slot2 = slot2;
    this.slot3 = slot3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_slot_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlotMachineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The wheels are looked up in the order slot_1, slot_2, slot_3. For example, if slot_2 is
      // absent, the break leaves id at R.id.slot_2, slot_3 is never searched, and the error names
      // slot_2.
      id = R.id.slot_1;
      WheelView slot1 = rootView.findViewById(id);
      if (slot1 == null) {
        break missingId;
      }

      id = R.id.slot_2;
      WheelView slot2 = rootView.findViewById(id);
      if (slot2 == null) {
        break missingId;
      }

      id = R.id.slot_3;
      WheelView slot3 = rootView.findViewById(id);
      if (slot3 == null) {
        break missingId;
      }

      // Only the root is cast; a root that is not a LinearLayout raises ClassCastException here,
      // even when all three wheels were found.
      return new LayoutSlotMachineBinding((LinearLayout) rootView, slot1, slot2, slot3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
