/*
 * Holds typed references to nine required child views of the activity_dice_ratio layout, whose
 * root is a ConstraintLayout. One of them is the custom DiceRatioView2, together with back, rock
 * and setting images, two row layouts and three labels. inflate creates the tree and passes its
 * root to bind. bind looks up each id in a fixed order and either returns a complete instance or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

import belrebex.dice.DiceRatioView2;

public final class ActivityDiceRatioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The custom DiceRatioView2, found by R.id.dice_ratio_view; a view with that id of any other
     * class fails with ClassCastException in bind.
     */
    @NonNull
    public final DiceRatioView2 diceRatioView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRock;

    /**
     * Non-null once the binding exists, because bind refuses to construct an instance without
     * iv_setting.
     */
    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout layoutBigSmall;

    @NonNull
    public final LinearLayout layoutSize;

    @NonNull
    public final TextView tvBigSmall;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTitle;

    private ActivityDiceRatioBinding(@NonNull ConstraintLayout rootView, @NonNull DiceRatioView2 diceRatioView, @NonNull ImageView ivBack, @NonNull ImageView ivRock, @NonNull ImageView ivSetting, @NonNull LinearLayout layoutBigSmall, @NonNull LinearLayout layoutSize, @NonNull TextView tvBigSmall, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.diceRatioView = diceRatioView;
        this.ivBack = ivBack;
        this.ivRock = ivRock;
        this.ivSetting = ivSetting;
        this.layoutBigSmall = layoutBigSmall;
        this.layoutSize = layoutSize;
        this.tvBigSmall = tvBigSmall;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ConstraintLayout that bind received, so callers get the specific root type
     * without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiceRatioBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is detached and has no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiceRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; it is also used here to create the
        // root's layout params.
        View root = inflater.inflate(R.layout.activity_dice_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiceRatioBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for every missing view: each failed check breaks out
        // with id already pointing at the view that was not found.
        missingId:
        {
            id = R.id.dice_ratio_view;
            DiceRatioView2 diceRatioView = rootView.findViewById(id);
            if (diceRatioView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_rock;
            ImageView ivRock = rootView.findViewById(id);
            if (ivRock == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            // layout_big_small and tv_big_small are separate ids, so each must be present in the
            // layout on its own.
            id = R.id.layout_big_small;
            LinearLayout layoutBigSmall = rootView.findViewById(id);
            if (layoutBigSmall == null) {
                break missingId;
            }

            id = R.id.layout_size;
            LinearLayout layoutSize = rootView.findViewById(id);
            if (layoutSize == null) {
                break missingId;
            }

            id = R.id.tv_big_small;
            TextView tvBigSmall = rootView.findViewById(id);
            if (tvBigSmall == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = rootView.findViewById(id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The lookups search the whole subtree under rootView, so these views can be nested at
            // any depth; only their ids and classes matter.
            return new ActivityDiceRatioBinding((ConstraintLayout) rootView, diceRatioView, ivBack, ivRock, ivSetting, layoutBigSmall, layoutSize, tvBigSmall, tvSize, tvTitle);
        }
        // Reached only through a break, never after the return above, so id is always the id whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
