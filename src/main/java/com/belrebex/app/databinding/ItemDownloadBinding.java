/*
 * Binds the item_download card layout. inflate builds the tree from the resource, and bind
 * collects seven children (a ProgressBar, a RoundCornerImageView, a LinearLayout and four
 * TextViews) into final public fields next to the CardView root. Both inflate overloads funnel
 * into bind, so a tree reached either way is checked the same way. The caller gets a binding only
 * when every listed child exists.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;
import com.belrebex.common.view.RoundCornerImageView;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final RoundCornerImageView ivVideo;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private ItemDownloadBinding(@NonNull CardView rootView, @NonNull ProgressBar downloadProgress,
      @NonNull RoundCornerImageView ivVideo, @NonNull LinearLayout rlRoot, @NonNull TextView tvOpen,
      @NonNull TextView tvShare, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.ivVideo = ivVideo;
    this.rlRoot = rlRoot;
    this.tvOpen = tvOpen;
    this.tvShare = tvShare;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then attaching with addView keeps the parent's
    // layout params, while letting the caller choose whether the card joins the parent.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so when a break leaves the
    // labeled block, the error below names exactly that view.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if download_progress and
    // iv_video are found but rl_root is not, the break leaves id set to R.id.rl_root and the later
    // views are never searched.
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.iv_video;
      RoundCornerImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rl_root;
      LinearLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of item_download to be a CardView; any other root type raises
      // ClassCastException here.
      return new ItemDownloadBinding((CardView) rootView, downloadProgress, ivVideo, rlRoot, tvOpen,
          tvShare, tvStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
