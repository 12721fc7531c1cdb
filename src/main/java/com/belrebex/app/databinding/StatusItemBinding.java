/*
 * The status_item layout is a single AppCompatTextView, so bind needs no child lookups: the root
 * is both getRoot's result and the only named view.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class StatusItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvStatusText;

  private StatusItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvStatusText) {
    this.rootView = rootView;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBinding bind(@NonNull View rootView) {
    // A null root would pass both casts below, since casting null succeeds, so this check is what
    // keeps a binding from holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvStatusText and rootView are the same object; the cast throws ClassCastException if the
    // layout's root is not an AppCompatTextView.
    AppCompatTextView tvStatusText = (AppCompatTextView) rootView;

    return new StatusItemBinding((AppCompatTextView) rootView, tvStatusText);
  }
}
