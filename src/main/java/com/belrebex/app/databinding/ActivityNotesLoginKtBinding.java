/*
 * Binds the nine required views of activity_notes_login_kt to typed fields under a FrameLayout
 * root. Each inflate overload inflates the layout and passes the root to bind. bind searches the
 * ids in a fixed order and throws for the first one absent, so either every field is set or no
 * object exists. Callers use the fields directly, and the object keeps no other state.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ActivityNotesLoginKtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final ImageView sms;

  @NonNull
  public final TextView tvWxApp;

  @NonNull
  public final ImageView wx;

  /**
   * Private and reached only from bind, once all nine lookups have returned non-null views.
   */
  private ActivityNotesLoginKtBinding(@NonNull FrameLayout rootView, @NonNull TextView agree,
      @NonNull ImageView back, @NonNull ImageView checkbox, @NonNull TextView number,
      @NonNull TextView phone, @NonNull ImageView qq, @NonNull ImageView sms,
      @NonNull TextView tvWxApp, @NonNull ImageView wx) {
    this.rootView = rootView;
    this.agree = agree;
    this.back = back;
    this.checkbox = checkbox;
    this.number = number;
    this.phone = phone;
    this.qq = qq;
    this.sms = sms;
    this.tvWxApp = tvWxApp;
    this.wx = wx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesLoginKtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesLoginKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attaching is a separate step. Passing attachToParent as true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_notes_login_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesLoginKtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order decides the error. For example, with agree and back found but checkbox absent, id
    // ends as R.id.checkbox and the remaining six ids are not searched.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = rootView.findViewById(id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.sms;
      ImageView sms = rootView.findViewById(id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.tv_wx_app;
      TextView tvWxApp = rootView.findViewById(id);
      if (tvWxApp == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = rootView.findViewById(id);
      if (wx == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout fails with
      // ClassCastException only after all nine views were found.
      return new ActivityNotesLoginKtBinding((FrameLayout) rootView, agree, back, checkbox, number,
          phone, qq, sms, tvWxApp, wx);
    }
    // Resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
