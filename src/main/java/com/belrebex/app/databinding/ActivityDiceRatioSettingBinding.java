/*
 * Binds twelve required views of the activity_dice_ratio_setting layout under a ConstraintLayout
 * root: six dice buttons, a back image, a dice-count row and label, two Switch controls and a
 * title. inflate creates the tree and passes its root to bind, which is the only path to the
 * private constructor. bind checks btn_dice_1 through btn_dice_6 first and the other views after
 * them, in declaration order, and stops at the first missing one. The thrown NullPointerException
 * carries that id's resource name.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ActivityDiceRatioSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnDice1 to btnDice6 are separate fields rather than an array, so code that works with all
     * six must refer to each one by name.
     */
    @NonNull
    public final Button btnDice1;

    @NonNull
    public final Button btnDice2;

    @NonNull
    public final Button btnDice3;

    @NonNull
    public final Button btnDice4;

    @NonNull
    public final Button btnDice5;

    @NonNull
    public final Button btnDice6;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutDiceCount;

    /**
     * android.widget.Switch, so the view with id switch_sound must be that class or a subclass of
     * it.
     */
    @NonNull
    public final Switch switchSound;

    @NonNull
    public final Switch switchVibrate;

    @NonNull
    public final TextView tvDiceCount;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the argument order in bind exactly; several parameters share the
     * same type, so a swap would still compile.
     */
    private ActivityDiceRatioSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDice1, @NonNull Button btnDice2, @NonNull Button btnDice3, @NonNull Button btnDice4, @NonNull Button btnDice5, @NonNull Button btnDice6, @NonNull ImageView ivBack, @NonNull LinearLayout layoutDiceCount, @NonNull Switch switchSound, @NonNull Switch switchVibrate, @NonNull TextView tvDiceCount, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDice1 = btnDice1;
        this.btnDice2 = btnDice2;
        this.btnDice3 = btnDice3;
        this.btnDice4 = btnDice4;
        this.btnDice5 = btnDice5;
        this.btnDice6 = btnDice6;
        this.ivBack = ivBack;
        this.layoutDiceCount = layoutDiceCount;
        this.switchSound = switchSound;
        this.switchVibrate = switchVibrate;
        this.tvDiceCount = tvDiceCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiceRatioSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form always yields an unattached root that has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiceRatioSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for it, and bind then
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_dice_ratio_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiceRatioSettingBinding bind(@NonNull View rootView) {
        int id;
        // If, for example, btn_dice_4 is absent, the first three buttons are found, id becomes
        // R.id.btn_dice_4, and the break skips the remaining eight lookups.
        missingId:
        {
            id = R.id.btn_dice_1;
            Button btnDice1 = rootView.findViewById(id);
            if (btnDice1 == null) {
                break missingId;
            }

            id = R.id.btn_dice_2;
            Button btnDice2 = rootView.findViewById(id);
            if (btnDice2 == null) {
                break missingId;
            }

            id = R.id.btn_dice_3;
            Button btnDice3 = rootView.findViewById(id);
            if (btnDice3 == null) {
                break missingId;
            }

            id = R.id.btn_dice_4;
            Button btnDice4 = rootView.findViewById(id);
            if (btnDice4 == null) {
                break missingId;
            }

            id = R.id.btn_dice_5;
            Button btnDice5 = rootView.findViewById(id);
            if (btnDice5 == null) {
                break missingId;
            }

            id = R.id.btn_dice_6;
            Button btnDice6 = rootView.findViewById(id);
            if (btnDice6 == null) {
                break missingId;
            }

            // iv_back is also used as an id in other layouts, but each lookup searches only this
            // root's subtree, so there is no clash between bindings.
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_dice_count;
            LinearLayout layoutDiceCount = rootView.findViewById(id);
            if (layoutDiceCount == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; otherwise
            // ClassCastException is thrown after all the lookups succeed.
            return new ActivityDiceRatioSettingBinding((ConstraintLayout) rootView, btnDice1, btnDice2, btnDice3, btnDice4, btnDice5, btnDice6, ivBack, layoutDiceCount, switchSound, switchVibrate, tvDiceCount, tvTitle);
        }
        // getResourceName makes the message readable by giving the id's package:type/entry name
        // instead of its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
