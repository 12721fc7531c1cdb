/*
 * Binds the main_result layout, a LinearLayout root holding one ImageView and three TextViews, to
 * typed fields. inflate creates the tree and passes its root to bind. bind finds close, next,
 * result_close_btn and result_tv_answer in that order and builds the binding only when all four
 * exist; otherwise it throws naming the first missing ID.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class MainResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView resultCloseBtn;

  @NonNull
  public final TextView resultTvAnswer;

  private MainResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView next, @NonNull TextView resultCloseBtn, @NonNull TextView resultTvAnswer) {
    this.rootView = rootView;
    this.close = close;
    this.next = next;
    this.resultCloseBtn = resultCloseBtn;
    this.resultTvAnswer = resultTvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close is an ImageView here, while log_out_dialog holds a TextView under the same ID; an ID
      // can be shared across layouts, but the expected type is per layout.
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      TextView next = rootView.findViewById(R.id.next);
      if (next == null) {
        id = R.id.next;
        break missingId;
      }

      TextView resultCloseBtn = rootView.findViewById(R.id.result_close_btn);
      if (resultCloseBtn == null) {
        id = R.id.result_close_btn;
        break missingId;
      }

      TextView resultTvAnswer = rootView.findViewById(R.id.result_tv_answer);
      if (resultTvAnswer == null) {
        id = R.id.result_tv_answer;
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new MainResultBinding((LinearLayout) rootView, close, next, resultCloseBtn,
          resultTvAnswer);
    }
    // getResourceName returns package:type/entry form, such as ":id/next" at the end, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
