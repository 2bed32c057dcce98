/*
 * Binds the item_aspect_ratio layout: an image view, a text view, two card views and an inner
 * ConstraintLayout are looked up once and held as final fields. inflate creates the tree and
 * delegates to bind, which can also bind a tree inflated elsewhere. bind resolves the five ids in
 * a fixed order and throws at the first one that is missing, naming it. Otherwise it casts the top
 * view to ConstraintLayout and builds the binding, which getRoot then exposes.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemAspectRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capital letter of the R.id.Premium id it is looked up by.
   */
  @NonNull
  public final ImageView Premium;

  @NonNull
  public final LsTextView display;

  @NonNull
  public final MaterialCardView previewRatio;

  @NonNull
  public final MaterialCardView viewClicks;

  /**
   * A nested ConstraintLayout found by id, separate from the top view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewPreviewRatio;

  private ItemAspectRatioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Premium,
      @NonNull LsTextView display, @NonNull MaterialCardView previewRatio,
      @NonNull MaterialCardView viewClicks, @NonNull ConstraintLayout viewPreviewRatio) {
    this.rootView = rootView;
    this.Premium = Premium;
    this.display = display;
    this.previewRatio = previewRatio;
    this.viewClicks = viewClicks;
    this.viewPreviewRatio = viewPreviewRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. When
    // attachToParent is true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_aspect_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectRatioBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    // id is set before each lookup so a break leaves it on the failed view. If display is missing,
    // Premium was found and id is R.id.display.
    missingId: {
      id = R.id.Premium;
      ImageView Premium = ViewBindings.findChildViewById(rootView, id);
      if (Premium == null) {
        break missingId;
      }

      id = R.id.display;
      LsTextView display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.previewRatio;
      MaterialCardView previewRatio = ViewBindings.findChildViewById(rootView, id);
      if (previewRatio == null) {
        break missingId;
      }

      id = R.id.viewClicks;
      MaterialCardView viewClicks = ViewBindings.findChildViewById(rootView, id);
      if (viewClicks == null) {
        break missingId;
      }

      id = R.id.viewPreviewRatio;
      ConstraintLayout viewPreviewRatio = ViewBindings.findChildViewById(rootView, id);
      if (viewPreviewRatio == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemAspectRatioBinding((ConstraintLayout) rootView, Premium, display,
          previewRatio, viewClicks, viewPreviewRatio);
    }
    // Builds the full package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
