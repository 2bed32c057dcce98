/*
 * Binds the navigation_list_button layout, a LinearLayout root holding a ConstraintLayout and a
 * text view. The inflate methods feed bind, which checks that both children exist before building
 * the binding and otherwise throws, naming the missing one.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class NavigationListButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container distinct from navButton, so listeners set on one do not reach the other.
   */
  @NonNull
  public final ConstraintLayout conButton;

  @NonNull
  public final AppCompatTextView navButton;

  private NavigationListButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conButton, @NonNull AppCompatTextView navButton) {
    this.rootView = rootView;
    this.conButton = conButton;
    this.navButton = navButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked, so the returned root is the inflated
    // view, not parent.
    View root = inflater.inflate(R.layout.navigation_list_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListButtonBinding bind(@NonNull View rootView) {
    int id;
    // conButton is checked first, so if both children are absent the error names conButton.
    missingId: {
      id = R.id.conButton;
      ConstraintLayout conButton = ViewBindings.findChildViewById(rootView, id);
      if (conButton == null) {
        break missingId;
      }

      id = R.id.navButton;
      AppCompatTextView navButton = ViewBindings.findChildViewById(rootView, id);
      if (navButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new NavigationListButtonBinding((LinearLayout) rootView, conButton, navButton);
    }
    // getResourceName yields a package:id/name string, so a missing navButton gives a message
    // ending in id/navButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
