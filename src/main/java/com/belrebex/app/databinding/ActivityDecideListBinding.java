/*
 * Keeps typed references to the five required child views of the activity_decide_list layout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind finds each child by id in a fixed order and calls the private constructor
 * only after all of them are found. If any lookup returns null, bind throws a NullPointerException
 * naming that id instead of returning a partial binding.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belrebex.app.R;

public final class ActivityDecideListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView decideIvBack;

    @NonNull
    public final RecyclerView decideListView;

    @NonNull
    public final MaterialToolbar decideTopLayout;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final FloatingActionButton optionAdd;

    /**
     * Private, so bind is the only way to create an instance, and that is why every field can be
     * marked NonNull.
     */
    private ActivityDecideListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView decideIvBack, @NonNull RecyclerView decideListView, @NonNull MaterialToolbar decideTopLayout, @NonNull LinearLayout emptyView, @NonNull FloatingActionButton optionAdd) {
        this.rootView = rootView;
        this.decideIvBack = decideIvBack;
        this.decideListView = decideListView;
        this.decideTopLayout = decideTopLayout;
        this.emptyView = emptyView;
        this.optionAdd = optionAdd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDecideListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDecideListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here even when the root is not attached, so the root's layout
        // attributes can become layout params for that parent. When attachToParent is true, parent
        // must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_decide_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDecideListBinding bind(@NonNull View rootView) {
        int id;
        // id is declared outside the labeled block so that, after any break, it still holds the id
        // that was not found; lookups stop at the first missing view.
        missingId:
        {
            id = R.id.decide_iv_back;
            ImageView decideIvBack = rootView.findViewById(id);
            if (decideIvBack == null) {
                break missingId;
            }

            id = R.id.decide_listView;
            RecyclerView decideListView = rootView.findViewById(id);
            if (decideListView == null) {
                break missingId;
            }

            id = R.id.decide_top_layout;
            MaterialToolbar decideTopLayout = rootView.findViewById(id);
            if (decideTopLayout == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayout emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.option_add;
            FloatingActionButton optionAdd = rootView.findViewById(id);
            if (optionAdd == null) {
                break missingId;
            }

            return new ActivityDecideListBinding((RelativeLayout) rootView, decideIvBack, decideListView, decideTopLayout, emptyView, optionAdd);
        }
        // For example, if decide_iv_back is found but decide_listView is not, id still holds
        // R.id.decide_listView here, and the message ends with that id's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
