/*
 * Binds the slot-machine item layout, a LinearLayout root holding one TextView, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind can also wrap a tree built
 * elsewhere; it looks up the child and, if the child is absent, throws with that view's resource
 * name.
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

public final class LayoutSlotMachineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smImage;

  private LayoutSlotMachineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView smImage) {
    this.rootView = rootView;
    this.smImage = smImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlotMachineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlotMachineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent but leaves attaching
    // to the step below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_slot_machine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlotMachineItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and reach the shared error path
    // below, with the missing view's ID carried in id.
    missingId: {
      TextView smImage = rootView.findViewById(R.id.sm_image);
      if (smImage == null) {
        id = R.id.sm_image;
        break missingId;
      }

      return new LayoutSlotMachineItemBinding((LinearLayout) rootView, smImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
