package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

/**
 * A view binding class for the layout file
 * res/layout/activity_add_decide.xml.
 * <p>
 * This class holds direct references to the views the binding target
 * consists of. The names of the fields here match the ids of the views in
 * the associated XML layout file.
 */
public final class ActivityAddDecideBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view binding field corresponding to the view with
   * id addDecide_iv_back.
   */
  @NonNull
  public final ImageView addDecideIvBack;

  /**
   * The view binding field corresponding to the view with
   * id addDecide_iv_done.
   */
  @NonNull
  public final ImageView addDecideIvDone;

  /**
   * The view binding field corresponding to the view with
   * id addDecide_listView.
   */
  @NonNull
  public final ListView addDecideListView;

  /**
   * The view binding field corresponding to the view with
   * id addDecide_questionBg.
   */
  @NonNull
  public final CardView addDecideQuestionBg;

  /**
   * The view binding field corresponding to the view with
   * id addDecide_questionTv.
   */
  @NonNull
  public final EditText addDecideQuestionTv;

  /**
   * The view binding field corresponding to the view with
   * id addDecide_tip.
   */
  @NonNull
  public final ImageView addDecideTip;

  /**
   * The view binding field corresponding to the view with
   * id addDecide_top_layout.
   */
  @NonNull
  public final RelativeLayout addDecideTopLayout;

  /**
   * The view binding field corresponding to the view with
   * id bottom_button_container.
   */
  @NonNull
  public final LinearLayout bottomButtonContainer;

  /**
   * The view binding field corresponding to the view with
   * id btn_add_option.
   */
  @NonNull
  public final Button btnAddOption;

  /**
   * The view binding field corresponding to the view with
   * id empty_view.
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Private so instances come only from bind, which guarantees every field is non-null.
   */
  private ActivityAddDecideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addDecideIvBack, @NonNull ImageView addDecideIvDone,
      @NonNull ListView addDecideListView, @NonNull CardView addDecideQuestionBg,
      @NonNull EditText addDecideQuestionTv, @NonNull ImageView addDecideTip,
      @NonNull RelativeLayout addDecideTopLayout, @NonNull LinearLayout bottomButtonContainer,
      @NonNull Button btnAddOption, @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.addDecideIvBack = addDecideIvBack;
    this.addDecideIvDone = addDecideIvDone;
    this.addDecideListView = addDecideListView;
    this.addDecideQuestionBg = addDecideQuestionBg;
    this.addDecideQuestionTv = addDecideQuestionTv;
    this.addDecideTip = addDecideTip;
    this.addDecideTopLayout = addDecideTopLayout;
    this.bottomButtonContainer = bottomButtonContainer;
    this.btnAddOption = btnAddOption;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddDecideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityAddDecideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view by hand below, so bind receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_decide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in turn and fails on the first one that is absent.
   */
  @NonNull
  public static ActivityAddDecideBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block can name the view that
    // was missing.
    int id;
    // Each break leaves this labeled block early and skips the return, jumping straight to the
    // error path.
    missingId: {
      id = R.id.addDecide_iv_back;
      ImageView addDecideIvBack = rootView.findViewById(id);
      if (addDecideIvBack == null) {
        break missingId;
      }

      id = R.id.addDecide_iv_done;
      ImageView addDecideIvDone = rootView.findViewById(id);
      if (addDecideIvDone == null) {
        break missingId;
      }

      id = R.id.addDecide_listView;
      ListView addDecideListView = rootView.findViewById(id);
      if (addDecideListView == null) {
        break missingId;
      }

      id = R.id.addDecide_questionBg;
      CardView addDecideQuestionBg = rootView.findViewById(id);
      if (addDecideQuestionBg == null) {
        break missingId;
      }

      id = R.id.addDecide_questionTv;
      EditText addDecideQuestionTv = rootView.findViewById(id);
      if (addDecideQuestionTv == null) {
        break missingId;
      }

      id = R.id.addDecide_tip;
      ImageView addDecideTip = rootView.findViewById(id);
      if (addDecideTip == null) {
        break missingId;
      }

      id = R.id.addDecide_top_layout;
      RelativeLayout addDecideTopLayout = rootView.findViewById(id);
      if (addDecideTopLayout == null) {
        break missingId;
      }

      id = R.id.bottom_button_container;
      LinearLayout bottomButtonContainer = rootView.findViewById(id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_option;
      Button btnAddOption = rootView.findViewById(id);
      if (btnAddOption == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityAddDecideBinding((RelativeLayout) rootView, addDecideIvBack,
          addDecideIvDone, addDecideListView, addDecideQuestionBg, addDecideQuestionTv,
          addDecideTip, addDecideTopLayout, bottomButtonContainer, btnAddOption, emptyView);
    }
    // The id still holds the last value tried, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, so a layout and binding mismatch
    // fails fast at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
