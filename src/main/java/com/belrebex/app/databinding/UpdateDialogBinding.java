/*
 * Maps the update_dialog layout, whose root is a RelativeLayout, onto one progress bar and four
 * text views. Both inflate overloads end in bind, which searches the root's view tree for each
 * child id and builds the instance only after all five are found; a caller that already has the
 * root view can call bind alone. The views are captured once at bind time, so the fields keep
 * pointing at the same objects for the life of the binding.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class UpdateDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled by bind from R.id.pb_update_progress; like every field here it is final and checked
     * non-null before the constructor runs, so callers can use it without null checks.
     */
    @NonNull
    public final ProgressBar pbUpdateProgress;

    @NonNull
    public final AppCompatTextView tvUpdateClose;

    @NonNull
    public final AppCompatTextView tvUpdateDetails;

    @NonNull
    public final AppCompatTextView tvUpdateName;

    @NonNull
    public final AppCompatTextView tvUpdateUpdate;

    private UpdateDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar pbUpdateProgress, @NonNull AppCompatTextView tvUpdateClose,
            @NonNull AppCompatTextView tvUpdateDetails, @NonNull AppCompatTextView tvUpdateName,
            @NonNull AppCompatTextView tvUpdateUpdate) {
        this.rootView = rootView;
        this.pbUpdateProgress = pbUpdateProgress;
        this.tvUpdateClose = tvUpdateClose;
        this.tvUpdateDetails = tvUpdateDetails;
        this.tvUpdateName = tvUpdateName;
        this.tvUpdateUpdate = tvUpdateUpdate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // container and the caller decides where getRoot() is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // left to the next line, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The five lookups run in id name order; when one returns null, the break leaves that id
        // in id and skips the return. If only tv_update_name were missing, the first three checks
        // pass and the exception names id/tv_update_name.
        missingId: {
            id = R.id.pb_update_progress;
            ProgressBar pbUpdateProgress = rootView.findViewById(id);
            if (pbUpdateProgress == null) {
                break missingId;
            }

            id = R.id.tv_update_close;
            AppCompatTextView tvUpdateClose = rootView.findViewById(id);
            if (tvUpdateClose == null) {
                break missingId;
            }

            id = R.id.tv_update_details;
            AppCompatTextView tvUpdateDetails = rootView.findViewById(id);
            if (tvUpdateDetails == null) {
                break missingId;
            }

            id = R.id.tv_update_name;
            AppCompatTextView tvUpdateName = rootView.findViewById(id);
            if (tvUpdateName == null) {
                break missingId;
            }

            id = R.id.tv_update_update;
            AppCompatTextView tvUpdateUpdate = rootView.findViewById(id);
            if (tvUpdateUpdate == null) {
                break missingId;
            }

            return new UpdateDialogBinding((RelativeLayout) rootView, pbUpdateProgress,
                    tvUpdateClose, tvUpdateDetails, tvUpdateName, tvUpdateUpdate);
        }
        // Reached only through a break, so id always holds the id of the view that was not found
        // when the name is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
