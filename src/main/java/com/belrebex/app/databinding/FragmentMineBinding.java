/*
 * Binds the views of the fragment_mine layout to typed public fields. inflate builds the layout
 * from R.layout.fragment_mine and passes its root to bind. bind looks up every child by id from
 * top to bottom and throws at the first one that is absent; otherwise it casts the root to
 * ConstraintLayout and hands all the views to the private constructor. Compared with
 * FragmentMineV3Binding in this document, bind here also requires home_show_card, top_gradient_bg
 * and user_card, so a view tree lacking any of those three fails here but not there.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belrebex.app.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to ConstraintLayout. getRoot returns this same
   * object, so callers attach or return the root through it rather than through a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like bbb, ccc, ddd, dressRed, loginInfo and topGradientBg, so the lookup
   * for this id accepts a view of any class.
   */
  @NonNull
  public final View aaa;

  @NonNull
  public final View bbb;

  @NonNull
  public final ImageView bottomBackground;

  @NonNull
  public final View ccc;

  @NonNull
  public final View ddd;

  @NonNull
  public final TextView doPlan;

  @NonNull
  public final View dressRed;

  @NonNull
  public final ImageView head;

  @NonNull
  public final RelativeLayout homeShow;

  /**
   * The id home_show_card must resolve to a CardView or a subclass, or bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final CardView homeShowCard;

  @NonNull
  public final LottieAnimationView line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final View loginInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notDay;

  @NonNull
  public final RelativeLayout rlDataSta;

  @NonNull
  public final RelativeLayout rlDress;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatImageView tagImg;

  @NonNull
  public final AppCompatImageView tagImg2;

  @NonNull
  public final AppCompatImageView tagImg3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final View topGradientBg;

  @NonNull
  public final FrameLayout touxiang;

  @NonNull
  public final ImageView touxiangImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CardView userCard;

  /**
   * Called only from bind after all lookups, so every argument is non-null. The argument order
   * matches the fields and the call in bind, so adding a view means changing the field, this
   * constructor and bind together.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull View aaa,
      @NonNull View bbb, @NonNull ImageView bottomBackground, @NonNull View ccc, @NonNull View ddd,
      @NonNull TextView doPlan, @NonNull View dressRed, @NonNull ImageView head,
      @NonNull RelativeLayout homeShow, @NonNull CardView homeShowCard,
      @NonNull LottieAnimationView line, @NonNull LinearLayout llContent, @NonNull LinearLayout login,
      @NonNull View loginInfo, @NonNull TextView name, @NonNull TextView notDay,
      @NonNull RelativeLayout rlDataSta, @NonNull RelativeLayout rlDress,
      @NonNull RecyclerView rvMine, @NonNull TextView subtitle, @NonNull AppCompatImageView tagImg,
      @NonNull AppCompatImageView tagImg2, @NonNull AppCompatImageView tagImg3,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull View topGradientBg, @NonNull FrameLayout touxiang, @NonNull ImageView touxiangImage,
      @NonNull TextView tvDate, @NonNull CardView userCard) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.bbb = bbb;
    this.bottomBackground = bottomBackground;
    this.ccc = ccc;
    this.ddd = ddd;
    this.doPlan = doPlan;
    this.dressRed = dressRed;
    this.head = head;
    this.homeShow = homeShow;
    this.homeShowCard = homeShowCard;
    this.line = line;
    this.llContent = llContent;
    this.login = login;
    this.loginInfo = loginInfo;
    this.name = name;
    this.notDay = notDay;
    this.rlDataSta = rlDataSta;
    this.rlDress = rlDress;
    this.rvMine = rvMine;
    this.subtitle = subtitle;
    this.tagImg = tagImg;
    this.tagImg2 = tagImg2;
    this.tagImg3 = tagImg3;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.topGradientBg = topGradientBg;
    this.touxiang = touxiang;
    this.touxiangImage = touxiangImage;
    this.tvDate = tvDate;
    this.userCard = userCard;
  }

  /**
   * Returns the stored root rather than searching, so every call on one binding gives the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent; the root comes back detached and
   * without parent layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value stays the layout's own root. The parent still
    // lends its layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate, as long as rootView
   * is itself a ConstraintLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one missing.
    int id;
    // On a break, control skips the return and falls to the throw after the block, with id left at
    // the value that failed.
    missingId: {
      id = R.id.aaa;
      // Setting id before each lookup is what lets the error name the right view. Moving a lookup
      // without its id line would report the wrong one.
      View aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.bbb;
      View bbb = rootView.findViewById(id);
      if (bbb == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      ImageView bottomBackground = rootView.findViewById(id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.ccc;
      View ccc = rootView.findViewById(id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.ddd;
      View ddd = rootView.findViewById(id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.do_plan;
      TextView doPlan = rootView.findViewById(id);
      if (doPlan == null) {
        break missingId;
      }

      id = R.id.dress_red;
      View dressRed = rootView.findViewById(id);
      if (dressRed == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.home_show;
      RelativeLayout homeShow = rootView.findViewById(id);
      if (homeShow == null) {
        break missingId;
      }

      id = R.id.home_show_card;
      // Each typed lookup also checks the class: because findViewById is generic, a view of the
      // wrong type here raises ClassCastException rather than the missing-view error.
      CardView homeShowCard = rootView.findViewById(id);
      if (homeShowCard == null) {
        break missingId;
      }

      id = R.id.line;
      LottieAnimationView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_info;
      View loginInfo = rootView.findViewById(id);
      if (loginInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_day;
      TextView notDay = rootView.findViewById(id);
      if (notDay == null) {
        break missingId;
      }

      id = R.id.rl_data_sta;
      RelativeLayout rlDataSta = rootView.findViewById(id);
      if (rlDataSta == null) {
        break missingId;
      }

      id = R.id.rl_dress;
      RelativeLayout rlDress = rootView.findViewById(id);
      if (rlDress == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag_img;
      AppCompatImageView tagImg = rootView.findViewById(id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.tag_img2;
      AppCompatImageView tagImg2 = rootView.findViewById(id);
      if (tagImg2 == null) {
        break missingId;
      }

      id = R.id.tag_img3;
      AppCompatImageView tagImg3 = rootView.findViewById(id);
      if (tagImg3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = rootView.findViewById(id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.top_gradient_bg;
      View topGradientBg = rootView.findViewById(id);
      if (topGradientBg == null) {
        break missingId;
      }

      id = R.id.touxiang;
      FrameLayout touxiang = rootView.findViewById(id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.touxiang_image;
      ImageView touxiangImage = rootView.findViewById(id);
      if (touxiangImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.user_card;
      CardView userCard = rootView.findViewById(id);
      if (userCard == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, aaa, bbb, bottomBackground, ccc,
          ddd, doPlan, dressRed, head, homeShow, homeShowCard, line, llContent, login, loginInfo,
          name, notDay, rlDataSta, rlDress, rvMine, subtitle, tagImg, tagImg2, tagImg3, title,
          title2, title3, topGradientBg, touxiang, touxiangImage, tvDate, userCard);
    }
    // For example, if tv_date is absent, id equals R.id.tv_date and getResourceName yields its
    // full package:id/tv_date name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so a caller catching it
    // finds the missing id only in getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
