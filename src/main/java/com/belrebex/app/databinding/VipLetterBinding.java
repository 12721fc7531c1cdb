/*
 * Wraps the vip_letter layout, a ConstraintLayout root holding two text views and an image view.
 * inflate builds the layout and passes its root to bind, which finds each child by id and either
 * returns a binding with every field set or throws naming the first child not found. bind alone
 * suits a root that already exists.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class VipLetterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    /**
     * Looked up as an ImageView, so the view with R.id.divider in vip_letter must be an ImageView
     * or a subclass, or the assignment from findViewById fails with ClassCastException.
     */
    @NonNull
    public final ImageView divider;

    @NonNull
    public final TextView title;

    private VipLetterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
            @NonNull ImageView divider, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching happens on the next
        // line, so a true attachToParent with a null parent throws from addView.
        View root = inflater.inflate(R.layout.vip_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipLetterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run content, divider, title; the first null leaves its id in id and breaks to
        // the throw below. For example, a layout with content but no divider reports id/divider
        // and never checks title.
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.divider;
            ImageView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new VipLetterBinding((ConstraintLayout) rootView, content, divider, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
