/*
 * Wraps the item_preview_art_processing layout in a holder that exposes its preview card, preview
 * image, artist and title text views, and a loading container. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks for five children by id in a fixed order. It
 * builds the holder only when all five exist; otherwise it throws with the name of the first
 * missing id. The fields are final and set once in the private constructor, so a holder always
 * refers to views from a single inflated layout.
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

public final class ItemPreviewArtProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardPreview;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final LsTextView textArtist;

  @NonNull
  public final LsTextView textTitle;

  @NonNull
  public final ConstraintLayout viewLoading;

  private ItemPreviewArtProcessingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPreview, @NonNull AppCompatImageView preview,
      @NonNull LsTextView textArtist, @NonNull LsTextView textTitle,
      @NonNull ConstraintLayout viewLoading) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.preview = preview;
    this.textArtist = textArtist;
    this.textTitle = textTitle;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewArtProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewArtProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the layout root rather than parent. The root is
    // then added by hand only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_preview_art_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewArtProcessingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below and skips
    // construction. Reaching the return means all five children were found.
    missingId: {
      id = R.id.cardPreview;
      MaterialCardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.textArtist;
      LsTextView textArtist = ViewBindings.findChildViewById(rootView, id);
      if (textArtist == null) {
        break missingId;
      }

      id = R.id.textTitle;
      LsTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ItemPreviewArtProcessingBinding((ConstraintLayout) rootView, cardPreview, preview,
          textArtist, textTitle, viewLoading);
    }
    // For example, if the first four lookups succeed and viewLoading is not found, id is
    // R.id.viewLoading. getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
