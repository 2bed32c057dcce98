/*
 * Wraps the item_preview_art_result layout in a holder for its preview image, preview card and
 * selection container. viewGroup is exposed as a separate field, but it is simply the root itself.
 * The inflate overloads inflate the layout and delegate to bind. bind finds three children by id
 * and throws with the name of the first one that is missing.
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

public final class ItemPreviewArtResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView preview;

  /**
   * This is the same object that getRoot returns. bind assigns it from rootView and does not look
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final MaterialCardView viewPreview;

  @NonNull
  public final ConstraintLayout viewSelected;

  private ItemPreviewArtResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView preview, @NonNull ConstraintLayout viewGroup,
      @NonNull MaterialCardView viewPreview, @NonNull ConstraintLayout viewSelected) {
    this.rootView = rootView;
    this.preview = preview;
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
  public static ItemPreviewArtResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewArtResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root that bind needs. Attaching happens
    // afterwards, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_preview_art_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewArtResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is updated before each lookup, so when the block breaks early it holds the id that was
    // not found.
    missingId: {
      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // This is a plain cast with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before viewPreview and viewSelected are looked for.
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

      return new ItemPreviewArtResultBinding((ConstraintLayout) rootView, preview, viewGroup,
          viewPreview, viewSelected);
    }
    // For example, if preview and viewPreview are found but viewSelected is not, id is
    // R.id.viewSelected and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
