package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

import belrebex.big_dice.DiceShakerView2;

/**
 * A view binding class for the layout file
 * res/layout/activity_big_talk_dice.xml.
 * <p>
 * This class holds direct references to the views the binding target
 * consists of. The names of the fields here match the ids of the views in
 * the associated XML layout file.
 */
public final class ActivityBigTalkDiceBinding implements ViewBinding {
  /**
   * Root view; bind casts it to ConstraintLayout, which fails for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view binding field corresponding to the view with
   * id dice_shaker_view.
   */
  @NonNull
  public final DiceShakerView2 diceShakerView;

  /**
   * The view binding field corresponding to the view with
   * id iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The view binding field corresponding to the view with
   * id iv_rock.
   */
  @NonNull
  public final ImageView ivRock;

  /**
   * The view binding field corresponding to the view with
   * id iv_setting.
   */
  @NonNull
  public final ImageView ivSetting;

  /**
   * The view binding field corresponding to the view with
   * id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking that every view exists.
   */
  private ActivityBigTalkDiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiceShakerView2 diceShakerView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRock, @NonNull ImageView ivSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.diceShakerView = diceShakerView;
    this.ivBack = ivBack;
    this.ivRock = ivRock;
    this.ivSetting = ivSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigTalkDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set, parent must not be null.
   */
  @NonNull
  public static ActivityBigTalkDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually, so bind always works on the layout
    // root.
    View root = inflater.inflate(R.layout.activity_big_talk_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed, and the first miss aborts binding.
   */
  @NonNull
  public static ActivityBigTalkDiceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and goes to the error lines.
    missingId: {
      id = R.id.dice_shaker_view;
      // The view under this id must be a DiceShakerView2, or the assignment fails with
      // ClassCastException.
      DiceShakerView2 diceShakerView = rootView.findViewById(id);
      if (diceShakerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rock;
      ImageView ivRock = rootView.findViewById(id);
      if (ivRock == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBigTalkDiceBinding((ConstraintLayout) rootView, diceShakerView, ivBack,
          ivRock, ivSetting, tvTitle);
    }
    // The id is left at the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
