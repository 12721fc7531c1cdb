/*
 * Binds the dialog_tomato_is_save layout: a LinearLayout root with a close image and three text
 * views named content, logout and next. bind looks up close, content, logout and next in that
 * order. It stops at the first one missing and throws with that id's resource name. When all four
 * exist, the private constructor stores them, and getRoot returns the root for the caller to show
 * or attach.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;

public final class DialogTomatoIsSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView under the shared R.id.close id; if this layout put a view of another type there,
   * the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView next;

  private DialogTomatoIsSaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView content, @NonNull TextView logout, @NonNull TextView next) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.logout = logout;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTomatoIsSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent, suitable to pass straight to a dialog as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTomatoIsSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView appends the root to a parent that must be non-null; the
    // parent otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_tomato_is_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTomatoIsSaveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogTomatoIsSaveBinding((LinearLayout) rootView, close, content, logout, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
