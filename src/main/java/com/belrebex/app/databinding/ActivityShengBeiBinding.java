/*
 * Binds activity_sheng_bei to typed fields: a LinearLayout root with a FrameLayout
 * fragment_container, a back image and four text views. Either inflate overload inflates the
 * layout and calls bind. bind resolves the six ids in order and throws for the first absent one,
 * so a returned binding always has every field set. The fields are final and public, so callers
 * read them directly.
 */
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

public final class ActivityShengBeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNubeiCount;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShengbeiCount;

  @NonNull
  public final TextView tvXiaobeiCount;

  /**
   * Private, and bind is its only caller.
   */
  private ActivityShengBeiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack,
      @NonNull TextView tvNubeiCount, @NonNull TextView tvReset, @NonNull TextView tvShengbeiCount,
      @NonNull TextView tvXiaobeiCount) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.tvNubeiCount = tvNubeiCount;
    this.tvReset = tvReset;
    this.tvShengbeiCount = tvShengbeiCount;
    this.tvXiaobeiCount = tvXiaobeiCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShengBeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShengBeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The explicit addView below runs only when attachToParent is
    // true and fails on a null parent.
    View root = inflater.inflate(R.layout.activity_sheng_bei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShengBeiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with fragment_container, iv_back and tv_nubei_count present and tv_reset
    // missing, id holds R.id.tv_reset at the break and the two count views after it are not
    // searched.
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

      id = R.id.tv_nubei_count;
      TextView tvNubeiCount = rootView.findViewById(id);
      if (tvNubeiCount == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_shengbei_count;
      TextView tvShengbeiCount = rootView.findViewById(id);
      if (tvShengbeiCount == null) {
        break missingId;
      }

      id = R.id.tv_xiaobei_count;
      TextView tvXiaobeiCount = rootView.findViewById(id);
      if (tvXiaobeiCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed.
      return new ActivityShengBeiBinding((LinearLayout) rootView, fragmentContainer, ivBack,
          tvNubeiCount, tvReset, tvShengbeiCount, tvXiaobeiCount);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
