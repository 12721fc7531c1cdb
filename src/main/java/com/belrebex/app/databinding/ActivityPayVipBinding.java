/*
 * Binds the LinearLayout root of the activity_pay_vip layout and its five required children to
 * typed fields. inflate creates the root and passes it to bind. bind checks the ids one by one and
 * either returns a complete binding or throws naming the first missing id.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ActivityPayVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so only bind constructs instances, once all five views are found.
   */
  private ActivityPayVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llAdd, @NonNull RelativeLayout rlPay, @NonNull TextView title,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.back = back;
    this.llAdd = llAdd;
    this.rlPay = rlPay;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. It receives the
    // view through addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go back, ll_add, rl_pay, title, tv_content. For example, a missing rl_pay leaves id
    // at R.id.rl_pay and skips title and tv_content.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a LinearLayout fails with
      // ClassCastException, and only after the children check.
      return new ActivityPayVipBinding((LinearLayout) rootView, back, llAdd, rlPay, title,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
