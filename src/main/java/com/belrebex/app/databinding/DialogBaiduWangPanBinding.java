/*
 * Binds the dialog_baidu_wang_pan layout: a ConstraintLayout root with a close text, a share row,
 * a logout text, an explanation text and a title text. Inflating always goes through bind, which
 * searches the root's tree for each id in a fixed order. It throws at the first id it cannot find.
 * When all five are present, the private constructor fills every public field, so none of them is
 * null.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class DialogBaiduWangPanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView here; the same R.id.close id is bound as an ImageView in DialogTomatoIsSaveBinding,
   * because ids are shared across layouts while the view type follows each layout.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView textExp;

  @NonNull
  public final TextView tvTitle;

  private DialogBaiduWangPanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull LinearLayout llShare, @NonNull TextView logout, @NonNull TextView textExp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.llShare = llShare;
    this.logout = logout;
    this.textExp = textExp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaiduWangPanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; a dialog can take it as its content view directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaiduWangPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params; attachToRoot stays false and addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.dialog_baidu_wang_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaiduWangPanBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if text_exp is absent, close, ll_share and logout are found first, id then holds
    // R.id.text_exp, the break skips the tv_title lookup, and the message names text_exp.
    missingId: {
      id = R.id.close;
      // findViewById checks the root and its descendants, and assigning its result to a TextView
      // throws ClassCastException if that id belongs to another view type.
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.text_exp;
      TextView textExp = rootView.findViewById(id);
      if (textExp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new DialogBaiduWangPanBinding((ConstraintLayout) rootView, close, llShare, logout,
          textExp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
