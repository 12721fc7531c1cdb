/*
 * Binds the vip_top_hy layout, a RelativeLayout root with twenty-one named children, to final
 * typed fields. inflate builds the layout from R.layout.vip_top_hy and passes its root to bind;
 * bind can also take a root inflated elsewhere. bind checks every child id in name order, stops at
 * the first one not found and throws with its resource name, and only when all are present casts
 * the root and calls the private constructor. Most fields come in three numbered sets sharing the
 * suffixes 1, 2 and 3, with llVip, rlAdd2, rlTopContent, agree, checkbox and tvTopVipTitle
 * standing alone.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class VipTopHyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView agree;

    @NonNull
    public final ImageView checkbox;

    /**
     * ivVipType1 to ivVipType3 line up by suffix with llVip1 to llVip3, tvVipType1 to tvVipType3,
     * tvPriceNumber1 to tvPriceNumber3 and tvPriceYuan1 to tvPriceYuan3, giving five views per
     * numbered set; code that updates one set should use the fields with the same suffix.
     */
    @NonNull
    public final ImageView ivVipType1;

    @NonNull
    public final ImageView ivVipType2;

    @NonNull
    public final ImageView ivVipType3;

    /**
     * llVip carries no suffix and is looked up from R.id.ll_vip, a different id from ll_vip_1 to
     * ll_vip_3, so it is a separate view from the three numbered containers.
     */
    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final LinearLayout llVip1;

    @NonNull
    public final LinearLayout llVip2;

    @NonNull
    public final LinearLayout llVip3;

    @NonNull
    public final RelativeLayout rlAdd2;

    @NonNull
    public final RelativeLayout rlTopContent;

    /**
     * Each tvPriceNumber field pairs with the tvPriceYuan field of the same number; both come from
     * ids ending in that digit, such as tv_price_number2 and tv_price_yuan2.
     */
    @NonNull
    public final TextView tvPriceNumber1;

    @NonNull
    public final TextView tvPriceNumber2;

    @NonNull
    public final TextView tvPriceNumber3;

    @NonNull
    public final TextView tvPriceYuan1;

    @NonNull
    public final TextView tvPriceYuan2;

    @NonNull
    public final TextView tvPriceYuan3;

    @NonNull
    public final TextView tvTopVipTitle;

    @NonNull
    public final TextView tvVipType1;

    @NonNull
    public final TextView tvVipType2;

    @NonNull
    public final TextView tvVipType3;

    /**
     * Parameters follow the same order as the lookups in bind; since many share the type TextView
     * or ImageView, swapping two arguments would still compile but mix up the views, so this
     * signature and the call in bind must stay aligned.
     */
    private VipTopHyBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
            @NonNull ImageView checkbox, @NonNull ImageView ivVipType1,
            @NonNull ImageView ivVipType2, @NonNull ImageView ivVipType3,
            @NonNull LinearLayout llVip, @NonNull LinearLayout llVip1,
            @NonNull LinearLayout llVip2, @NonNull LinearLayout llVip3,
            @NonNull RelativeLayout rlAdd2, @NonNull RelativeLayout rlTopContent,
            @NonNull TextView tvPriceNumber1, @NonNull TextView tvPriceNumber2,
            @NonNull TextView tvPriceNumber3, @NonNull TextView tvPriceYuan1,
            @NonNull TextView tvPriceYuan2, @NonNull TextView tvPriceYuan3,
            @NonNull TextView tvTopVipTitle, @NonNull TextView tvVipType1,
            @NonNull TextView tvVipType2, @NonNull TextView tvVipType3) {
        this.rootView = rootView;
        this.agree = agree;
        this.checkbox = checkbox;
        this.ivVipType1 = ivVipType1;
        this.ivVipType2 = ivVipType2;
        this.ivVipType3 = ivVipType3;
        this.llVip = llVip;
        this.llVip1 = llVip1;
        this.llVip2 = llVip2;
        this.llVip3 = llVip3;
        this.rlAdd2 = rlAdd2;
        this.rlTopContent = rlTopContent;
        this.tvPriceNumber1 = tvPriceNumber1;
        this.tvPriceNumber2 = tvPriceNumber2;
        this.tvPriceNumber3 = tvPriceNumber3;
        this.tvPriceYuan1 = tvPriceYuan1;
        this.tvPriceYuan2 = tvPriceYuan2;
        this.tvPriceYuan3 = tvPriceYuan3;
        this.tvTopVipTitle = tvTopVipTitle;
        this.tvVipType1 = tvVipType1;
        this.tvVipType2 = tvVipType2;
        this.tvVipType3 = tvVipType3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving the root without container layout
     * params until the caller places it.
     */
    @NonNull
    public static VipTopHyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipTopHyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching is done by addView
        // on the next line when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_top_hy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipTopHyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The twenty-one lookups run in id name order, from agree through tv_vip_type3; the first
        // null leaves its id in id and breaks past the return. For example, if every view up to
        // rl_add2 is found but rl_top_content is missing, the exception names id/rl_top_content
        // and the later text views are never looked up.
        missingId: {
            id = R.id.agree;
            TextView agree = rootView.findViewById(id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.checkbox;
            ImageView checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_vip_type1;
            ImageView ivVipType1 = rootView.findViewById(id);
            if (ivVipType1 == null) {
                break missingId;
            }

            id = R.id.iv_vip_type2;
            ImageView ivVipType2 = rootView.findViewById(id);
            if (ivVipType2 == null) {
                break missingId;
            }

            id = R.id.iv_vip_type3;
            ImageView ivVipType3 = rootView.findViewById(id);
            if (ivVipType3 == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = rootView.findViewById(id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.ll_vip_1;
            LinearLayout llVip1 = rootView.findViewById(id);
            if (llVip1 == null) {
                break missingId;
            }

            id = R.id.ll_vip_2;
            LinearLayout llVip2 = rootView.findViewById(id);
            if (llVip2 == null) {
                break missingId;
            }

            id = R.id.ll_vip_3;
            LinearLayout llVip3 = rootView.findViewById(id);
            if (llVip3 == null) {
                break missingId;
            }

            id = R.id.rl_add2;
            RelativeLayout rlAdd2 = rootView.findViewById(id);
            if (rlAdd2 == null) {
                break missingId;
            }

            id = R.id.rl_top_content;
            RelativeLayout rlTopContent = rootView.findViewById(id);
            if (rlTopContent == null) {
                break missingId;
            }

            id = R.id.tv_price_number1;
            TextView tvPriceNumber1 = rootView.findViewById(id);
            if (tvPriceNumber1 == null) {
                break missingId;
            }

            id = R.id.tv_price_number2;
            TextView tvPriceNumber2 = rootView.findViewById(id);
            if (tvPriceNumber2 == null) {
                break missingId;
            }

            id = R.id.tv_price_number3;
            TextView tvPriceNumber3 = rootView.findViewById(id);
            if (tvPriceNumber3 == null) {
                break missingId;
            }

            id = R.id.tv_price_yuan1;
            TextView tvPriceYuan1 = rootView.findViewById(id);
            if (tvPriceYuan1 == null) {
                break missingId;
            }

            id = R.id.tv_price_yuan2;
            TextView tvPriceYuan2 = rootView.findViewById(id);
            if (tvPriceYuan2 == null) {
                break missingId;
            }

            id = R.id.tv_price_yuan3;
            TextView tvPriceYuan3 = rootView.findViewById(id);
            if (tvPriceYuan3 == null) {
                break missingId;
            }

            id = R.id.tv_top_vip_title;
            TextView tvTopVipTitle = rootView.findViewById(id);
            if (tvTopVipTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_type1;
            TextView tvVipType1 = rootView.findViewById(id);
            if (tvVipType1 == null) {
                break missingId;
            }

            id = R.id.tv_vip_type2;
            TextView tvVipType2 = rootView.findViewById(id);
            if (tvVipType2 == null) {
                break missingId;
            }

            id = R.id.tv_vip_type3;
            TextView tvVipType3 = rootView.findViewById(id);
            if (tvVipType3 == null) {
                break missingId;
            }

            // Reached only when all lookups succeed; the cast of rootView to RelativeLayout
            // happens here last, so a wrong root type is caught only after every child was found.
            return new VipTopHyBinding((RelativeLayout) rootView, agree, checkbox, ivVipType1,
                    ivVipType2, ivVipType3, llVip, llVip1, llVip2, llVip3, rlAdd2, rlTopContent,
                    tvPriceNumber1, tvPriceNumber2, tvPriceNumber3, tvPriceYuan1, tvPriceYuan2,
                    tvPriceYuan3, tvTopVipTitle, tvVipType1, tvVipType2, tvVipType3);
        }
        // Reached only through a break, so id holds the first missing view's id; getResourceName
        // turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
