/*
 * Binds the activity_generated_images layout, whose root is a RelativeLayout, to eight typed
 * references. These cover an empty-state group (a Lottie preview, a text and the ConstraintLayout
 * holding them), two recycler lists, a top bar, a spacer-like topView and a card. Construction
 * runs through inflate into bind, and bind alone calls the private constructor once every view is
 * present. Callers that already hold an inflated tree, such as a fragment's view, can call bind
 * directly.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.airbnb.lottie.LottieAnimationView;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityGeneratedImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView previewEmpty;

  @NonNull
  public final RecyclerView recyclerFolder;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final LsTextView textEmpty;

  @NonNull
  public final ViewtopBinding topBar;

  /**
   * Typed only as View, so the binding gives no widget-specific methods for it; callers must cast
   * if they need more.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ConstraintLayout viewEmpty;

  @NonNull
  public final MaterialCardView viewExplore;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that no field is null.
   */
  private ActivityGeneratedImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView previewEmpty, @NonNull RecyclerView recyclerFolder,
      @NonNull RecyclerView recyclerHistory, @NonNull LsTextView textEmpty,
      @NonNull ViewtopBinding topBar, @NonNull View topView, @NonNull ConstraintLayout viewEmpty,
      @NonNull MaterialCardView viewExplore) {
    this.rootView = rootView;
    this.previewEmpty = previewEmpty;
    this.recyclerFolder = recyclerFolder;
    this.recyclerHistory = recyclerHistory;
    this.textEmpty = textEmpty;
    this.topBar = topBar;
    this.topView = topView;
    this.viewEmpty = viewEmpty;
    this.viewExplore = viewExplore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually afterwards. This keeps root as the layout's
    // own root for bind, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_generated_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratedImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // ID. For example, if viewEmpty is missing, the five views before it are discarded,
    // viewExplore is not searched, and the message names viewEmpty. A view of the wrong class
    // fails with ClassCastException at its assignment instead.
    missingId: {
      id = R.id.previewEmpty;
      LottieAnimationView previewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (previewEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerFolder;
      RecyclerView recyclerFolder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFolder == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      LsTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View top_bar = ViewBindings.findChildViewById(rootView, id);
      if (top_bar == null) {
        break missingId;
      }
      // Binding the top bar mid-sequence means ViewtopBinding.bind runs before topView, viewEmpty
      // and viewExplore are checked.
      ViewtopBinding binding_topBar = ViewtopBinding.bind(top_bar);

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      ConstraintLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewExplore;
      MaterialCardView viewExplore = ViewBindings.findChildViewById(rootView, id);
      if (viewExplore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityGeneratedImagesBinding((RelativeLayout) rootView, previewEmpty,
          recyclerFolder, recyclerHistory, textEmpty, binding_topBar, topView, viewEmpty,
          viewExplore);
    }
    // Reached only through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
