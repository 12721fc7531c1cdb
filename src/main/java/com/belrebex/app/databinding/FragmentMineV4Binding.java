/*
 * Holds typed references to the views of the fragment_mine_v4 layout so callers reach them without
 * repeated lookups. Either inflate overload creates the layout, attaches it only on request, and
 * hands the new root to bind. bind looks up each required child by id in a fixed order and passes
 * the views it finds to the private constructor. The first missing view stops the process with a
 * NullPointerException that names its id. Fields are final and set once, and getRoot returns the
 * NestedScrollView that the whole tree hangs from.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing which concrete layout it
 * holds.
 */
public final class FragmentMineV4Binding implements ViewBinding {
  /**
   * This is the layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is final and filled once by bind after a successful lookup, so it
   * stays non-null for the binding's lifetime.
   */
  @NonNull
  public final CardView beianCard;

  @NonNull
  public final FrameLayout flAgreementIcon;

  @NonNull
  public final FrameLayout flBeianIcon;

  @NonNull
  public final FrameLayout flContactIcon;

  @NonNull
  public final FrameLayout flPrivacyIcon;

  @NonNull
  public final FrameLayout flRateIcon;

  @NonNull
  public final FrameLayout flSoundIcon;

  @NonNull
  public final ImageView ivAgreementArrow;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivContactArrow;

  @NonNull
  public final ImageView ivPrivacyArrow;

  @NonNull
  public final ImageView ivRateArrow;

  @NonNull
  public final ImageView ivSoundArrow;

  @NonNull
  public final CardView legalCard;

  @NonNull
  public final CardView menuCard;

  @NonNull
  public final RelativeLayout rlBeian;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlRateUs;

  @NonNull
  public final RelativeLayout rlSoundSetting;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  /**
   * This field is declared as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvRecordNumber;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument; the constructor itself stores references and validates nothing.
   */
  private FragmentMineV4Binding(@NonNull NestedScrollView rootView, @NonNull CardView beianCard,
      @NonNull FrameLayout flAgreementIcon, @NonNull FrameLayout flBeianIcon,
      @NonNull FrameLayout flContactIcon, @NonNull FrameLayout flPrivacyIcon,
      @NonNull FrameLayout flRateIcon, @NonNull FrameLayout flSoundIcon,
      @NonNull ImageView ivAgreementArrow, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivContactArrow, @NonNull ImageView ivPrivacyArrow,
      @NonNull ImageView ivRateArrow, @NonNull ImageView ivSoundArrow, @NonNull CardView legalCard,
      @NonNull CardView menuCard, @NonNull RelativeLayout rlBeian,
      @NonNull RelativeLayout rlContactUs, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlRateUs, @NonNull RelativeLayout rlSoundSetting,
      @NonNull RelativeLayout rlUserAgreement, @NonNull View topBg, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvRecordNumber) {
    this.rootView = rootView;
    this.beianCard = beianCard;
    this.flAgreementIcon = flAgreementIcon;
    this.flBeianIcon = flBeianIcon;
    this.flContactIcon = flContactIcon;
    this.flPrivacyIcon = flPrivacyIcon;
    this.flRateIcon = flRateIcon;
    this.flSoundIcon = flSoundIcon;
    this.ivAgreementArrow = ivAgreementArrow;
    this.ivAppIcon = ivAppIcon;
    this.ivContactArrow = ivContactArrow;
    this.ivPrivacyArrow = ivPrivacyArrow;
    this.ivRateArrow = ivRateArrow;
    this.ivSoundArrow = ivSoundArrow;
    this.legalCard = legalCard;
    this.menuCard = menuCard;
    this.rlBeian = rlBeian;
    this.rlContactUs = rlContactUs;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRateUs = rlRateUs;
    this.rlSoundSetting = rlSoundSetting;
    this.rlUserAgreement = rlUserAgreement;
    this.topBg = topBg;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvRecordNumber = tvRecordNumber;
  }

  /**
   * The covariant NestedScrollView return type spares callers a cast, and each call returns the
   * same object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent, so the root's XML layout params are dropped and the view is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentMineV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root rather than
    // the parent; parent is used only to build the root's layout params until addView below
    // attaches it.
    View root = inflater.inflate(R.layout.fragment_mine_v4, parent, false);
    // Because parent is dereferenced here, a non-null parent is required whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any already-inflated view whose own class is NestedScrollView; a root of another
   * class fails the cast at the end even when every child is found.
   */
  @NonNull
  public static FragmentMineV4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so at a break it holds exactly the failing id. Checks
    // run in the order written, so with both beian_card and legal_card absent the message names
    // beian_card.
    missingId: {
      id = R.id.beian_card;
      // findViewById searches rootView and its descendants, and this assignment casts the result
      // to CardView. A view of another class under this id throws ClassCastException instead of
      // breaking out of the block.
      CardView beianCard = rootView.findViewById(id);
      if (beianCard == null) {
        break missingId;
      }

      id = R.id.fl_agreement_icon;
      FrameLayout flAgreementIcon = rootView.findViewById(id);
      if (flAgreementIcon == null) {
        break missingId;
      }

      id = R.id.fl_beian_icon;
      FrameLayout flBeianIcon = rootView.findViewById(id);
      if (flBeianIcon == null) {
        break missingId;
      }

      id = R.id.fl_contact_icon;
      FrameLayout flContactIcon = rootView.findViewById(id);
      if (flContactIcon == null) {
        break missingId;
      }

      id = R.id.fl_privacy_icon;
      FrameLayout flPrivacyIcon = rootView.findViewById(id);
      if (flPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.fl_rate_icon;
      FrameLayout flRateIcon = rootView.findViewById(id);
      if (flRateIcon == null) {
        break missingId;
      }

      id = R.id.fl_sound_icon;
      FrameLayout flSoundIcon = rootView.findViewById(id);
      if (flSoundIcon == null) {
        break missingId;
      }

      id = R.id.iv_agreement_arrow;
      ImageView ivAgreementArrow = rootView.findViewById(id);
      if (ivAgreementArrow == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_contact_arrow;
      ImageView ivContactArrow = rootView.findViewById(id);
      if (ivContactArrow == null) {
        break missingId;
      }

      id = R.id.iv_privacy_arrow;
      ImageView ivPrivacyArrow = rootView.findViewById(id);
      if (ivPrivacyArrow == null) {
        break missingId;
      }

      id = R.id.iv_rate_arrow;
      ImageView ivRateArrow = rootView.findViewById(id);
      if (ivRateArrow == null) {
        break missingId;
      }

      id = R.id.iv_sound_arrow;
      ImageView ivSoundArrow = rootView.findViewById(id);
      if (ivSoundArrow == null) {
        break missingId;
      }

      id = R.id.legal_card;
      CardView legalCard = rootView.findViewById(id);
      if (legalCard == null) {
        break missingId;
      }

      id = R.id.menu_card;
      CardView menuCard = rootView.findViewById(id);
      if (menuCard == null) {
        break missingId;
      }

      id = R.id.rl_beian;
      RelativeLayout rlBeian = rootView.findViewById(id);
      if (rlBeian == null) {
        break missingId;
      }

      id = R.id.rl_contact_us;
      RelativeLayout rlContactUs = rootView.findViewById(id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = rootView.findViewById(id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_rate_us;
      RelativeLayout rlRateUs = rootView.findViewById(id);
      if (rlRateUs == null) {
        break missingId;
      }

      id = R.id.rl_sound_setting;
      RelativeLayout rlSoundSetting = rootView.findViewById(id);
      if (rlSoundSetting == null) {
        break missingId;
      }

      id = R.id.rl_user_agreement;
      RelativeLayout rlUserAgreement = rootView.findViewById(id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.top_bg;
      // Since topBg is only a View, a view of any class with this id passes the lookup.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_record_number;
      TextView tvRecordNumber = rootView.findViewById(id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      // This line is reached only after all required lookups succeed, and the root cast happens
      // only here, after the children are checked.
      return new FragmentMineV4Binding((NestedScrollView) rootView, beianCard, flAgreementIcon,
          flBeianIcon, flContactIcon, flPrivacyIcon, flRateIcon, flSoundIcon, ivAgreementArrow,
          ivAppIcon, ivContactArrow, ivPrivacyArrow, ivRateArrow, ivSoundArrow, legalCard,
          menuCard, rlBeian, rlContactUs, rlPrivacyPolicy, rlRateUs, rlSoundSetting, rlUserAgreement,
          topBg, tvAppName, tvAppVersion, tvRecordNumber);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tv_record_number, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The block exits only through this throw or the return above, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
