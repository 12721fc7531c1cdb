/*
 * Wraps the layout_test layout, a RelativeLayout root with eight TextViews, in a binding whose
 * fields are set once by bind and never reassigned. inflate creates the tree from the layout
 * resource and hands its root to bind, which can also wrap a tree inflated elsewhere. The lookups
 * run in declaration order, and the first absent view stops binding with an exception, so a
 * returned binding never has a null field.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class LayoutTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tv07;

  @NonNull
  public final TextView tvData;

  private LayoutTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04,
      @NonNull TextView tv05, @NonNull TextView tv06, @NonNull TextView tv07,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tv07 = tv07;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container;
    // callers that need them should pass a parent to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_03 and tv_data are both absent, tv_01 and tv_02 resolve, the tv_03 lookup
    // returns null, id gets tv_03's ID and the block is left, so the message names only tv_03.
    missingId: {
      TextView tv01 = rootView.findViewById(R.id.tv_01);
      if (tv01 == null) {
        id = R.id.tv_01;
        break missingId;
      }

      TextView tv02 = rootView.findViewById(R.id.tv_02);
      if (tv02 == null) {
        id = R.id.tv_02;
        break missingId;
      }

      TextView tv03 = rootView.findViewById(R.id.tv_03);
      if (tv03 == null) {
        id = R.id.tv_03;
        break missingId;
      }

      TextView tv04 = rootView.findViewById(R.id.tv_04);
      if (tv04 == null) {
        id = R.id.tv_04;
        break missingId;
      }

      TextView tv05 = rootView.findViewById(R.id.tv_05);
      if (tv05 == null) {
        id = R.id.tv_05;
        break missingId;
      }

      TextView tv06 = rootView.findViewById(R.id.tv_06);
      if (tv06 == null) {
        id = R.id.tv_06;
        break missingId;
      }

      TextView tv07 = rootView.findViewById(R.id.tv_07);
      if (tv07 == null) {
        id = R.id.tv_07;
        break missingId;
      }

      TextView tvData = rootView.findViewById(R.id.tv_data);
      if (tvData == null) {
        id = R.id.tv_data;
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutTestBinding((RelativeLayout) rootView, tv01, tv02, tv03, tv04, tv05, tv06,
          tv07, tvData);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message ends like
    // ":id/tv_03" rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
