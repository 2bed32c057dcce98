/*
 * Binds the layout_ai_anime_banner layout to nine typed fields, one of which is the root itself.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up eight
 * children by ID, stops at the first one that is missing, and otherwise builds the binding through
 * the private constructor. The root must be a ConstraintLayout, since bind casts it twice, once
 * midway through the lookups and once at construction.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutAiAnimeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGenerateAnime;

  @NonNull
  public final MaterialCardView cardViewBannerAiAnime;

  @NonNull
  public final LsTextView description;

  @NonNull
  public final ImageView ivIcAiAnime;

  /**
   * Never looked up by ID: bind assigns the root itself here, so this always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutBannerAiAnime;

  @NonNull
  public final LsTextView tvAiAnimeDescription;

  @NonNull
  public final LsTextView tvAiAnimeTitle;

  @NonNull
  public final MaterialCardView viewDescription;

  @NonNull
  public final ViewPager2 vpBannerAiAnime;

  private LayoutAiAnimeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGenerateAnime, @NonNull MaterialCardView cardViewBannerAiAnime,
      @NonNull LsTextView description, @NonNull ImageView ivIcAiAnime,
      @NonNull ConstraintLayout layoutBannerAiAnime, @NonNull LsTextView tvAiAnimeDescription,
      @NonNull LsTextView tvAiAnimeTitle, @NonNull MaterialCardView viewDescription,
      @NonNull ViewPager2 vpBannerAiAnime) {
    this.rootView = rootView;
    this.btnGenerateAnime = btnGenerateAnime;
    this.cardViewBannerAiAnime = cardViewBannerAiAnime;
    this.description = description;
    this.ivIcAiAnime = ivIcAiAnime;
    this.layoutBannerAiAnime = layoutBannerAiAnime;
    this.tvAiAnimeDescription = tvAiAnimeDescription;
    this.tvAiAnimeTitle = tvAiAnimeTitle;
    this.viewDescription = viewDescription;
    this.vpBannerAiAnime = vpBannerAiAnime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiAnimeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiAnimeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent is used only for layout params. The optional
    // addView below does the attaching. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_ai_anime_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiAnimeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break leaves id naming the view that
    // was not found. Falling through to the return means all eight lookups succeeded.
    missingId: {
      id = R.id.btn_generate_anime;
      MaterialButton btnGenerateAnime = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateAnime == null) {
        break missingId;
      }

      id = R.id.cardView_banner_ai_anime;
      MaterialCardView cardViewBannerAiAnime = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBannerAiAnime == null) {
        break missingId;
      }

      id = R.id.description;
      LsTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_ic_ai_anime;
      ImageView ivIcAiAnime = ViewBindings.findChildViewById(rootView, id);
      if (ivIcAiAnime == null) {
        break missingId;
      }

      // Cast rather than searched: the root itself fills this field, so no null check is needed.
      // Because this cast sits between lookups, a root that is not a ConstraintLayout throws
      // ClassCastException here. The later IDs are then never checked.
      ConstraintLayout layoutBannerAiAnime = (ConstraintLayout) rootView;

      id = R.id.tv_ai_anime_description;
      LsTextView tvAiAnimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnimeDescription == null) {
        break missingId;
      }

      id = R.id.tv_ai_anime_title;
      LsTextView tvAiAnimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnimeTitle == null) {
        break missingId;
      }

      id = R.id.viewDescription;
      MaterialCardView viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      id = R.id.vp_banner_ai_anime;
      ViewPager2 vpBannerAiAnime = ViewBindings.findChildViewById(rootView, id);
      if (vpBannerAiAnime == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the @NonNull contract on the
      // fields.
      return new LayoutAiAnimeBannerBinding((ConstraintLayout) rootView, btnGenerateAnime,
          cardViewBannerAiAnime, description, ivIcAiAnime, layoutBannerAiAnime,
          tvAiAnimeDescription, tvAiAnimeTitle, viewDescription, vpBannerAiAnime);
    }
    // Example: if only tv_ai_anime_title is missing, the four earlier lookups and the root cast
    // pass. The block breaks with id equal to R.id.tv_ai_anime_title, and the message ends with
    // the package:id/tv_ai_anime_title form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
