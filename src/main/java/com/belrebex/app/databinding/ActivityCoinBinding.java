package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

/**
 * A view binding class for the layout file
 * res/layout/activity_coin.xml.
 * <p>
 * This class holds direct references to the views the binding target
 * consists of. The names of the fields here match the ids of the views in
 * the associated XML layout file.
 */
public final class ActivityCoinBinding implements ViewBinding {
  /**
   * Root view; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view binding field corresponding to the view with
   * id fragment_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The view binding field corresponding to the view with
   * id iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The view binding field corresponding to the view with
   * id tv_no_count.
   */
  @NonNull
  public final TextView tvNoCount;

  /**
   * The view binding field corresponding to the view with
   * id tv_reset.
   */
  @NonNull
  public final TextView tvReset;

  /**
   * The view binding field corresponding to the view with
   * id tv_yes_count.
   */
  @NonNull
  public final TextView tvYesCount;

  /**
   * Private so only bind creates instances, after checking every view.
   */
  private ActivityCoinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBack, @NonNull TextView tvNoCount, @NonNull TextView tvReset,
      @NonNull TextView tvYesCount) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.tvNoCount = tvNoCount;
    this.tvReset = tvReset;
    this.tvYesCount = tvYesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view is required, and a missing one raises NullPointerException.
   */
  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here, leaving that view's id in id.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_no_count;
      TextView tvNoCount = rootView.findViewById(id);
      if (tvNoCount == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_yes_count;
      TextView tvYesCount = rootView.findViewById(id);
      if (tvYesCount == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityCoinBinding((LinearLayout) rootView, fragmentContainer, ivBack, tvNoCount,
          tvReset, tvYesCount);
    }
    // Looks up the name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
