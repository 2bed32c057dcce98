/*
 * Typed access to the detail-patterns screen. inflate builds the layout, and bind looks up
 * thirteen child views by ID, including a Toolbar, cards, image views and text views. It stores
 * them with the ConstraintLayout root in final fields. The first view it cannot find stops the
 * lookups and raises a NullPointerException naming that ID. A returned binding therefore always
 * has every field set, and getRoot gives the view to attach.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDetailPatternsBinding implements ViewBinding {
  /**
   * The layout root itself, private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout btnCover;

  @NonNull
  public final LsTextView downloadAllButton;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final MaterialCardView previewCard;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final ImageView proLockIcon;

  @NonNull
  public final LsTextView textViewName;

  @NonNull
  public final LsTextView titleText;

  /**
   * The androidx appcompat Toolbar rather than the platform widget, which matters when it is
   * passed to APIs expecting one type or the other.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, after confirming that each view exists.
   */
  private ActivityDetailPatternsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout banner,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout btnCover,
      @NonNull LsTextView downloadAllButton, @NonNull MaterialCardView headerCard,
      @NonNull ImageView imageViewMain, @NonNull MaterialCardView previewCard,
      @NonNull ImageView previewImageView, @NonNull ImageView proLockIcon,
      @NonNull LsTextView textViewName, @NonNull LsTextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.btnCover = btnCover;
    this.downloadAllButton = downloadAllButton;
    this.headerCard = headerCard;
    this.imageViewMain = imageViewMain;
    this.previewCard = previewCard;
    this.previewImageView = previewImageView;
    this.proLockIcon = proLockIcon;
    this.textViewName = textViewName;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPatternsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPatternsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root. That root
    // is then attached manually if requested.
    View root = inflater.inflate(R.layout.activity_detail_patterns, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPatternsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: any lookup that returns null breaks out with id holding the missing view's
    // ID. Falling through to the end means all thirteen views were found.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The resource ID btn_cover maps to the field btnCover. The field name differs from the ID
      // name, so searching the layout for btnCover finds nothing.
      id = R.id.btn_cover;
      ConstraintLayout btnCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCover == null) {
        break missingId;
      }

      id = R.id.downloadAllButton;
      LsTextView downloadAllButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllButton == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      // Same mapping for image_view_main, which is stored as imageViewMain.
      id = R.id.image_view_main;
      ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      id = R.id.previewCard;
      MaterialCardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.previewImageView;
      ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.proLockIcon;
      ImageView proLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (proLockIcon == null) {
        break missingId;
      }

      id = R.id.textViewName;
      LsTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.titleText;
      LsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Last lookup. Because of the order, if both toolbar and backButton are missing, the error
      // names backButton, which is checked first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unchecked cast of the root to ConstraintLayout. Another root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityDetailPatternsBinding((ConstraintLayout) rootView, backButton, banner,
          bottomLayout, btnCover, downloadAllButton, headerCard, imageViewMain, previewCard,
          previewImageView, proLockIcon, textViewName, titleText, toolbar);
    }
    // Runs only after a break. It looks up the resource name of the first missing ID and reports
    // it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
