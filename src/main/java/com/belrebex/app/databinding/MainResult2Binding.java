/*
 * Binds the main_result2 layout, a RelativeLayout root holding two LinearLayouts, a Button, a
 * CardView and three TextViews. Control runs from inflate to bind to the private constructor. bind
 * checks seven IDs in a fixed order and constructs only when all are found, so every field stays
 * non-null for the binding's lifetime. Each lookup's result is assigned to its declared type
 * through the generic findViewById, so a view of another class under that ID fails with
 * ClassCastException.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class MainResult2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final LinearLayout resultAd;

  @NonNull
  public final TextView resultCenter;

  @NonNull
  public final Button resultCloseBtn;

  @NonNull
  public final TextView resultTicket;

  @NonNull
  public final CardView resultTop;

  @NonNull
  public final TextView resultTvAnswer;

  private MainResult2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtons, @NonNull LinearLayout resultAd,
      @NonNull TextView resultCenter, @NonNull Button resultCloseBtn,
      @NonNull TextView resultTicket, @NonNull CardView resultTop,
      @NonNull TextView resultTvAnswer) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.resultAd = resultAd;
    this.resultCenter = resultCenter;
    this.resultCloseBtn = resultCloseBtn;
    this.resultTicket = resultTicket;
    this.resultTop = resultTop;
    this.resultTvAnswer = resultTvAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainResult2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_result2, parent, false);
    // The view is appended as the parent's last child, and parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainResult2Binding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first gap: if result_ad and result_ticket are both missing,
    // bottom_buttons resolves, result_ad fails, and the exception names result_ad alone.
    missingId: {
      LinearLayout bottomButtons = rootView.findViewById(R.id.bottom_buttons);
      if (bottomButtons == null) {
        id = R.id.bottom_buttons;
        break missingId;
      }

      LinearLayout resultAd = rootView.findViewById(R.id.result_ad);
      if (resultAd == null) {
        id = R.id.result_ad;
        break missingId;
      }

      TextView resultCenter = rootView.findViewById(R.id.result_center);
      if (resultCenter == null) {
        id = R.id.result_center;
        break missingId;
      }

      // Here result_close_btn is read as a Button, while main_result reads the same ID as a
      // TextView; each binding checks the type only against its own layout.
      Button resultCloseBtn = rootView.findViewById(R.id.result_close_btn);
      if (resultCloseBtn == null) {
        id = R.id.result_close_btn;
        break missingId;
      }

      TextView resultTicket = rootView.findViewById(R.id.result_ticket);
      if (resultTicket == null) {
        id = R.id.result_ticket;
        break missingId;
      }

      CardView resultTop = rootView.findViewById(R.id.result_top);
      if (resultTop == null) {
        id = R.id.result_top;
        break missingId;
      }

      TextView resultTvAnswer = rootView.findViewById(R.id.result_tv_answer);
      if (resultTvAnswer == null) {
        id = R.id.result_tv_answer;
        break missingId;
      }

      return new MainResult2Binding((RelativeLayout) rootView, bottomButtons, resultAd, resultCenter,
          resultCloseBtn, resultTicket, resultTop, resultTvAnswer);
    }
    // The resource name is resolved only on this failure path, giving a readable ID in the
    // exception text instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
