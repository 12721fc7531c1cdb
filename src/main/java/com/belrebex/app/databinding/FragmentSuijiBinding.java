/*
 * Binds the fragment_suiji layout: three EditTexts, a Button, an ImageButton, a RecyclerView and a
 * Switch, all required children of a LinearLayout root. The binding only holds references; reading
 * the fields' text or the switch state is left to the code that uses it. Construction goes through
 * inflate then bind, and the first missing id ends in a NullPointerException that names it.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class FragmentSuijiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCopy is typed ImageButton while btnGenerate is a Button, so swapping the widget classes in
   * the layout makes the cast in bind fail.
   */
  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final RecyclerView rvNumbers;

  /**
   * The found view must be an android.widget.Switch or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final Switch switchRepeat;

  private FragmentSuijiBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCopy,
      @NonNull Button btnGenerate, @NonNull EditText etCount, @NonNull EditText etMax,
      @NonNull EditText etMin, @NonNull RecyclerView rvNumbers, @NonNull Switch switchRepeat) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnGenerate = btnGenerate;
    this.etCount = etCount;
    this.etMax = etMax;
    this.etMin = etMin;
    this.rvNumbers = rvNumbers;
    this.switchRepeat = switchRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_suiji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuijiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // For example, if et_max is missing, btn_copy, btn_generate and et_count pass, and the break
    // leaves id at R.id.et_max.
    missingId: {
      id = R.id.btn_copy;
      ImageButton btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      Button btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = rootView.findViewById(id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.et_max;
      EditText etMax = rootView.findViewById(id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = rootView.findViewById(id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.rv_numbers;
      RecyclerView rvNumbers = rootView.findViewById(id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.switch_repeat;
      Switch switchRepeat = rootView.findViewById(id);
      if (switchRepeat == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; it is checked only after all seven
      // children are found.
      return new FragmentSuijiBinding((LinearLayout) rootView, btnCopy, btnGenerate, etCount, etMax,
          etMin, rvNumbers, switchRepeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
