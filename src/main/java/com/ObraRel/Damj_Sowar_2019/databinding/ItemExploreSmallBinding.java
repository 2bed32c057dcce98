/*
 * Binds the item_explore_small layout, whose root is a ConstraintLayout, to typed fields for five
 * child views plus the root. Callers either inflate through one of the inflate overloads, which
 * forward the new root to bind, or call bind on an existing view. bind searches for each child by
 * ID in a fixed order and throws a NullPointerException naming the first one not found. Because of
 * this, a returned binding never holds a null field, and its fields cannot be reassigned.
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

public final class ItemExploreSmallBinding implements ViewBinding {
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
   * This field is filled by casting the root, so it refers to the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  private ItemExploreSmallBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemExploreSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves the caller to add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a given parent supplies only layout params.
    // Attaching is done by the addView call, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_explore_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so when a lookup returns null and breaks out, id
    // still holds that view's ID for the error message below.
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

      // Throws ClassCastException if the bound view's root is not a ConstraintLayout. No ID lookup
      // is done here, so the root's own ID is never checked.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new ItemExploreSmallBinding((ConstraintLayout) rootView, blurView, favourite, preview,
          prompt, viewClicks, viewGroup);
    }
    // Reached only through a break. getResourceName turns the stored ID into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
