/*
 * Wraps the item_preview_iap layout in a holder for its placeholder image, preview image and
 * preview card. viewGroup is the root itself. The inflate overloads inflate the layout and
 * delegate to bind. bind finds three children by id in order and throws with the name of the first
 * one that is missing.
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

public final class ItemPreviewIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final AppCompatImageView preview;

  /**
   * Refers to the same view as rootView. It is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final MaterialCardView viewPreview;

  private ItemPreviewIapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView placeholder, @NonNull AppCompatImageView preview,
      @NonNull ConstraintLayout viewGroup, @NonNull MaterialCardView viewPreview) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.preview = preview;
    this.viewGroup = viewGroup;
    this.viewPreview = viewPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewIapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent. parent is used
    // afterwards only when attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.item_preview_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewIapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any missing child breaks out of this labeled block to the throw below. The return is reached
    // only when all three lookups succeed.
    missingId: {
      id = R.id.placeholder;
      AppCompatImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The cast happens between the preview and viewPreview lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, so viewPreview is never looked for.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      id = R.id.viewPreview;
      MaterialCardView viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      return new ItemPreviewIapBinding((ConstraintLayout) rootView, placeholder, preview, viewGroup,
          viewPreview);
    }
    // For example, if placeholder and preview exist but viewPreview does not, id is
    // R.id.viewPreview and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
