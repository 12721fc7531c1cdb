/*
 * Holds typed references to the nine required children of the activity_suiji layout (three
 * EditTexts, a Switch, a RecyclerView, two buttons and a TextView), so callers never call
 * findViewById themselves. Control flows from either inflate overload to bind, which resolves
 * every child in declaration order. Only bind calls the private constructor, so a missing child
 * means no instance at all rather than one with a null field.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ActivitySuijiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final Switch switchRepeat;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Stores references only; it does no lookups or checks, so it relies on bind having verified
   * every argument.
   */
  private ActivitySuijiBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCopy,
      @NonNull Button btnGenerate, @NonNull EditText etCount, @NonNull EditText etMax,
      @NonNull EditText etMin, @NonNull ImageView ivBack, @NonNull RecyclerView rvNumbers,
      @NonNull Switch switchRepeat, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnGenerate = btnGenerate;
    this.etCount = etCount;
    this.etMax = etMax;
    this.etMin = etMin;
    this.ivBack = ivBack;
    this.rvNumbers = rvNumbers;
    this.switchRepeat = switchRepeat;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuijiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: the layout is inflated without a parent and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching manually lets the inflater size the root from the parent's
    // layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_suiji, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuijiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup overwrites id before searching, so when the block is left early, id names the
    // child that was not found.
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.tv_empty_view;
      TextView tvEmptyView = rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the layout's root type; if the root is a different
      // ViewGroup, this throws ClassCastException even though every child was found.
      return new ActivitySuijiBinding((LinearLayout) rootView, btnCopy, btnGenerate, etCount, etMax,
          etMin, ivBack, rvNumbers, switchRepeat, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException with the resource name; for example, a layout
    // lacking et_max yields a message ending in id/et_max.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
