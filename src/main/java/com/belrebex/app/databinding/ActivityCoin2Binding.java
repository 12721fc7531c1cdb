package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

/**
 * A view binding class for the layout file
 * res/layout/activity_coin2.xml.
 * <p>
 * This class holds direct references to the views the binding target
 * consists of. The names of the fields here match the ids of the views in
 * the associated XML layout file.
 */
public final class ActivityCoin2Binding implements ViewBinding {
  /**
   * Root view; bind requires a ConstraintLayout, the same type as layoutTitle.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view binding field corresponding to the view with
   * id frame_coin.
   */
  @NonNull
  public final FrameLayout frameCoin;

  /**
   * The view binding field corresponding to the view with
   * id iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The view binding field corresponding to the view with
   * id iv_coin.
   */
  @NonNull
  public final ImageView ivCoin;

  /**
   * The view binding field corresponding to the view with
   * id layout_title.
   */
  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * The view binding field corresponding to the view with
   * id tv_coin_result.
   */
  @NonNull
  public final TextView tvCoinResult;

  /**
   * The view binding field corresponding to the view with
   * id tv_tip.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * The view binding field corresponding to the view with
   * id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind creates instances, after all seven views are found.
   */
  private ActivityCoin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameCoin, @NonNull ImageView ivBack, @NonNull ImageView ivCoin,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvCoinResult,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameCoin = frameCoin;
    this.ivBack = ivBack;
    this.ivCoin = ivCoin;
    this.layoutTitle = layoutTitle;
    this.tvCoinResult = tvCoinResult;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, a non-null parent is required.
   */
  @NonNull
  public static ActivityCoin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is this layout's root, then attaches it by hand if asked.
    View root = inflater.inflate(R.layout.activity_coin2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seven ids in a fixed order and fails at the first one absent.
   */
  @NonNull
  public static ActivityCoin2Binding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the return to the error lines.
    missingId: {
      id = R.id.frame_coin;
      FrameLayout frameCoin = rootView.findViewById(id);
      if (frameCoin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      // The nested title container must be found like any other view, or binding fails.
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin_result;
      TextView tvCoinResult = rootView.findViewById(id);
      if (tvCoinResult == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityCoin2Binding((ConstraintLayout) rootView, frameCoin, ivBack, ivCoin,
          layoutTitle, tvCoinResult, tvTip, tvTitle);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
