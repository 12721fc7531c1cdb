/*
 * Binds nine required views of the activity_login_kt layout under a FrameLayout root: text views
 * named agree, number, phone and tvWxApp, and image views named back, checkbox, qq, sms and wx.
 * inflate creates the tree and passes its root to bind. bind looks up the ids in declaration order
 * and calls the private constructor only when all nine are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ActivityLoginKtBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView agree;

    @NonNull
    public final ImageView back;

    /**
     * checkbox is bound as an ImageView, not a CheckBox, so the view with this id must be an
     * ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView phone;

    @NonNull
    public final ImageView qq;

    @NonNull
    public final ImageView sms;

    @NonNull
    public final TextView tvWxApp;

    @NonNull
    public final ImageView wx;

    /**
     * Parameters come in the same order as the lookups in bind; several share a type, so a
     * reordering would still compile.
     */
    private ActivityLoginKtBinding(@NonNull FrameLayout rootView, @NonNull TextView agree, @NonNull ImageView back, @NonNull ImageView checkbox, @NonNull TextView number, @NonNull TextView phone, @NonNull ImageView qq, @NonNull ImageView sms, @NonNull TextView tvWxApp, @NonNull ImageView wx) {
        this.rootView = rootView;
        this.agree = agree;
        this.back = back;
        this.checkbox = checkbox;
        this.number = number;
        this.phone = phone;
        this.qq = qq;
        this.sms = sms;
        this.tvWxApp = tvWxApp;
        this.wx = wx;
    }

    /**
     * Returns the same view object that bind received, typed as FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginKtBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so no container layout params are applied and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginKtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching comes afterwards, so bind gets the
        // layout root and not parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_login_kt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginKtBinding bind(@NonNull View rootView) {
        int id;
        // If several views are missing, only the first one in lookup order is reported. For
        // example, with both qq and wx absent, the message names qq.
        missingId:
        {
            id = R.id.agree;
            TextView agree = rootView.findViewById(id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.checkbox;
            ImageView checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.qq;
            ImageView qq = rootView.findViewById(id);
            if (qq == null) {
                break missingId;
            }

            id = R.id.sms;
            ImageView sms = rootView.findViewById(id);
            if (sms == null) {
                break missingId;
            }

            id = R.id.tv_wx_app;
            TextView tvWxApp = rootView.findViewById(id);
            if (tvWxApp == null) {
                break missingId;
            }

            id = R.id.wx;
            ImageView wx = rootView.findViewById(id);
            if (wx == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root and throws ClassCastException for any other root
            // type, after every lookup has passed.
            return new ActivityLoginKtBinding((FrameLayout) rootView, agree, back, checkbox, number, phone, qq, sms, tvWxApp, wx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
