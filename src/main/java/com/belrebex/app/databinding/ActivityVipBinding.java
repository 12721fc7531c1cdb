/*
 * Gives typed access to the activity_vip layout's five required children (an ImageView, two
 * TextViews and two containers) through final fields. Both inflate overloads end in bind, the
 * single place where the children are found, null-checked and handed to the private constructor.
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

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A LinearLayout child, distinct from the LinearLayout root held in rootView.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llAdd, @NonNull RelativeLayout rlAdd, @NonNull TextView title,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.back = back;
    this.llAdd = llAdd;
    this.rlAdd = rlAdd;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case, so the returned view is the layout's own root, which bind
    // searches.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The five lookups stop at the first absent child, leaving its ID in id for the error below.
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

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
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

      // Creating the binding is the only normal exit; the LinearLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityVipBinding((LinearLayout) rootView, back, llAdd, rlAdd, title, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
