/*
 * Holds typed references to the views of the dialog_explore layout, so callers can reach them
 * without repeated lookups. Callers either use an inflate method, which inflates the layout and
 * passes the new tree to bind, or call bind on a tree that is already inflated. bind resolves each
 * required child by id in a fixed order. It then either builds the binding from all of them or
 * throws, naming the first id it could not find. Every field is final and is set once in the
 * private constructor.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class DialogExploreBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind also stores this same object in
   * the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final LsTextView details;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final AppCompatImageView placeholder;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final ProgressBar previewLoadingIndicator;

  @NonNull
  public final LsTextView prompt;

  /**
   * Not looked up by id: bind casts the top view itself into this field, so root and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView viewCopy;

  @NonNull
  public final MaterialCardView viewDetails;

  @NonNull
  public final ConstraintLayout viewPreview;

  @NonNull
  public final ConstraintLayout viewRatioPreview;

  @NonNull
  public final MaterialCardView viewUse;

  /**
   * Private, so instances come only from bind, and bind has already rejected any null lookup
   * before calling this.
   */
  private DialogExploreBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout close,
      @NonNull LsTextView details, @NonNull LinearLayout linearLayout,
      @NonNull MaterialCardView materialCardView, @NonNull AppCompatImageView placeholder,
      @NonNull AppCompatImageView preview, @NonNull ProgressBar previewLoadingIndicator,
      @NonNull LsTextView prompt, @NonNull ConstraintLayout root,
      @NonNull MaterialCardView viewCopy, @NonNull MaterialCardView viewDetails,
      @NonNull ConstraintLayout viewPreview, @NonNull ConstraintLayout viewRatioPreview,
      @NonNull MaterialCardView viewUse) {
    this.rootView = rootView;
    this.close = close;
    this.details = details;
    this.linearLayout = linearLayout;
    this.materialCardView = materialCardView;
    this.placeholder = placeholder;
    this.preview = preview;
    this.previewLoadingIndicator = previewLoadingIndicator;
    this.prompt = prompt;
    this.root = root;
    this.viewCopy = viewCopy;
    this.viewDetails = viewDetails;
    this.viewPreview = viewPreview;
    this.viewRatioPreview = viewRatioPreview;
    this.viewUse = viewUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the top view from its XML
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. parent is passed only so the top view gets layout
    // params suited to it. Attaching is done by hand below, so this returns the layout's own root
    // rather than parent. A true attachToParent needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogExploreBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the id that failed.
    // For example, if details is absent, close has been found and id is R.id.details.
    missingId: {
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.details;
      LsTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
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

      id = R.id.previewLoadingIndicator;
      ProgressBar previewLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (previewLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.prompt;
      LsTextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      // The top view is cast instead of searched for. This throws ClassCastException if the tree's
      // root is not a ConstraintLayout, and it runs only after close through prompt have been
      // found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.viewCopy;
      MaterialCardView viewCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewCopy == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      MaterialCardView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.viewPreview;
      ConstraintLayout viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      id = R.id.viewRatioPreview;
      ConstraintLayout viewRatioPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewRatioPreview == null) {
        break missingId;
      }

      id = R.id.viewUse;
      MaterialCardView viewUse = ViewBindings.findChildViewById(rootView, id);
      if (viewUse == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. rootView is cast again and
      // passed both as the private rootView and as the public root.
      return new DialogExploreBinding((ConstraintLayout) rootView, close, details, linearLayout,
          materialCardView, placeholder, preview, previewLoadingIndicator, prompt, root, viewCopy,
          viewDetails, viewPreview, viewRatioPreview, viewUse);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
