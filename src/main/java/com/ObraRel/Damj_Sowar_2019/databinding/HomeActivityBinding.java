/*
 * Inflates or wraps the home_activity layout and exposes its ConstraintLayout root plus
 * thirty-nine child views as public final fields. Both inflate overloads create the view tree and
 * hand it to bind. bind finds each child by resource id, one after another, and builds the binding
 * through the private constructor only when every lookup succeeded. If any view is absent, no
 * binding is produced and the exception names the first missing id. Callers then read the fields
 * directly and get the root through getRoot.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * and never reassigned, so a binding keeps pointing at the views it was built from for as long as
 * it is held.
 */
public final class HomeActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Matches the id R.id.Creative letter for letter, capital included, while most other fields are
   * camel-cased forms of snake_case ids.
   */
  @NonNull
  public final TextView Creative;

  /**
   * Declared as CardView, so the view with id ads must be a CardView or a subclass. The result of
   * findChildViewById is cast when it is assigned in bind, so a type mismatch throws
   * ClassCastException there rather than producing null.
   */
  @NonNull
  public final CardView ads;

  @NonNull
  public final FrameLayout banner;

  /**
   * Holds R.id.gallery_fragment_container; field names drop underscores and capitalize the
   * following letter, and the same mapping turns layout_mirrorNew into layoutMirrorNew.
   */
  @NonNull
  public final FrameLayout galleryFragmentContainer;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBannerCollage;

  @NonNull
  public final ImageView ivBannerEditor;

  @NonNull
  public final ImageView ivBannerFreestyle;

  /**
   * This id and ivIcFreestylex each differ from a sibling only by a trailing x. bind looks each
   * one up separately, so neither can stand in for the other.
   */
  @NonNull
  public final ImageView ivBannerFreestylex;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivIcCollage;

  @NonNull
  public final ImageView ivIcEditor;

  @NonNull
  public final ImageView ivIcFreestyle;

  @NonNull
  public final ImageView ivIcFreestylex;

  @NonNull
  public final ImageView ivMirror;

  /**
   * The four separator fields are distinct views, and bind requires each of them, looking them up
   * in order from 1 to 4.
   */
  @NonNull
  public final ImageView ivSeparator1;

  @NonNull
  public final ImageView ivSeparator2;

  @NonNull
  public final ImageView ivSeparator3;

  @NonNull
  public final ImageView ivSeparator4;

  @NonNull
  public final ConstraintLayout layoutBannerCollage;

  @NonNull
  public final ConstraintLayout layoutBannerEditor;

  @NonNull
  public final ConstraintLayout layoutBannerFreestyle;

  @NonNull
  public final ConstraintLayout layoutCollege;

  @NonNull
  public final ConstraintLayout layoutMirror;

  @NonNull
  public final ConstraintLayout layoutMirrorNew;

  @NonNull
  public final ConstraintLayout layoutSingleEditor;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final TextView tvCollage;

  @NonNull
  public final TextView tvEditor;

  @NonNull
  public final TextView tvFreestyle;

  @NonNull
  public final FrameLayout txtCollage;

  @NonNull
  public final FrameLayout txtEditor;

  @NonNull
  public final FrameLayout txtFreestyle;

  @NonNull
  public final FrameLayout txtMirror;

  /**
   * Takes forty arguments by position, eighteen of them ImageViews, so a reordered argument list
   * still compiles but silently assigns views to the wrong fields.
   */
  private HomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Creative,
      @NonNull CardView ads, @NonNull FrameLayout banner, @NonNull FrameLayout galleryFragmentContainer,
      @NonNull ImageView imagePreview, @NonNull ImageView imageView2,
      @NonNull ImageView ivBannerCollage, @NonNull ImageView ivBannerEditor,
      @NonNull ImageView ivBannerFreestyle, @NonNull ImageView ivBannerFreestylex,
      @NonNull ImageView ivCollage, @NonNull ImageView ivEditor, @NonNull ImageView ivIcCollage,
      @NonNull ImageView ivIcEditor, @NonNull ImageView ivIcFreestyle,
      @NonNull ImageView ivIcFreestylex, @NonNull ImageView ivMirror,
      @NonNull ImageView ivSeparator1, @NonNull ImageView ivSeparator2,
      @NonNull ImageView ivSeparator3, @NonNull ImageView ivSeparator4,
      @NonNull ConstraintLayout layoutBannerCollage, @NonNull ConstraintLayout layoutBannerEditor,
      @NonNull ConstraintLayout layoutBannerFreestyle, @NonNull ConstraintLayout layoutCollege,
      @NonNull ConstraintLayout layoutMirror, @NonNull ConstraintLayout layoutMirrorNew,
      @NonNull ConstraintLayout layoutSingleEditor, @NonNull FrameLayout nativeAds,
      @NonNull ImageView settings, @NonNull TextView textView4, @NonNull ConstraintLayout tool,
      @NonNull TextView tvCollage, @NonNull TextView tvEditor, @NonNull TextView tvFreestyle,
      @NonNull FrameLayout txtCollage, @NonNull FrameLayout txtEditor,
      @NonNull FrameLayout txtFreestyle, @NonNull FrameLayout txtMirror) {
    // Assignments follow the parameter order one for one. Adding a view means adding a field, a
    // parameter, an assignment here, a lookup in bind and an argument in bind's constructor call,
    // all in matching positions.
    this.rootView = rootView;
    this.Creative = Creative;
    this.ads = ads;
    this.banner = banner;
    this.galleryFragmentContainer = galleryFragmentContainer;
    this.imagePreview = imagePreview;
    this.imageView2 = imageView2;
    this.ivBannerCollage = ivBannerCollage;
    this.ivBannerEditor = ivBannerEditor;
    this.ivBannerFreestyle = ivBannerFreestyle;
    this.ivBannerFreestylex = ivBannerFreestylex;
    this.ivCollage = ivCollage;
    this.ivEditor = ivEditor;
    this.ivIcCollage = ivIcCollage;
    this.ivIcEditor = ivIcEditor;
    this.ivIcFreestyle = ivIcFreestyle;
    this.ivIcFreestylex = ivIcFreestylex;
    this.ivMirror = ivMirror;
    this.ivSeparator1 = ivSeparator1;
    this.ivSeparator2 = ivSeparator2;
    this.ivSeparator3 = ivSeparator3;
    this.ivSeparator4 = ivSeparator4;
    this.layoutBannerCollage = layoutBannerCollage;
    this.layoutBannerEditor = layoutBannerEditor;
    this.layoutBannerFreestyle = layoutBannerFreestyle;
    this.layoutCollege = layoutCollege;
    this.layoutMirror = layoutMirror;
    this.layoutMirrorNew = layoutMirrorNew;
    this.layoutSingleEditor = layoutSingleEditor;
    this.nativeAds = nativeAds;
    this.settings = settings;
    this.textView4 = textView4;
    this.tool = tool;
    this.tvCollage = tvCollage;
    this.tvEditor = tvEditor;
    this.tvFreestyle = tvFreestyle;
    this.txtCollage = txtCollage;
    this.txtEditor = txtEditor;
    this.txtFreestyle = txtFreestyle;
    this.txtMirror = txtMirror;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root ConstraintLayout gets no LayoutParams from its XML
    // layout_* attributes until some container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself and not the
    // parent; bind needs that root to search in.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    // When attachToParent is true, the root is appended as the parent's last child, and bind then
    // runs on the same root, so the binding is identical either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and stop at the first null. For example, if both ads and
   * settings were absent, the exception would name ads, and settings would never be searched for.
   */
  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      // The search runs inside rootView's hierarchy, and the first view carrying the id is taken,
      // so a duplicate id deeper in the tree is never reached.
      id = R.id.Creative;
      TextView Creative = ViewBindings.findChildViewById(rootView, id);
      if (Creative == null) {
        break missingId;
      }

      id = R.id.ads;
      CardView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.gallery_fragment_container;
      FrameLayout galleryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryFragmentContainer == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_banner_collage;
      ImageView ivBannerCollage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerCollage == null) {
        break missingId;
      }

      id = R.id.iv_banner_editor;
      ImageView ivBannerEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerEditor == null) {
        break missingId;
      }

      id = R.id.iv_banner_freestyle;
      ImageView ivBannerFreestyle = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerFreestyle == null) {
        break missingId;
      }

      id = R.id.iv_banner_freestylex;
      ImageView ivBannerFreestylex = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerFreestylex == null) {
        break missingId;
      }

      id = R.id.iv_collage;
      ImageView ivCollage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollage == null) {
        break missingId;
      }

      id = R.id.iv_editor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.iv_ic_collage;
      ImageView ivIcCollage = ViewBindings.findChildViewById(rootView, id);
      if (ivIcCollage == null) {
        break missingId;
      }

      id = R.id.iv_ic_editor;
      ImageView ivIcEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivIcEditor == null) {
        break missingId;
      }

      id = R.id.iv_ic_freestyle;
      ImageView ivIcFreestyle = ViewBindings.findChildViewById(rootView, id);
      if (ivIcFreestyle == null) {
        break missingId;
      }

      id = R.id.iv_ic_freestylex;
      ImageView ivIcFreestylex = ViewBindings.findChildViewById(rootView, id);
      if (ivIcFreestylex == null) {
        break missingId;
      }

      id = R.id.iv_mirror;
      ImageView ivMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.iv_separator_1;
      ImageView ivSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator1 == null) {
        break missingId;
      }

      id = R.id.iv_separator_2;
      ImageView ivSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator2 == null) {
        break missingId;
      }

      id = R.id.iv_separator_3;
      ImageView ivSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator3 == null) {
        break missingId;
      }

      id = R.id.iv_separator_4;
      ImageView ivSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator4 == null) {
        break missingId;
      }

      id = R.id.layout_banner_collage;
      ConstraintLayout layoutBannerCollage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerCollage == null) {
        break missingId;
      }

      id = R.id.layout_banner_editor;
      ConstraintLayout layoutBannerEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerEditor == null) {
        break missingId;
      }

      id = R.id.layout_banner_freestyle;
      ConstraintLayout layoutBannerFreestyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerFreestyle == null) {
        break missingId;
      }

      id = R.id.layout_college;
      ConstraintLayout layoutCollege = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollege == null) {
        break missingId;
      }

      id = R.id.layout_mirror;
      ConstraintLayout layoutMirror = ViewBindings.findChildViewById(rootView, id);
      if (layoutMirror == null) {
        break missingId;
      }

      id = R.id.layout_mirrorNew;
      ConstraintLayout layoutMirrorNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutMirrorNew == null) {
        break missingId;
      }

      id = R.id.layout_single_editor;
      ConstraintLayout layoutSingleEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleEditor == null) {
        break missingId;
      }

      // Like banner and the txt_ views, this must be a FrameLayout or a subclass, or the
      // assignment throws ClassCastException.
      id = R.id.nativeAds;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tool;
      ConstraintLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tv_collage;
      TextView tvCollage = ViewBindings.findChildViewById(rootView, id);
      if (tvCollage == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_freestyle;
      TextView tvFreestyle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreestyle == null) {
        break missingId;
      }

      id = R.id.txt_collage;
      FrameLayout txtCollage = ViewBindings.findChildViewById(rootView, id);
      if (txtCollage == null) {
        break missingId;
      }

      id = R.id.txt_editor;
      FrameLayout txtEditor = ViewBindings.findChildViewById(rootView, id);
      if (txtEditor == null) {
        break missingId;
      }

      id = R.id.txt_freestyle;
      FrameLayout txtFreestyle = ViewBindings.findChildViewById(rootView, id);
      if (txtFreestyle == null) {
        break missingId;
      }

      id = R.id.txt_mirror;
      FrameLayout txtMirror = ViewBindings.findChildViewById(rootView, id);
      if (txtMirror == null) {
        break missingId;
      }

      // Every reference is non-null at this point, since each null case left the block. The cast
      // additionally requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown after all lookups have succeeded.
      return new HomeActivityBinding((ConstraintLayout) rootView, Creative, ads, banner,
          galleryFragmentContainer, imagePreview, imageView2, ivBannerCollage, ivBannerEditor,
          ivBannerFreestyle, ivBannerFreestylex, ivCollage, ivEditor, ivIcCollage, ivIcEditor,
          ivIcFreestyle, ivIcFreestylex, ivMirror, ivSeparator1, ivSeparator2, ivSeparator3,
          ivSeparator4, layoutBannerCollage, layoutBannerEditor, layoutBannerFreestyle,
          layoutCollege, layoutMirror, layoutMirrorNew, layoutSingleEditor, nativeAds, settings,
          textView4, tool, tvCollage, tvEditor, tvFreestyle, txtCollage, txtEditor, txtFreestyle,
          txtMirror);
    }
    // Only a break reaches here, with id still holding the lookup that failed. getResourceName
    // turns it into a package-qualified name, so a missing txt_mirror view produces a message
    // ending in id/txt_mirror.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that wants to recover must
    // catch that type; no binding is created for a layout missing any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
