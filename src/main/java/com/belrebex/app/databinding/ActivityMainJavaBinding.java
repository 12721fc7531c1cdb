/*
 * Binds the activity_main_java layout, whose root is a TabBottomLayout, to typed fields for that
 * root and one FragmentTabView child. inflate hands the root to bind, which requires the child
 * view and otherwise throws with the child's resource name.
 */
package com.belrebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrebex.app.R;
import com.belrebex.app.lly.tab.FragmentTabView;

import org.devio.hi.ui.tab.bottom.TabBottomLayout;

public final class ActivityMainJavaBinding implements ViewBinding {
  @NonNull
  private final TabBottomLayout rootView;

  @NonNull
  public final FragmentTabView fragmentTabView;

  @NonNull
  public final TabBottomLayout tabBottomLayout;

  /**
   * Private, so instances come only from bind, with rootView and tabBottomLayout being the same
   * object.
   */
  private ActivityMainJavaBinding(@NonNull TabBottomLayout rootView,
      @NonNull FragmentTabView fragmentTabView, @NonNull TabBottomLayout tabBottomLayout) {
    this.rootView = rootView;
    this.fragmentTabView = fragmentTabView;
    this.tabBottomLayout = tabBottomLayout;
  }

  @Override
  @NonNull
  public TabBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainJavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only gives layout params. Attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainJavaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only id that can reach the throw below is R.id.fragment_tab_view.
    missingId: {
      id = R.id.fragment_tab_view;
      FragmentTabView fragmentTabView = rootView.findViewById(id);
      if (fragmentTabView == null) {
        break missingId;
      }

      // The root is the tab layout itself. This cast runs after the child lookup, so a missing
      // child is reported before a wrong root type.
      TabBottomLayout tabBottomLayout = (TabBottomLayout) rootView;

      return new ActivityMainJavaBinding((TabBottomLayout) rootView, fragmentTabView,
          tabBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
