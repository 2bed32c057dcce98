/*
 * Binds the item_model1 layout to typed fields for thirteen descendant views and the
 * ConstraintLayout root. Both inflate overloads inflate the layout and forward its root to bind.
 * bind looks up each of the thirteen IDs in a fixed order and throws a NullPointerException naming
 * the first one missing, so a returned binding has every field non-null. Here viewGroup is found
 * by ID among the root's children rather than taken from the root itself, so it is a separate view
 * from getRoot(). All fields are final once constructed.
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

public final class ItemModel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LsTextView description;

  @NonNull
  public final LsTextView details;

  @NonNull
  public final LsTextView display;

  @NonNull
  public final LsTextView favouriteCount;

  @NonNull
  public final AppCompatImageView premium;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final MaterialCardView viewDescription;

  @NonNull
  public final MaterialCardView viewDetails;

  @NonNull
  public final MaterialCardView viewFavouriteCount;

  /**
   * bind fills this by searching below the root, so it is a view nested inside rootView and not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final MaterialCardView viewPreview;

  /**
   * Typed ConstraintLayout, so the view with this ID must be that class or bind throws
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout viewSelected;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the assignment in bind.
   */
  @NonNull
  public final View viewShadow;

  /**
   * All parameters are positional and several share a type: four are LsTextView, two are
   * AppCompatImageView and four are MaterialCardView. A swapped argument in bind's call would
   * still compile and bind the wrong views, so the order here and in that call must match.
   */
  private ItemModel1Binding(@NonNull ConstraintLayout rootView, @NonNull LsTextView description,
      @NonNull LsTextView details, @NonNull LsTextView display, @NonNull LsTextView favouriteCount,
      @NonNull AppCompatImageView premium, @NonNull AppCompatImageView preview,
      @NonNull MaterialCardView viewDescription, @NonNull MaterialCardView viewDetails,
      @NonNull MaterialCardView viewFavouriteCount, @NonNull ConstraintLayout viewGroup,
      @NonNull MaterialCardView viewPreview, @NonNull ConstraintLayout viewSelected,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.description = description;
    this.details = details;
    this.display = display;
    this.favouriteCount = favouriteCount;
    this.premium = premium;
    this.preview = preview;
    this.viewDescription = viewDescription;
    this.viewDetails = viewDetails;
    this.viewFavouriteCount = viewFavouriteCount;
    this.viewGroup = viewGroup;
    this.viewPreview = viewPreview;
    this.viewSelected = viewSelected;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent-derived layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only provides layout params. The
    // addView call does the attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_model1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModel1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of the block, id still holds
    // that view's ID for the message. The checks stop at the first miss: if premium and viewShadow
    // are both absent, only premium is reported.
    missingId: {
      id = R.id.description;
      LsTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.details;
      LsTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.display;
      LsTextView display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      id = R.id.favouriteCount;
      LsTextView favouriteCount = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCount == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.viewDescription;
      MaterialCardView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      MaterialCardView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.viewFavouriteCount;
      MaterialCardView viewFavouriteCount = ViewBindings.findChildViewById(rootView, id);
      if (viewFavouriteCount == null) {
        break missingId;
      }

      // Unlike the other item bindings shown, viewGroup is searched for among the root's children
      // here. A layout that puts this ID only on the root itself is therefore not found, and this
      // check fails.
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

      // This is the last lookup, so reaching the constructor below means all thirteen views were
      // found.
      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemModel1Binding((ConstraintLayout) rootView, description, details, display,
          favouriteCount, premium, preview, viewDescription, viewDetails, viewFavouriteCount,
          viewGroup, viewPreview, viewSelected, viewShadow);
    }
    // Reached only through a break. getResourceName turns the stored ID into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
