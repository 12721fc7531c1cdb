/*
 * Binds the activity_user_info layout, whose fourteen required children are ten TextViews, three
 * ImageViews and an AppCompatImageView, to final fields of one object. Inflation is delegated to
 * bind, so both inflate overloads and callers holding an existing tree share one validation path.
 * bind checks the children one at a time, in the order the fields are declared, and constructs the
 * binding only after all fourteen are found; otherwise it throws before any instance exists.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgSyn;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView logOff;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView syn;

  @NonNull
  public final TextView synTime;

  @NonNull
  public final TextView tvDuplicate;

  /**
   * Declared as AppCompatImageView, not ImageView, so the lookup for this ID must find that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userQq;

  @NonNull
  public final TextView userWx;

  /**
   * Every parameter is assigned as given; the non-null guarantee comes from bind, not from any
   * check here.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgSyn, @NonNull TextView ip, @NonNull TextView logOff,
      @NonNull TextView loginOut, @NonNull ImageView right, @NonNull TextView syn,
      @NonNull TextView synTime, @NonNull TextView tvDuplicate,
      @NonNull AppCompatImageView userHead, @NonNull TextView userName,
      @NonNull TextView userPhone, @NonNull TextView userQq, @NonNull TextView userWx) {
    this.rootView = rootView;
    this.back = back;
    this.imgSyn = imgSyn;
    this.ip = ip;
    this.logOff = logOff;
    this.loginOut = loginOut;
    this.right = right;
    this.syn = syn;
    this.synTime = synTime;
    this.tvDuplicate = tvDuplicate;
    this.userHead = userHead;
    this.userName = userName;
    this.userPhone = userPhone;
    this.userQq = userQq;
    this.userWx = userWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call, the root of the whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs to search from.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // With fourteen sequential checks, a layout missing both ip and user_wx reports only ip, the
    // earlier lookup.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_syn;
      ImageView imgSyn = rootView.findViewById(id);
      if (imgSyn == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = rootView.findViewById(id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.log_off;
      TextView logOff = rootView.findViewById(id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = rootView.findViewById(id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.syn;
      TextView syn = rootView.findViewById(id);
      if (syn == null) {
        break missingId;
      }

      id = R.id.syn_time;
      TextView synTime = rootView.findViewById(id);
      if (synTime == null) {
        break missingId;
      }

      id = R.id.tv_duplicate;
      TextView tvDuplicate = rootView.findViewById(id);
      if (tvDuplicate == null) {
        break missingId;
      }

      id = R.id.user_head;
      AppCompatImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.user_qq;
      TextView userQq = rootView.findViewById(id);
      if (userQq == null) {
        break missingId;
      }

      id = R.id.user_wx;
      TextView userWx = rootView.findViewById(id);
      if (userWx == null) {
        break missingId;
      }

      // Children are passed in the constructor's parameter order, and the root cast requires a
      // ConstraintLayout root.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, back, imgSyn, ip, logOff,
          loginOut, right, syn, synTime, tvDuplicate, userHead, userName, userPhone, userQq,
          userWx);
    }
    // Falls through to here only via break; getResourceName on the last assigned id yields the
    // name of the absent view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
