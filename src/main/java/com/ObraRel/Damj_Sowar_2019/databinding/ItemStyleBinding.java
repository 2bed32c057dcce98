/*
 * Wraps one inflated item_style layout and keeps direct references to six of its descendant views,
 * so callers reach them without repeated lookups. Both inflate overloads inflate
 * R.layout.item_style and pass the root to bind. bind resolves each child by ID in a fixed order
 * and only then calls the private constructor, so an instance exists only when every required view
 * was found. The root must be a LinearLayout, because bind casts it when constructing.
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

public final class ItemStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LsTextView display;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final MaterialCardView viewPreview;

  @NonNull
  public final ConstraintLayout viewSelected;

  @NonNull
  public final View viewShadow;

  private ItemStyleBinding(@NonNull LinearLayout rootView, @NonNull LsTextView display,
      @NonNull AppCompatImageView preview, @NonNull ConstraintLayout viewGroup,
      @NonNull MaterialCardView viewPreview, @NonNull ConstraintLayout viewSelected,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.display = display;
    this.preview = preview;
    this.viewGroup = viewGroup;
    this.viewPreview = viewPreview;
    this.viewSelected = viewSelected;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets LayoutInflater build matching layout
    // params, and attaching is done separately below. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that failed.
    int id;
    // Any missing view breaks out of this labeled block to the throw below. Reaching the return
    // means all six lookups succeeded.
    missingId: {
      id = R.id.display;
      LsTextView display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.viewGroup;
      ConstraintLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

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

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has passed. A root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ItemStyleBinding((LinearLayout) rootView, display, preview, viewGroup,
          viewPreview, viewSelected, viewShadow);
    }
    // Example: if preview and viewShadow are both absent, the break happens at preview, so id is
    // R.id.preview. getResourceName gives the package:id/preview form, which is appended to the
    // message. Only the first missing ID in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
