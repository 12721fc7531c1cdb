/*
 * Binds six required views of the activity_dice_settings layout, whose root is a RelativeLayout: a
 * back image, a title bar, a dice-count row and label, and two Switch controls. inflate builds the
 * tree and sends its root to bind. bind looks up each id in order and either builds a fully
 * populated instance or throws a NullPointerException naming the first missing id.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ActivityDiceSettingsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as RelativeLayout here, while the same id is a LinearLayout in the dice ratio
     * setting layout; each binding casts to the class used in its own layout.
     */
    @NonNull
    public final RelativeLayout layoutDiceCount;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final Switch switchSound;

    @NonNull
    public final Switch switchVibrate;

    @NonNull
    public final TextView tvDiceCount;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityDiceSettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull RelativeLayout layoutDiceCount, @NonNull RelativeLayout rlTitle, @NonNull Switch switchSound, @NonNull Switch switchVibrate, @NonNull TextView tvDiceCount) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutDiceCount = layoutDiceCount;
        this.rlTitle = rlTitle;
        this.switchSound = switchSound;
        this.switchVibrate = switchVibrate;
        this.tvDiceCount = tvDiceCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately with addView so that bind always gets the layout root.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_dice_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiceSettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the view that failed. For
        // example, if rl_title is missing, the lookups of switch_sound and the views after it are
        // skipped.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_dice_count;
            RelativeLayout layoutDiceCount = rootView.findViewById(id);
            if (layoutDiceCount == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.switch_sound;
            Switch switchSound = rootView.findViewById(id);
            if (switchSound == null) {
                break missingId;
            }

            id = R.id.switch_vibrate;
            Switch switchVibrate = rootView.findViewById(id);
            if (switchVibrate == null) {
                break missingId;
            }

            id = R.id.tv_dice_count;
            TextView tvDiceCount = rootView.findViewById(id);
            if (tvDiceCount == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; binding a view of another type throws
            // ClassCastException.
            return new ActivityDiceSettingsBinding((RelativeLayout) rootView, ivBack, layoutDiceCount, rlTitle, switchSound, switchVibrate, tvDiceCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
