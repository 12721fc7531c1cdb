/*
 * Binds the activity_option layout to typed fields: a LinearLayout root holding a list, a question
 * text field, an empty view and several buttons and images. inflate produces the root, and bind
 * resolves all eight children by id in a fixed order. The object is built only if every child
 * exists; otherwise a NullPointerException names the first missing id. getRoot returns that same
 * bound root.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ActivityOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddOption;

  @NonNull
  public final ImageView decideTip;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView optionIvDone;

  @NonNull
  public final ListView optionListView;

  @NonNull
  public final EditText optionQuestionTv;

  @NonNull
  public final RelativeLayout optionTopLayout;

  /**
   * Private, and bind is the only caller, after eight non-null lookups.
   */
  private ActivityOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddOption, @NonNull ImageView decideTip,
      @NonNull TextView deleteTv, @NonNull LinearLayout emptyView,
      @NonNull ImageView optionIvDone, @NonNull ListView optionListView,
      @NonNull EditText optionQuestionTv, @NonNull RelativeLayout optionTopLayout) {
    this.rootView = rootView;
    this.btnAddOption = btnAddOption;
    this.decideTip = decideTip;
    this.deleteTv = deleteTv;
    this.emptyView = emptyView;
    this.optionIvDone = optionIvDone;
    this.optionListView = optionListView;
    this.optionQuestionTv = optionQuestionTv;
    this.optionTopLayout = optionTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the parent's type only decides the layout params. The
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if btn_add_option, decide_tip and delete_tv are found but empty_view is not, id
    // is left at R.id.empty_view and the four later lookups are skipped.
    missingId: {
      id = R.id.btn_add_option;
      LinearLayout btnAddOption = rootView.findViewById(id);
      if (btnAddOption == null) {
        break missingId;
      }

      id = R.id.decide_tip;
      ImageView decideTip = rootView.findViewById(id);
      if (decideTip == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.option_iv_done;
      ImageView optionIvDone = rootView.findViewById(id);
      if (optionIvDone == null) {
        break missingId;
      }

      id = R.id.option_listView;
      ListView optionListView = rootView.findViewById(id);
      if (optionListView == null) {
        break missingId;
      }

      id = R.id.option_questionTv;
      EditText optionQuestionTv = rootView.findViewById(id);
      if (optionQuestionTv == null) {
        break missingId;
      }

      id = R.id.option_top_layout;
      RelativeLayout optionTopLayout = rootView.findViewById(id);
      if (optionTopLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type fails with ClassCastException after
      // the eight children were found.
      return new ActivityOptionBinding((LinearLayout) rootView, btnAddOption, decideTip, deleteTv,
          emptyView, optionIvDone, optionListView, optionQuestionTv, optionTopLayout);
    }
    // The name reported is that of the id assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
