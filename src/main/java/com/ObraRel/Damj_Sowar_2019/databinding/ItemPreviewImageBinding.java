/*
 * Wraps the item_preview_image layout in a holder for its preview image, selection indicator,
 * preview card and selection container. viewGroup is the root itself. Either inflate overload
 * inflates the layout and calls bind with the root. bind looks up four children by id in a fixed
 * order and builds the holder only when all four are present. Otherwise it throws with the name of
 * the first missing id.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView preview;

  /**
   * Typed as a plain View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View selectionIndicator;

  /**
   * Refers to the same view as rootView. bind takes it by casting the root, not by searching for
   * an id.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final MaterialCardView viewPreview;

  @NonNull
  public final ConstraintLayout viewSelected;

  private ItemPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView preview, @NonNull View selectionIndicator,
      @NonNull ConstraintLayout viewGroup, @NonNull MaterialCardView viewPreview,
      @NonNull ConstraintLayout viewSelected) {
    this.rootView = rootView;
    this.preview = preview;
    this.selectionIndicator = selectionIndicator;
    this.viewGroup = viewGroup;
    this.viewPreview = viewPreview;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the layout root, which is what bind needs.
    // Attaching is done by hand afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each lookup, so when the block breaks early it names the child that was not
    // found.
    missingId: {
      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.selectionIndicator;
      View selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after preview and
      // selectionIndicator have been found but before viewPreview is looked for.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      id = R.id.viewPreview;
      MaterialCardView viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      id = R.id.viewSelected;
      ConstraintLayout viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemPreviewImageBinding((ConstraintLayout) rootView, preview, selectionIndicator,
          viewGroup, viewPreview, viewSelected);
    }
    // For example, if the first three lookups succeed and viewSelected is absent, id is
    // R.id.viewSelected and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
