/*
 * Binds the views of the sure_payment_dialog layout to typed fields so callers reach them without
 * repeated lookups. Callers either pass an inflater to inflate, which builds the layout and hands
 * its root to bind, or pass an already built root straight to bind. bind looks up four child ids
 * in a fixed order and either returns a fully populated instance or throws, so an instance never
 * holds a null view.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class SurePaymentDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to
     * ConstraintLayout only after all four lookups succeed, so a root of another type fails there
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agree;

    @NonNull
    public final LinearLayout textExp;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvTitle;

    private SurePaymentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree,
            @NonNull LinearLayout textExp, @NonNull TextView tvPay, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.agree = agree;
        this.textExp = textExp;
        this.tvPay = tvPay;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SurePaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SurePaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params that suit the
        // parent without attaching it; attaching is done on the next line only when asked, so with
        // attachToParent true the parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.sure_payment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SurePaymentDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out with id still holding that view's id, so the exception
        // names the first missing view in lookup order; for example, if agree is found but
        // text_exp is not, the message ends in id/text_exp.
        missingId: {
            id = R.id.agree;
            TextView agree = rootView.findViewById(id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.text_exp;
            LinearLayout textExp = rootView.findViewById(id);
            if (textExp == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SurePaymentDialogBinding((ConstraintLayout) rootView, agree, textExp, tvPay,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
