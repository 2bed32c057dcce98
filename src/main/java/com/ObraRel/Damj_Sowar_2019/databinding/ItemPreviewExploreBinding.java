/*
 * Wraps the item_preview_explore layout in a holder for its blur container, favourite icon,
 * preview image, prompt text and click card. viewGroup points to the root itself. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up five children by id in a
 * fixed order and builds the holder only if every lookup succeeds. Otherwise it throws with the
 * name of the first id it could not find.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemPreviewExploreBinding implements ViewBinding {
  /**
   * The root of the layout, which getRoot returns. bind casts it to ConstraintLayout twice: once
   * for this field and once for viewGroup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blurView;

  @NonNull
  public final AppCompatImageView favourite;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final LsTextView prompt;

  @NonNull
  public final MaterialCardView viewClicks;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  private ItemPreviewExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blurView, @NonNull AppCompatImageView favourite,
      @NonNull AppCompatImageView preview, @NonNull LsTextView prompt,
      @NonNull MaterialCardView viewClicks, @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.favourite = favourite;
    this.preview = preview;
    this.prompt = prompt;
    this.viewClicks = viewClicks;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the inflated root rather than parent. The root is
    // then added by hand only when attachToParent is true, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_preview_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewExploreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind for the error message.
    // Later lookups are skipped.
    missingId: {
      id = R.id.blurView;
      LinearLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.favourite;
      AppCompatImageView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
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

      id = R.id.viewClicks;
      MaterialCardView viewClicks = ViewBindings.findChildViewById(rootView, id);
      if (viewClicks == null) {
        break missingId;
      }

      // viewGroup is taken only after all five lookups have succeeded. A root that is not a
      // ConstraintLayout therefore reaches this cast and throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new ItemPreviewExploreBinding((ConstraintLayout) rootView, blurView, favourite,
          preview, prompt, viewClicks, viewGroup);
    }
    // For example, if blurView, favourite and preview are found but prompt is not, id is
    // R.id.prompt and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
