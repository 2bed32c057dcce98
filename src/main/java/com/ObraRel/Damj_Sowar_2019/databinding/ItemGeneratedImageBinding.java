/*
 * Holds typed references to the views of the item_generated_image layout: a card, a placeholder
 * image, a preview image, prompt and title texts, and the ConstraintLayout root. Each inflate
 * overload inflates the layout and forwards the root to bind, and bind can also be given an
 * existing view. bind checks the five children in order and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding has every field set. Fields are final and
 * only the private constructor fills them.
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
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemGeneratedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPreview;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final LsTextView prompt;

  @NonNull
  public final LsTextView title;

  /**
   * Set by casting the root inside bind, so this is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  private ItemGeneratedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPreview, @NonNull AppCompatImageView placeholder,
      @NonNull AppCompatImageView preview, @NonNull LsTextView prompt, @NonNull LsTextView title,
      @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.placeholder = placeholder;
    this.preview = preview;
    this.prompt = prompt;
    this.title = title;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only gives the root correct layout
    // params, and the addView below attaches it when attachToParent is true, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_generated_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratedImageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break from any check carries that view's ID to the throw
    // after the block. The checks run from cardPreview to title, and the first missing one wins.
    missingId: {
      id = R.id.cardPreview;
      MaterialCardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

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

      id = R.id.prompt;
      LsTextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.title;
      LsTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The same
      // reference goes in as both rootView and viewGroup.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new ItemGeneratedImageBinding((ConstraintLayout) rootView, cardPreview, placeholder,
          preview, prompt, title, viewGroup);
    }
    // Converts the stored ID to its resource name so the exception says which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
