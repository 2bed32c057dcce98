/*
 * Wraps the item_preview_in_preview layout in a holder for its preview card and two PhotoView
 * children, the placeholder and the preview. viewGroup is the root itself. The inflate overloads
 * inflate the layout and delegate to bind. bind finds the three children by id in order and throws
 * with the name of the first one that is missing.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.github.pwcong.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;

public final class ItemPreviewInPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPreview;

  @NonNull
  public final PhotoView placeholder;

  @NonNull
  public final PhotoView preview;

  /**
   * The same object as rootView. bind assigns it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  private ItemPreviewInPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPreview, @NonNull PhotoView placeholder,
      @NonNull PhotoView preview, @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.placeholder = placeholder;
    this.preview = preview;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewInPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewInPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent. The root is added
    // afterwards only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_preview_in_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewInPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw below. Reaching the return means cardPreview,
    // placeholder and preview were all found.
    missingId: {
      id = R.id.cardPreview;
      MaterialCardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PhotoView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.preview;
      PhotoView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // This cast comes after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new ItemPreviewInPreviewBinding((ConstraintLayout) rootView, cardPreview, placeholder,
          preview, viewGroup);
    }
    // For example, if cardPreview is found but placeholder is not, id is R.id.placeholder and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
