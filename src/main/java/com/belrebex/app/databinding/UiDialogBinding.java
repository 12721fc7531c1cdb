/*
 * Holds typed references to the CardView root and five named children of the ui_dialog layout.
 * inflate builds the layout from R.layout.ui_dialog, attaches it to a parent if asked, and passes
 * the root to bind; bind can also be called directly on a root built elsewhere. bind resolves
 * every child before constructing the object, so the public fields are set once and are never null
 * afterwards.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.SmartTextView;
import com.belrebex.app.R;

public final class UiDialogBinding implements ViewBinding {
    /**
     * bind casts the given root to CardView after all five lookups succeed, so the root of a
     * layout of any other type throws ClassCastException at that point.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout llUiContainer;

    @NonNull
    public final SmartTextView tvUiCancel;

    @NonNull
    public final AppCompatTextView tvUiConfirm;

    @NonNull
    public final SmartTextView tvUiTitle;

    @NonNull
    public final View vUiLine;

    private UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout llUiContainer,
            @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
            @NonNull SmartTextView tvUiTitle, @NonNull View vUiLine) {
        this.rootView = rootView;
        this.llUiContainer = llUiContainer;
        this.tvUiCancel = tvUiCancel;
        this.tvUiConfirm = tvUiConfirm;
        this.tvUiTitle = tvUiTitle;
        this.vUiLine = vUiLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere; the caller adds getRoot() to a window or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order of the ids sorted by name, and the first that returns null
        // leaves its id in id and jumps past the return; for example, a layout lacking v_ui_line
        // passes the first four checks and the exception names id/v_ui_line.
        missingId: {
            id = R.id.ll_ui_container;
            LinearLayout llUiContainer = rootView.findViewById(id);
            if (llUiContainer == null) {
                break missingId;
            }

            id = R.id.tv_ui_cancel;
            SmartTextView tvUiCancel = rootView.findViewById(id);
            if (tvUiCancel == null) {
                break missingId;
            }

            id = R.id.tv_ui_confirm;
            AppCompatTextView tvUiConfirm = rootView.findViewById(id);
            if (tvUiConfirm == null) {
                break missingId;
            }

            id = R.id.tv_ui_title;
            SmartTextView tvUiTitle = rootView.findViewById(id);
            if (tvUiTitle == null) {
                break missingId;
            }

            id = R.id.v_ui_line;
            View vUiLine = rootView.findViewById(id);
            if (vUiLine == null) {
                break missingId;
            }

            return new UiDialogBinding((CardView) rootView, llUiContainer, tvUiCancel, tvUiConfirm,
                    tvUiTitle, vUiLine);
        }
        // getResourceName converts the int id into its package:type/entry string, which is
        // appended to the fixed message so the failure names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
