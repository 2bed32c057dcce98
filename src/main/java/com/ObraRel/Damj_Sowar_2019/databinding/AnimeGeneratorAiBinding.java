/*
 * Holds typed references to every view the anime_generator_ai layout must contain, so screen code
 * can reach them through fields instead of repeated lookups. Every way in ends at bind. The
 * inflate overloads build the view tree from the layout and pass its root to bind. bind looks up
 * each required child by ID, wraps the top_bar child in its own ViewtopBinding, and only then
 * calls the private constructor. The first required ID that cannot be found stops the lookups and
 * raises a NullPointerException naming that ID, so a returned binding never has a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.components.quantitizer.HorizontalQuantitizer;
import com.basic.common.widget.LsEditText;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * The class is final and its only constructor is private, so instances come only from bind, called
 * directly or through inflate.
 */
public final class AnimeGeneratorAiBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, kept private and exposed through getRoot. bind casts it
   * to ConstraintLayout only after every child lookup has succeeded, so a root of another type
   * fails with a ClassCastException rather than the missing-ID error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor. Because bind rejects nulls, each holds
   * a view from the same tree as rootView for as long as the binding exists.
   */
  @NonNull
  public final LsTextView ModelTitle;

  @NonNull
  public final LsTextView MorePrompt;

  @NonNull
  public final LsTextView TextGenerate;

  @NonNull
  public final MaterialCardView cardGenerate;

  @NonNull
  public final MaterialCardView cardModel;

  @NonNull
  public final MaterialCardView cardStyle;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final AppCompatImageView closePhoto;

  @NonNull
  public final LsTextView count;

  @NonNull
  public final LsTextView displayModel;

  @NonNull
  public final LsTextView displayStyle;

  @NonNull
  public final LsEditText editPrompt;

  @NonNull
  public final RelativeLayout history;

  @NonNull
  public final AppCompatImageView iconWatchAd;

  @NonNull
  public final LsTextView lsTextView3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout photo;

  @NonNull
  public final AppCompatImageView previewModel;

  @NonNull
  public final AppCompatImageView previewPhoto;

  @NonNull
  public final AppCompatImageView previewStyle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HorizontalQuantitizer quantitizer;

  @NonNull
  public final MaterialCardView random;

  @NonNull
  public final RecyclerView recyclerLoRA;

  @NonNull
  public final RecyclerView recyclerViewAspectRatio;

  @NonNull
  public final RecyclerView recyclerViewExplore;

  @NonNull
  public final LsTextView textWatchAd;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. The included bar's
   * children are reached through that object's own fields.
   */
  @NonNull
  public final ViewtopBinding topBar;

  @NonNull
  public final LinearLayout tutDSc;

  @NonNull
  public final LinearLayout viewActionPrompt;

  @NonNull
  public final MaterialCardView viewAdvancedSetting;

  @NonNull
  public final LinearLayout viewClear;

  @NonNull
  public final AppCompatImageView viewHadModel;

  @NonNull
  public final AppCompatImageView viewHadStyle;

  @NonNull
  public final MaterialCardView viewLoRA;

  @NonNull
  public final MaterialCardView viewModel;

  @NonNull
  public final LsTextView viewMoreLoRA;

  @NonNull
  public final AppCompatImageView viewNoModel;

  @NonNull
  public final AppCompatImageView viewNoStyle;

  @NonNull
  public final MaterialCardView viewPhoto;

  @NonNull
  public final LinearLayout viewSeeAllExplore;

  @NonNull
  public final MaterialCardView viewStyle;

  /**
   * Stores its arguments without checks; the non-null guarantee comes from bind, its only caller.
   * Many parameters share a type, so the argument order in the call at the end of bind must match
   * this list exactly, because a swap would still compile and silently bind the wrong view.
   */
  private AnimeGeneratorAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LsTextView ModelTitle, @NonNull LsTextView MorePrompt,
      @NonNull LsTextView TextGenerate, @NonNull MaterialCardView cardGenerate,
      @NonNull MaterialCardView cardModel, @NonNull MaterialCardView cardStyle,
      @NonNull AppCompatImageView clear, @NonNull AppCompatImageView closePhoto,
      @NonNull LsTextView count, @NonNull LsTextView displayModel,
      @NonNull LsTextView displayStyle, @NonNull LsEditText editPrompt,
      @NonNull RelativeLayout history, @NonNull AppCompatImageView iconWatchAd,
      @NonNull LsTextView lsTextView3, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout photo, @NonNull AppCompatImageView previewModel,
      @NonNull AppCompatImageView previewPhoto, @NonNull AppCompatImageView previewStyle,
      @NonNull ProgressBar progressBar, @NonNull HorizontalQuantitizer quantitizer,
      @NonNull MaterialCardView random, @NonNull RecyclerView recyclerLoRA,
      @NonNull RecyclerView recyclerViewAspectRatio, @NonNull RecyclerView recyclerViewExplore,
      @NonNull LsTextView textWatchAd, @NonNull ViewtopBinding topBar, @NonNull LinearLayout tutDSc,
      @NonNull LinearLayout viewActionPrompt, @NonNull MaterialCardView viewAdvancedSetting,
      @NonNull LinearLayout viewClear, @NonNull AppCompatImageView viewHadModel,
      @NonNull AppCompatImageView viewHadStyle, @NonNull MaterialCardView viewLoRA,
      @NonNull MaterialCardView viewModel, @NonNull LsTextView viewMoreLoRA,
      @NonNull AppCompatImageView viewNoModel, @NonNull AppCompatImageView viewNoStyle,
      @NonNull MaterialCardView viewPhoto, @NonNull LinearLayout viewSeeAllExplore,
      @NonNull MaterialCardView viewStyle) {
    this.rootView = rootView;
    this.ModelTitle = ModelTitle;
    this.MorePrompt = MorePrompt;
    this.TextGenerate = TextGenerate;
    this.cardGenerate = cardGenerate;
    this.cardModel = cardModel;
    this.cardStyle = cardStyle;
    this.clear = clear;
    this.closePhoto = closePhoto;
    this.count = count;
    this.displayModel = displayModel;
    this.displayStyle = displayStyle;
    this.editPrompt = editPrompt;
    this.history = history;
    this.iconWatchAd = iconWatchAd;
    this.lsTextView3 = lsTextView3;
    this.nestedScrollView = nestedScrollView;
    this.photo = photo;
    this.previewModel = previewModel;
    this.previewPhoto = previewPhoto;
    this.previewStyle = previewStyle;
    this.progressBar = progressBar;
    this.quantitizer = quantitizer;
    this.random = random;
    this.recyclerLoRA = recyclerLoRA;
    this.recyclerViewAspectRatio = recyclerViewAspectRatio;
    this.recyclerViewExplore = recyclerViewExplore;
    this.textWatchAd = textWatchAd;
    this.topBar = topBar;
    this.tutDSc = tutDSc;
    this.viewActionPrompt = viewActionPrompt;
    this.viewAdvancedSetting = viewAdvancedSetting;
    this.viewClear = viewClear;
    this.viewHadModel = viewHadModel;
    this.viewHadStyle = viewHadStyle;
    this.viewLoRA = viewLoRA;
    this.viewModel = viewModel;
    this.viewMoreLoRA = viewMoreLoRA;
    this.viewNoModel = viewNoModel;
    this.viewNoStyle = viewNoStyle;
    this.viewPhoto = viewPhoto;
    this.viewSeeAllExplore = viewSeeAllExplore;
    this.viewStyle = viewStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout rather than the
    // plain View the ViewBinding interface declares.
    return rootView;
  }

  /**
   * Passes no parent and no attach, so no container turns the root's layout_ attributes into
   * layout parameters. Use the three-argument form when the view will be placed in a known
   * container.
   */
  @NonNull
  public static AnimeGeneratorAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static AnimeGeneratorAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent. parent is still passed so the inflater can create layout parameters that match it
    // for the root.
    View root = inflater.inflate(R.layout.anime_generator_ai, parent, false);
    if (attachToParent) {
      // Attaching here by hand means bind always receives the layout root, whichever attach mode
      // is used. addView without an index places the view after parent's existing children.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-ID exception is thrown while the view is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static AnimeGeneratorAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, and the
    // return inside it is the only normal exit. id is set before each lookup, so after a break it
    // still holds the ID that was not found.
    missingId: {
      id = R.id.Model_title;
      // findChildViewById searches the views under rootView. A null here means the inflated tree
      // has no view with this ID. Lookups run in a fixed order, so when several IDs are absent
      // only the first one checked is reported.
      LsTextView ModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (ModelTitle == null) {
        break missingId;
      }

      id = R.id.More_Prompt;
      LsTextView MorePrompt = ViewBindings.findChildViewById(rootView, id);
      if (MorePrompt == null) {
        break missingId;
      }

      id = R.id.TextGenerate;
      LsTextView TextGenerate = ViewBindings.findChildViewById(rootView, id);
      if (TextGenerate == null) {
        break missingId;
      }

      id = R.id.cardGenerate;
      MaterialCardView cardGenerate = ViewBindings.findChildViewById(rootView, id);
      if (cardGenerate == null) {
        break missingId;
      }

      id = R.id.cardModel;
      MaterialCardView cardModel = ViewBindings.findChildViewById(rootView, id);
      if (cardModel == null) {
        break missingId;
      }

      id = R.id.cardStyle;
      MaterialCardView cardStyle = ViewBindings.findChildViewById(rootView, id);
      if (cardStyle == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.closePhoto;
      AppCompatImageView closePhoto = ViewBindings.findChildViewById(rootView, id);
      if (closePhoto == null) {
        break missingId;
      }

      id = R.id.count;
      LsTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.displayModel;
      LsTextView displayModel = ViewBindings.findChildViewById(rootView, id);
      if (displayModel == null) {
        break missingId;
      }

      id = R.id.displayStyle;
      LsTextView displayStyle = ViewBindings.findChildViewById(rootView, id);
      if (displayStyle == null) {
        break missingId;
      }

      id = R.id.editPrompt;
      LsEditText editPrompt = ViewBindings.findChildViewById(rootView, id);
      if (editPrompt == null) {
        break missingId;
      }

      id = R.id.history;
      RelativeLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.iconWatchAd;
      AppCompatImageView iconWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (iconWatchAd == null) {
        break missingId;
      }

      id = R.id.lsTextView3;
      LsTextView lsTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (lsTextView3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photo;
      RelativeLayout photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.previewModel;
      AppCompatImageView previewModel = ViewBindings.findChildViewById(rootView, id);
      if (previewModel == null) {
        break missingId;
      }

      id = R.id.previewPhoto;
      AppCompatImageView previewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (previewPhoto == null) {
        break missingId;
      }

      id = R.id.previewStyle;
      AppCompatImageView previewStyle = ViewBindings.findChildViewById(rootView, id);
      if (previewStyle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantitizer;
      HorizontalQuantitizer quantitizer = ViewBindings.findChildViewById(rootView, id);
      if (quantitizer == null) {
        break missingId;
      }

      id = R.id.random;
      MaterialCardView random = ViewBindings.findChildViewById(rootView, id);
      if (random == null) {
        break missingId;
      }

      id = R.id.recyclerLoRA;
      RecyclerView recyclerLoRA = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoRA == null) {
        break missingId;
      }

      id = R.id.recyclerViewAspectRatio;
      RecyclerView recyclerViewAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAspectRatio == null) {
        break missingId;
      }

      id = R.id.recyclerViewExplore;
      RecyclerView recyclerViewExplore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExplore == null) {
        break missingId;
      }

      id = R.id.textWatchAd;
      LsTextView textWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (textWatchAd == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // The included bar is fetched as a plain View, because what this class keeps for it is a
      // nested binding rather than the view itself.
      View top_bar = ViewBindings.findChildViewById(rootView, id);
      if (top_bar == null) {
        break missingId;
      }
      // This call sits outside the null check, so anything ViewtopBinding.bind throws passes
      // straight out of this method instead of going through the missingId path.
      ViewtopBinding topBar = ViewtopBinding.bind(top_bar);

      id = R.id.tutDSc;
      LinearLayout tutDSc = ViewBindings.findChildViewById(rootView, id);
      if (tutDSc == null) {
        break missingId;
      }

      id = R.id.viewActionPrompt;
      LinearLayout viewActionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewActionPrompt == null) {
        break missingId;
      }

      id = R.id.viewAdvancedSetting;
      MaterialCardView viewAdvancedSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvancedSetting == null) {
        break missingId;
      }

      id = R.id.viewClear;
      LinearLayout viewClear = ViewBindings.findChildViewById(rootView, id);
      if (viewClear == null) {
        break missingId;
      }

      id = R.id.viewHadModel;
      AppCompatImageView viewHadModel = ViewBindings.findChildViewById(rootView, id);
      if (viewHadModel == null) {
        break missingId;
      }

      id = R.id.viewHadStyle;
      AppCompatImageView viewHadStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewHadStyle == null) {
        break missingId;
      }

      id = R.id.viewLoRA;
      MaterialCardView viewLoRA = ViewBindings.findChildViewById(rootView, id);
      if (viewLoRA == null) {
        break missingId;
      }

      id = R.id.viewModel;
      MaterialCardView viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }

      id = R.id.viewMoreLoRA;
      LsTextView viewMoreLoRA = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLoRA == null) {
        break missingId;
      }

      id = R.id.viewNoModel;
      AppCompatImageView viewNoModel = ViewBindings.findChildViewById(rootView, id);
      if (viewNoModel == null) {
        break missingId;
      }

      id = R.id.viewNoStyle;
      AppCompatImageView viewNoStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewNoStyle == null) {
        break missingId;
      }

      id = R.id.viewPhoto;
      MaterialCardView viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      id = R.id.viewSeeAllExplore;
      LinearLayout viewSeeAllExplore = ViewBindings.findChildViewById(rootView, id);
      if (viewSeeAllExplore == null) {
        break missingId;
      }

      id = R.id.viewStyle;
      MaterialCardView viewStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewStyle == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view. The cast here is the only check
      // on rootView itself: it must be a ConstraintLayout, or a ClassCastException is thrown.
      return new AnimeGeneratorAiBinding((ConstraintLayout) rootView, ModelTitle, MorePrompt,
          TextGenerate, cardGenerate, cardModel, cardStyle, clear, closePhoto, count, displayModel,
          displayStyle, editPrompt, history, iconWatchAd, lsTextView3, nestedScrollView, photo,
          previewModel, previewPhoto, previewStyle, progressBar, quantitizer, random, recyclerLoRA,
          recyclerViewAspectRatio, recyclerViewExplore, textWatchAd, topBar, tutDSc,
          viewActionPrompt, viewAdvancedSetting, viewClear, viewHadModel, viewHadStyle, viewLoRA,
          viewModel, viewMoreLoRA, viewNoModel, viewNoStyle, viewPhoto, viewSeeAllExplore,
          viewStyle);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/count when the count lookup failed, which makes the message readable. This local variable
    // shares its name with the label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a partly filled binding. A
    // missing view therefore surfaces at bind time, not later when one of its fields is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
