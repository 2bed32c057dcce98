/*
 * Holds typed references to the child views of the item_explore layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind, and
 * bind can also wrap a view that is already inflated. bind finds each required child by ID and
 * throws a NullPointerException naming the first one it cannot find, so a binding that is returned
 * has every field set. The fields are final and only the private constructor sets them, so a
 * binding never changes after bind returns it.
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

public final class ItemExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blurView;

  @NonNull
  public final LsTextView details;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final LsTextView prompt;

  @NonNull
  public final MaterialCardView viewClicks;

  @NonNull
  public final MaterialCardView viewDetails;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than
   * searching below it, so it and getRoot() always return one view.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  private ItemExploreBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout blurView,
      @NonNull LsTextView details, @NonNull AppCompatImageView preview, @NonNull LsTextView prompt,
      @NonNull MaterialCardView viewClicks, @NonNull MaterialCardView viewDetails,
      @NonNull ConstraintLayout viewGroup) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.details = details;
    this.preview = preview;
    this.prompt = prompt;
    this.viewClicks = viewClicks;
    this.viewDetails = viewDetails;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout attributes from the XML are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens through addView below, so a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the view that was
    // absent. Lookups run in field order and stop at the first miss: if details and prompt are
    // both absent, only details is reported.
    missingId: {
      id = R.id.blurView;
      LinearLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.details;
      LsTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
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

      id = R.id.viewDetails;
      MaterialCardView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout viewGroup = (ConstraintLayout) rootView;

      return new ItemExploreBinding((ConstraintLayout) rootView, blurView, details, preview,
          prompt, viewClicks, viewDetails, viewGroup);
    }
    // Turns the integer ID into its package:type/entry resource name, so the exception message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
