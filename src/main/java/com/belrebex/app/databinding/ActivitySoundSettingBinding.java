/*
 * Binds activity_sound_setting to ten typed fields: a ConstraintLayout root with a toolbar, a
 * CardView, two SwitchCompat toggles, three images and three text views. Each inflate overload
 * inflates the layout and passes the root to bind. bind looks up the ten ids in a fixed order and
 * throws for the first one missing. A returned binding therefore holds a non-null view in every
 * field, and getRoot returns the root that was bound.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ActivitySoundSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final CardView soundCard;

  @NonNull
  public final SwitchCompat switchBgSound;

  @NonNull
  public final SwitchCompat switchEffectSound;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBgSound;

  @NonNull
  public final TextView tvEffectSound;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so the constructor is reached only from bind, after ten non-null lookups.
   */
  private ActivitySoundSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEffect, @NonNull ImageView ivMusic, @NonNull CardView soundCard,
      @NonNull SwitchCompat switchBgSound, @NonNull SwitchCompat switchEffectSound,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvBgSound, @NonNull TextView tvEffectSound,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEffect = ivEffect;
    this.ivMusic = ivMusic;
    this.soundCard = soundCard;
    this.switchBgSound = switchBgSound;
    this.switchEffectSound = switchEffectSound;
    this.toolbar = toolbar;
    this.tvBgSound = tvBgSound;
    this.tvEffectSound = tvEffectSound;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a non-null parent only shapes the layout params. The addView
    // below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_sound_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order runs from iv_back to tv_reset. For example, if the first four views exist and
    // switch_bg_sound does not, id is left at R.id.switch_bg_sound and five lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_effect;
      ImageView ivEffect = rootView.findViewById(id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.sound_card;
      CardView soundCard = rootView.findViewById(id);
      if (soundCard == null) {
        break missingId;
      }

      id = R.id.switch_bg_sound;
      SwitchCompat switchBgSound = rootView.findViewById(id);
      // findViewById casts to the declared type, so a view with this id that is not a SwitchCompat
      // throws ClassCastException here instead of breaking out.
      if (switchBgSound == null) {
        break missingId;
      }

      id = R.id.switch_effect_sound;
      SwitchCompat switchEffectSound = rootView.findViewById(id);
      if (switchEffectSound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bg_sound;
      TextView tvBgSound = rootView.findViewById(id);
      if (tvBgSound == null) {
        break missingId;
      }

      id = R.id.tv_effect_sound;
      TextView tvEffectSound = rootView.findViewById(id);
      if (tvEffectSound == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after every child was found.
      return new ActivitySoundSettingBinding((ConstraintLayout) rootView, ivBack, ivEffect, ivMusic,
          soundCard, switchBgSound, switchEffectSound, toolbar, tvBgSound, tvEffectSound, tvReset);
    }
    // Looks up the name of the id left by the failed step for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
