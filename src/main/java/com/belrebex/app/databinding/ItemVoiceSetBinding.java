/*
 * Binds the item_voice_set layout. inflate builds the ConstraintLayout-rooted tree, and bind
 * collects right_img as an ImageView, tag_img as an AppCompatImageView and title as a TextView
 * into final fields. Both inflate overloads end in bind, so either entry point checks the same
 * three ids.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class ItemVoiceSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final AppCompatImageView tagImg;

  @NonNull
  public final TextView title;

  private ItemVoiceSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rightImg,
      @NonNull AppCompatImageView tagImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.rightImg = rightImg;
    this.tagImg = tagImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order right_img, tag_img, title. For example, a tree that lacks title
      // but holds the other two passes the first two checks and breaks with id equal to
      // R.id.title.
      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tag_img;
      // tag_img and title use the same ids as in item_mine, but findViewById searches only within
      // rootView's tree, so each binding reads its own tree.
      AppCompatImageView tagImg = rootView.findViewById(id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemVoiceSetBinding((ConstraintLayout) rootView, rightImg, tagImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
