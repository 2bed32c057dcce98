/*
 * Typed access to the art-result screen. inflate builds the layout, and bind finds sixteen child
 * views by ID, wrapping one of them, the top bar, in its own ViewtopBinding. It then packs them
 * with the ConstraintLayout root into one holder whose fields are all final. Lookups run in a
 * fixed order, and the first absent view stops the search and raises a NullPointerException naming
 * that ID. So any binding that is returned has every field set, and callers can read the public
 * fields without null checks.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityArtResultBinding implements ViewBinding {
  /**
   * The inflated layout root itself, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardDownload;

  @NonNull
  public final MaterialCardView cardGenerate;

  @NonNull
  public final MaterialCardView cardPreviews;

  @NonNull
  public final MaterialCardView cardPrompt;

  @NonNull
  public final MaterialCardView cardShare;

  @NonNull
  public final LsTextView description;

  @NonNull
  public final LsTextView displayModel;

  @NonNull
  public final ImageView modelImage;

  @NonNull
  public final RecyclerView recyclerPreview;

  @NonNull
  public final LsTextView textPrompt;

  /**
   * A nested binding rather than a view, built by ViewtopBinding.bind from the view with ID
   * top_bar. The top bar's children are reached through this object.
   */
  @NonNull
  public final ViewtopBinding topBar;

  @NonNull
  public final ConstraintLayout viewAction;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * The loading containers and the pager are plain references. Their visibility and contents are
   * left entirely to the code that uses this binding.
   */
  @NonNull
  public final ConstraintLayout viewLoading;

  @NonNull
  public final ConstraintLayout viewLoadingAds;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityArtResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardDownload, @NonNull MaterialCardView cardGenerate,
      @NonNull MaterialCardView cardPreviews, @NonNull MaterialCardView cardPrompt,
      @NonNull MaterialCardView cardShare, @NonNull LsTextView description,
      @NonNull LsTextView displayModel, @NonNull ImageView modelImage,
      @NonNull RecyclerView recyclerPreview, @NonNull LsTextView textPrompt,
      @NonNull ViewtopBinding topBar, @NonNull ConstraintLayout viewAction,
      @NonNull ConstraintLayout viewBottom, @NonNull ConstraintLayout viewLoading,
      @NonNull ConstraintLayout viewLoadingAds, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardDownload = cardDownload;
    this.cardGenerate = cardGenerate;
    this.cardPreviews = cardPreviews;
    this.cardPrompt = cardPrompt;
    this.cardShare = cardShare;
    this.description = description;
    this.displayModel = displayModel;
    this.modelImage = modelImage;
    this.recyclerPreview = recyclerPreview;
    this.textPrompt = textPrompt;
    this.topBar = topBar;
    this.viewAction = viewAction;
    this.viewBottom = viewBottom;
    this.viewLoading = viewLoading;
    this.viewLoadingAds = viewLoadingAds;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored in this call and handled just below, so the inflated root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_art_result, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labelled block: a lookup that finds nothing jumps to its end with id set to that view's ID.
    // The return inside is reached only when all sixteen views are found.
    missingId: {
      // The lookup order decides which ID is reported when several views are missing. For example,
      // if cardShare and viewPager are both absent, the search stops at cardShare and the message
      // names it.
      id = R.id.cardDownload;
      MaterialCardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.cardGenerate;
      MaterialCardView cardGenerate = ViewBindings.findChildViewById(rootView, id);
      if (cardGenerate == null) {
        break missingId;
      }

      id = R.id.cardPreviews;
      MaterialCardView cardPreviews = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviews == null) {
        break missingId;
      }

      id = R.id.cardPrompt;
      MaterialCardView cardPrompt = ViewBindings.findChildViewById(rootView, id);
      if (cardPrompt == null) {
        break missingId;
      }

      id = R.id.cardShare;
      MaterialCardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.description;
      LsTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.displayModel;
      LsTextView displayModel = ViewBindings.findChildViewById(rootView, id);
      if (displayModel == null) {
        break missingId;
      }

      id = R.id.modelImage;
      ImageView modelImage = ViewBindings.findChildViewById(rootView, id);
      if (modelImage == null) {
        break missingId;
      }

      id = R.id.recyclerPreview;
      RecyclerView recyclerPreview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreview == null) {
        break missingId;
      }

      id = R.id.textPrompt;
      LsTextView textPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View because it is wrapped by ViewtopBinding.bind below. The nested
      // binding is built before the remaining lookups run.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ViewtopBinding binding_topBar = ViewtopBinding.bind(topBar);

      id = R.id.viewAction;
      ConstraintLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ConstraintLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewLoadingAds;
      ConstraintLayout viewLoadingAds = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingAds == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type fails here
      // with ClassCastException, after every lookup has succeeded.
      return new ActivityArtResultBinding((ConstraintLayout) rootView, cardDownload, cardGenerate,
          cardPreviews, cardPrompt, cardShare, description, displayModel, modelImage,
          recyclerPreview, textPrompt, binding_topBar, viewAction, viewBottom, viewLoading,
          viewLoadingAds, viewPager);
    }
    // Reached only through a break. It turns the numeric ID of the first missing view into its
    // resource name, so the exception message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
