package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

/**
 * A view binding class for the layout file
 * res/layout/activity_card.xml.
 * <p>
 * This class holds direct references to the views the binding target
 * consists of. The names of the fields here match the ids of the views in
 * the associated XML layout file.
 */
public final class ActivityCardBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view binding field corresponding to the view with
   * id card_decideTv.
   */
  @NonNull
  public final TextView cardDecideTv;

  /**
   * The view binding field corresponding to the view with
   * id card_grid_view.
   */
  @NonNull
  public final GridView cardGridView;

  /**
   * The view binding field corresponding to the view with
   * id card_iv_back.
   */
  @NonNull
  public final ImageView cardIvBack;

  /**
   * The view binding field corresponding to the view with
   * id card_question_layout.
   */
  @NonNull
  public final LinearLayout cardQuestionLayout;

  /**
   * The view binding field corresponding to the view with
   * id card_reset.
   */
  @NonNull
  public final TextView cardReset;

  /**
   * The view binding field corresponding to the view with
   * id card_top_layout.
   */
  @NonNull
  public final RelativeLayout cardTopLayout;

  /**
   * Construction is restricted to bind, so no field is ever null.
   */
  private ActivityCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardDecideTv,
      @NonNull GridView cardGridView, @NonNull ImageView cardIvBack,
      @NonNull LinearLayout cardQuestionLayout, @NonNull TextView cardReset,
      @NonNull RelativeLayout cardTopLayout) {
    this.rootView = rootView;
    this.cardDecideTv = cardDecideTv;
    this.cardGridView = cardGridView;
    this.cardIvBack = cardIvBack;
    this.cardQuestionLayout = cardQuestionLayout;
    this.cardReset = cardReset;
    this.cardTopLayout = cardTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null, but then attachToParent must be false.
   */
  @NonNull
  public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind gets this layout's own root.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All six ids must resolve, and the first one that does not stops the binding.
   */
  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call and leads to the exception.
    missingId: {
      id = R.id.card_decideTv;
      TextView cardDecideTv = rootView.findViewById(id);
      if (cardDecideTv == null) {
        break missingId;
      }

      id = R.id.card_grid_view;
      GridView cardGridView = rootView.findViewById(id);
      if (cardGridView == null) {
        break missingId;
      }

      id = R.id.card_iv_back;
      ImageView cardIvBack = rootView.findViewById(id);
      if (cardIvBack == null) {
        break missingId;
      }

      id = R.id.card_question_layout;
      LinearLayout cardQuestionLayout = rootView.findViewById(id);
      if (cardQuestionLayout == null) {
        break missingId;
      }

      id = R.id.card_reset;
      TextView cardReset = rootView.findViewById(id);
      if (cardReset == null) {
        break missingId;
      }

      id = R.id.card_top_layout;
      RelativeLayout cardTopLayout = rootView.findViewById(id);
      if (cardTopLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCardBinding((LinearLayout) rootView, cardDecideTv, cardGridView, cardIvBack,
          cardQuestionLayout, cardReset, cardTopLayout);
    }
    // The id names the view that was absent, turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
