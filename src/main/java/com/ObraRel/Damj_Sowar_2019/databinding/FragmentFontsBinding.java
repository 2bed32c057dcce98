/*
 * Binds the fragment_fonts layout, whose ConstraintLayout root must contain a Lottie animation
 * view and a RecyclerView under the ids noInternet and recyclerViewFonts. Inflation feeds the root
 * into bind, which looks up the animation view first and then the list. It returns a binding only
 * when both exist and otherwise throws a NullPointerException with the missing id's resource name.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentFontsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView noInternet;

  @NonNull
  public final RecyclerView recyclerViewFonts;

  private FragmentFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView noInternet, @NonNull RecyclerView recyclerViewFonts) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.recyclerViewFonts = recyclerViewFonts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view for bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.noInternet;
      // LottieAnimationView comes from the Lottie library; the assignment casts the found view, so
      // another view class under this id throws ClassCastException.
      LottieAnimationView noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.recyclerViewFonts;
      RecyclerView recyclerViewFonts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFonts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentFontsBinding((ConstraintLayout) rootView, noInternet, recyclerViewFonts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
