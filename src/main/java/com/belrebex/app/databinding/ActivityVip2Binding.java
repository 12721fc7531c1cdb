/*
 * Binds the activity_vip2 layout, including two nested layouts whose views are exposed through
 * their own binding objects, VipLetterBinding and VipTopHyBinding, rather than as plain views.
 * bind looks up each child, and for the two included ones passes the found view to the nested
 * binding's bind before continuing. The outer instance therefore holds ready nested bindings.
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

public final class ActivityVip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Holds a nested binding, so callers reach the included layout's children through this object
   * instead of searching again.
   */
  @NonNull
  public final VipLetterBinding letter;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTopVipTitle;

  @NonNull
  public final VipTopHyBinding vipTopHy;

  private ActivityVip2Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull VipLetterBinding letter, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlTopContent, @NonNull TextView title,
      @NonNull TextView tvTopVipTitle, @NonNull VipTopHyBinding vipTopHy) {
    this.rootView = rootView;
    this.back = back;
    this.letter = letter;
    this.rlAdd = rlAdd;
    this.rlTopContent = rlTopContent;
    this.title = title;
    this.tvTopVipTitle = tvTopVipTitle;
    this.vipTopHy = vipTopHy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVip2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.letter;
      // Looked up as a plain View because only its presence is checked here; typing happens in the
      // nested bind below.
      View letter = rootView.findViewById(id);
      if (letter == null) {
        break missingId;
      }
      // Runs as soon as the included root is found, before rl_add and the later children are
      // checked, and it receives that subtree, not the outer root.
      VipLetterBinding binding_letter = VipLetterBinding.bind(letter);

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_top_content;
      RelativeLayout rlTopContent = rootView.findViewById(id);
      if (rlTopContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_top_vip_title;
      TextView tvTopVipTitle = rootView.findViewById(id);
      if (tvTopVipTitle == null) {
        break missingId;
      }

      id = R.id.vip_top_hy;
      View vipTopHy = rootView.findViewById(id);
      if (vipTopHy == null) {
        break missingId;
      }
      // Same pattern as letter: the second included layout gets its own binding from the view
      // found under vip_top_hy.
      VipTopHyBinding binding_vipTopHy = VipTopHyBinding.bind(vipTopHy);

      // The constructor receives the nested binding objects, not their root views, and requires
      // the outer root to be a LinearLayout.
      return new ActivityVip2Binding((LinearLayout) rootView, back, binding_letter, rlAdd,
          rlTopContent, title, tvTopVipTitle, binding_vipTopHy);
    }
    // Only lookups in this method set id, so the reported name is one of the seven IDs checked in
    // this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
