/*
 * Binds the views of the fragment_home_v3 layout to typed fields so callers reach them without
 * repeated lookups. Either inflate method builds the layout and hands its root to bind. bind finds
 * each required child by id, casts the root to ConstraintLayout and fills the final fields through
 * the private constructor. A missing child makes bind throw, so any instance that exists holds
 * every view.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

import belrebex.PieView;

public final class FragmentHomeV3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the supplied view to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind constructs only after every
   * lookup returned non-null, so none of them is null on a built instance.
   */
  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final TextView mainDecide;

  @NonNull
  public final ImageView mainIvSetting;

  @NonNull
  public final ImageView mainIvTicket;

  @NonNull
  public final TextView mainOption;

  @NonNull
  public final TextView mainQuestionTv;

  @NonNull
  public final RelativeLayout mainTopLayout;

  @NonNull
  public final TextView mainTvTitle;

  @NonNull
  public final PieView zpan;

  /**
   * Private, so bind is the only way to create an instance and its non-null checks cannot be
   * skipped.
   */
  private FragmentHomeV3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageStart,
      @NonNull TextView mainDecide, @NonNull ImageView mainIvSetting, @NonNull ImageView mainIvTicket,
      @NonNull TextView mainOption, @NonNull TextView mainQuestionTv,
      @NonNull RelativeLayout mainTopLayout, @NonNull TextView mainTvTitle,
      @NonNull PieView zpan) {
    this.rootView = rootView;
    this.imageStart = imageStart;
    this.mainDecide = mainDecide;
    this.mainIvSetting = mainIvSetting;
    this.mainIvTicket = mainIvTicket;
    this.mainOption = mainOption;
    this.mainQuestionTv = mainQuestionTv;
    this.mainTopLayout = mainTopLayout;
    this.mainTvTitle = mainTvTitle;
    this.zpan = zpan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent.
    // The parent, when given, only supplies layout params, and attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one missing.
    int id;
    missingId: {
      id = R.id.image_start;
      // findViewById is generic, so if the view under this id is not an ImageView, this assignment
      // throws ClassCastException instead of breaking out.
      ImageView imageStart = rootView.findViewById(id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.main_decide;
      TextView mainDecide = rootView.findViewById(id);
      if (mainDecide == null) {
        break missingId;
      }

      id = R.id.main_iv_setting;
      ImageView mainIvSetting = rootView.findViewById(id);
      if (mainIvSetting == null) {
        break missingId;
      }

      id = R.id.main_iv_ticket;
      ImageView mainIvTicket = rootView.findViewById(id);
      if (mainIvTicket == null) {
        break missingId;
      }

      id = R.id.main_option;
      TextView mainOption = rootView.findViewById(id);
      if (mainOption == null) {
        break missingId;
      }

      id = R.id.main_question_tv;
      TextView mainQuestionTv = rootView.findViewById(id);
      if (mainQuestionTv == null) {
        break missingId;
      }

      id = R.id.main_top_layout;
      RelativeLayout mainTopLayout = rootView.findViewById(id);
      if (mainTopLayout == null) {
        break missingId;
      }

      id = R.id.main_tv_title;
      TextView mainTvTitle = rootView.findViewById(id);
      if (mainTvTitle == null) {
        break missingId;
      }

      id = R.id.zpan;
      PieView zpan = rootView.findViewById(id);
      if (zpan == null) {
        break missingId;
      }

      return new FragmentHomeV3Binding((ConstraintLayout) rootView, imageStart, mainDecide,
          mainIvSetting, mainIvTicket, mainOption, mainQuestionTv, mainTopLayout, mainTvTitle,
          zpan);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into a full name such as one ending in id/zpan when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
