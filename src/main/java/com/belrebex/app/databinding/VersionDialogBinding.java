/*
 * Gives typed access to the version_dialog layout: a ConstraintLayout root and three text views.
 * inflate creates the view tree and hands its root to bind, which finds each child by id and
 * throws if any is absent, so a returned binding always has all three views. bind can also wrap a
 * root that was inflated elsewhere.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class VersionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView close;

    /**
     * The same R.id.text_exp is a LinearLayout in SurePaymentDialogBinding; ids are shared across
     * layouts, so each binding's field type follows its own layout only.
     */
    @NonNull
    public final TextView textExp;

    @NonNull
    public final TextView tvUpdate;

    private VersionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
            @NonNull TextView textExp, @NonNull TextView tvUpdate) {
        this.rootView = rootView;
        this.close = close;
        this.textExp = textExp;
        this.tvUpdate = tvUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VersionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it; the
        // inflater itself is never asked to attach.
        View root = inflater.inflate(R.layout.version_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VersionDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup breaks out with id set to the missing view's id, so the first absent
        // view in the order close, text_exp, tvUpdate is the one reported; if close and tvUpdate
        // were both missing, only close is named.
        missingId: {
            id = R.id.close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.text_exp;
            TextView textExp = rootView.findViewById(id);
            if (textExp == null) {
                break missingId;
            }

            id = R.id.tvUpdate;
            TextView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }

            return new VersionDialogBinding((ConstraintLayout) rootView, close, textExp, tvUpdate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
