/*
 * Binds the views of the fragment_more layout, whose root is a FrameLayout. inflate creates the
 * layout, attaches it if asked, and passes the root to bind. bind resolves eight required children
 * by id before building the immutable holder, and a missing id raises a NullPointerException that
 * names it.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

import belrebex.MoreCell;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout mainTopLayout;

  @NonNull
  public final TextView mainTvTitle;

  @NonNull
  public final LinearLayout moreAd;

  /**
   * Four fields use the MoreCell type, so the layout must declare views of that class (or a
   * subclass) under those ids.
   */
  @NonNull
  public final MoreCell moreBook;

  @NonNull
  public final MoreCell moreCard;

  @NonNull
  public final MoreCell moreDice;

  @NonNull
  public final ImageView moreIvSetting;

  @NonNull
  public final MoreCell moreTiger;

  /**
   * The constructor only stores references; every argument was already checked for null by bind.
   */
  private FragmentMoreBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout mainTopLayout, @NonNull TextView mainTvTitle,
      @NonNull LinearLayout moreAd, @NonNull MoreCell moreBook, @NonNull MoreCell moreCard,
      @NonNull MoreCell moreDice, @NonNull ImageView moreIvSetting, @NonNull MoreCell moreTiger) {
    this.rootView = rootView;
    this.mainTopLayout = mainTopLayout;
    this.mainTvTitle = mainTvTitle;
    this.moreAd = moreAd;
    this.moreBook = moreBook;
    this.moreCard = moreCard;
    this.moreDice = moreDice;
    this.moreIvSetting = moreIvSetting;
    this.moreTiger = moreTiger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only supplies
    // layout params until addView attaches the view. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // For example, if main_top_layout and main_tv_title exist but more_ad does not, the third
    // check breaks with id set to R.id.more_ad and the message names that entry.
    missingId: {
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

      id = R.id.more_ad;
      LinearLayout moreAd = rootView.findViewById(id);
      if (moreAd == null) {
        break missingId;
      }

      id = R.id.more_book;
      // The assignment casts the found view to MoreCell, so a view of another class under
      // more_book throws ClassCastException instead of being reported as missing.
      MoreCell moreBook = rootView.findViewById(id);
      if (moreBook == null) {
        break missingId;
      }

      id = R.id.more_card;
      MoreCell moreCard = rootView.findViewById(id);
      if (moreCard == null) {
        break missingId;
      }

      id = R.id.more_dice;
      MoreCell moreDice = rootView.findViewById(id);
      if (moreDice == null) {
        break missingId;
      }

      id = R.id.more_iv_setting;
      ImageView moreIvSetting = rootView.findViewById(id);
      if (moreIvSetting == null) {
        break missingId;
      }

      id = R.id.more_tiger;
      MoreCell moreTiger = rootView.findViewById(id);
      if (moreTiger == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; a root of any other type fails this cast even when
      // every child was found.
      return new FragmentMoreBinding((FrameLayout) rootView, mainTopLayout, mainTvTitle, moreAd,
          moreBook, moreCard, moreDice, moreIvSetting, moreTiger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
