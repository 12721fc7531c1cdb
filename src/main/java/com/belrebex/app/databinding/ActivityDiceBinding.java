/*
 * Holds typed references to twelve required child views of the activity_dice layout, including a
 * custom StatusBarView, three rolling images and three number labels. inflate builds the tree from
 * the layout and passes the layout's own root to bind. bind checks each id in turn and builds the
 * object only when every lookup succeeds. Because the fields are final and the constructor is
 * private, a caller holding an instance can use every view without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

import belrebex.more.StatusBarView;

public final class ActivityDiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a TextView, so the view with id btnRollDice must be a TextView or a subclass of
     * it.
     */
    @NonNull
    public final TextView btnRollDice;

    @NonNull
    public final RelativeLayout diceDiceView;

    @NonNull
    public final ImageView diceIvBack;

    @NonNull
    public final StatusBarView diceStatusView;

    /**
     * imgRolling, imgRolling2 and imgRolling3 are looked up one by one in that order, so if
     * several are missing, the error names the first of them.
     */
    @NonNull
    public final ImageView imgRolling;

    @NonNull
    public final ImageView imgRolling2;

    @NonNull
    public final ImageView imgRolling3;

    @NonNull
    public final RelativeLayout mainTopLayout;

    @NonNull
    public final TextView mainTvTitle;

    @NonNull
    public final TextView number1;

    @NonNull
    public final TextView number2;

    @NonNull
    public final TextView number3;

    /**
     * Stores references only; it does no checks of its own and relies on bind to have found every
     * argument.
     */
    private ActivityDiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnRollDice, @NonNull RelativeLayout diceDiceView, @NonNull ImageView diceIvBack, @NonNull StatusBarView diceStatusView, @NonNull ImageView imgRolling, @NonNull ImageView imgRolling2, @NonNull ImageView imgRolling3, @NonNull RelativeLayout mainTopLayout, @NonNull TextView mainTvTitle, @NonNull TextView number1, @NonNull TextView number2, @NonNull TextView number3) {
        this.rootView = rootView;
        this.btnRollDice = btnRollDice;
        this.diceDiceView = diceDiceView;
        this.diceIvBack = diceIvBack;
        this.diceStatusView = diceStatusView;
        this.imgRolling = imgRolling;
        this.imgRolling2 = imgRolling2;
        this.imgRolling3 = imgRolling3;
        this.mainTopLayout = mainTopLayout;
        this.mainTvTitle = mainTvTitle;
        this.number1 = number1;
        this.number2 = number2;
        this.number3 = number3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView gives the same attached tree while bind
        // still receives the layout root. LayoutInflater returns the parent, not the layout root,
        // when it attaches the view itself.
        View root = inflater.inflate(R.layout.activity_dice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiceBinding bind(@NonNull View rootView) {
        int id;
        // Example: if imgRolling2 is absent, the four views before it and imgRolling are found, id
        // is set to R.id.imgRolling2, and the break skips the remaining five lookups and the
        // constructor.
        missingId:
        {
            id = R.id.btnRollDice;
            TextView btnRollDice = rootView.findViewById(id);
            if (btnRollDice == null) {
                break missingId;
            }

            id = R.id.dice_diceView;
            RelativeLayout diceDiceView = rootView.findViewById(id);
            if (diceDiceView == null) {
                break missingId;
            }

            id = R.id.dice_iv_back;
            ImageView diceIvBack = rootView.findViewById(id);
            if (diceIvBack == null) {
                break missingId;
            }

            id = R.id.dice_statusView;
            // findViewById takes its result type from this variable, so a view with this id that
            // is not a StatusBarView causes a ClassCastException here instead of a null result.
            StatusBarView diceStatusView = rootView.findViewById(id);
            if (diceStatusView == null) {
                break missingId;
            }

            id = R.id.imgRolling;
            ImageView imgRolling = rootView.findViewById(id);
            if (imgRolling == null) {
                break missingId;
            }

            id = R.id.imgRolling2;
            ImageView imgRolling2 = rootView.findViewById(id);
            if (imgRolling2 == null) {
                break missingId;
            }

            id = R.id.imgRolling3;
            ImageView imgRolling3 = rootView.findViewById(id);
            if (imgRolling3 == null) {
                break missingId;
            }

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

            id = R.id.number1;
            TextView number1 = rootView.findViewById(id);
            if (number1 == null) {
                break missingId;
            }

            id = R.id.number2;
            TextView number2 = rootView.findViewById(id);
            if (number2 == null) {
                break missingId;
            }

            id = R.id.number3;
            TextView number3 = rootView.findViewById(id);
            if (number3 == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; binding any other
            // root throws ClassCastException, and it does so only after every lookup has passed.
            return new ActivityDiceBinding((RelativeLayout) rootView, btnRollDice, diceDiceView, diceIvBack, diceStatusView, imgRolling, imgRolling2, imgRolling3, mainTopLayout, mainTvTitle, number1, number2, number3);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message names
        // the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
