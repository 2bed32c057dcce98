/*
 * Binds save_share_image_activity, whose RelativeLayout root holds twenty-one required views. They
 * are seven ImageViews, five TextViews, six RelativeLayouts, a CardView, a FrameLayout and a
 * ConstraintLayout. Both inflate overloads create the layout detached and pass the root to bind.
 * bind looks up each view beneath the root inside a labelled block, and the first lookup that
 * returns null ends the search. That ID becomes the message of the NullPointerException thrown
 * afterwards.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

/**
 * Only bind creates instances, because the constructor is private. So every instance has passed
 * all twenty-one lookups, and no public field is ever null.
 */
public final class SaveShareImageActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionSaveHome;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final CardView cardShareImageView;

  @NonNull
  public final TextView faceText;

  @NonNull
  public final ImageView facebookShare;

  @NonNull
  public final RelativeLayout imageShar;

  @NonNull
  public final TextView instaText;

  @NonNull
  public final ImageView instagramShare;

  @NonNull
  public final RelativeLayout layoutShar;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RelativeLayout relFacebook;

  @NonNull
  public final RelativeLayout relInstagram;

  @NonNull
  public final RelativeLayout relMore;

  @NonNull
  public final RelativeLayout relWhats;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView textTool;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final TextView whatsText;

  @NonNull
  public final ImageView whatsupShare;

  /**
   * Stores the references without checking them, because bind has already checked each one for
   * null. The argument order here must match the order of the call at the end of bind, since
   * several parameters share a type.
   */
  private SaveShareImageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionSaveHome, @NonNull ImageView back, @NonNull FrameLayout banner,
      @NonNull CardView cardShareImageView, @NonNull TextView faceText,
      @NonNull ImageView facebookShare, @NonNull RelativeLayout imageShar,
      @NonNull TextView instaText, @NonNull ImageView instagramShare,
      @NonNull RelativeLayout layoutShar, @NonNull ImageView more, @NonNull TextView moreText,
      @NonNull RelativeLayout relFacebook, @NonNull RelativeLayout relInstagram,
      @NonNull RelativeLayout relMore, @NonNull RelativeLayout relWhats,
      @NonNull ImageView shareImageView, @NonNull TextView textTool,
      @NonNull ConstraintLayout toolBar, @NonNull TextView whatsText,
      @NonNull ImageView whatsupShare) {
    this.rootView = rootView;
    this.actionSaveHome = actionSaveHome;
    this.back = back;
    this.banner = banner;
    this.cardShareImageView = cardShareImageView;
    this.faceText = faceText;
    this.facebookShare = facebookShare;
    this.imageShar = imageShar;
    this.instaText = instaText;
    this.instagramShare = instagramShare;
    this.layoutShar = layoutShar;
    this.more = more;
    this.moreText = moreText;
    this.relFacebook = relFacebook;
    this.relInstagram = relInstagram;
    this.relMore = relMore;
    this.relWhats = relWhats;
    this.shareImageView = shareImageView;
    this.textTool = textTool;
    this.toolBar = toolBar;
    this.whatsText = whatsText;
    this.whatsupShare = whatsupShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveShareImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveShareImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while returning the
    // layout root that bind expects. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.save_share_image_activity, parent, false);
    if (attachToParent) {
      // Runs only on request, and a non-null parent is then required. addView with no index places
      // the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveShareImageActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // The lookup order runs from action_save_home to whatsup_share, and it decides which ID is
    // reported when several are missing. For example, with both more and tool_bar absent, more is
    // reported because it is searched earlier.
    missingId: {
      id = R.id.action_save_home;
      ImageView actionSaveHome = ViewBindings.findChildViewById(rootView, id);
      if (actionSaveHome == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_share_imageView;
      CardView cardShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardShareImageView == null) {
        break missingId;
      }

      id = R.id.face_text;
      TextView faceText = ViewBindings.findChildViewById(rootView, id);
      if (faceText == null) {
        break missingId;
      }

      id = R.id.facebook_share;
      ImageView facebookShare = ViewBindings.findChildViewById(rootView, id);
      if (facebookShare == null) {
        break missingId;
      }

      id = R.id.image_shar;
      RelativeLayout imageShar = ViewBindings.findChildViewById(rootView, id);
      if (imageShar == null) {
        break missingId;
      }

      id = R.id.insta_text;
      TextView instaText = ViewBindings.findChildViewById(rootView, id);
      if (instaText == null) {
        break missingId;
      }

      id = R.id.instagramShare;
      ImageView instagramShare = ViewBindings.findChildViewById(rootView, id);
      if (instagramShare == null) {
        break missingId;
      }

      id = R.id.layout_shar;
      RelativeLayout layoutShar = ViewBindings.findChildViewById(rootView, id);
      if (layoutShar == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.rel_facebook;
      RelativeLayout relFacebook = ViewBindings.findChildViewById(rootView, id);
      if (relFacebook == null) {
        break missingId;
      }

      id = R.id.rel_Instagram;
      RelativeLayout relInstagram = ViewBindings.findChildViewById(rootView, id);
      if (relInstagram == null) {
        break missingId;
      }

      id = R.id.rel_more;
      RelativeLayout relMore = ViewBindings.findChildViewById(rootView, id);
      if (relMore == null) {
        break missingId;
      }

      id = R.id.rel_whats;
      RelativeLayout relWhats = ViewBindings.findChildViewById(rootView, id);
      if (relWhats == null) {
        break missingId;
      }

      id = R.id.share_imageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.text_tool;
      TextView textTool = ViewBindings.findChildViewById(rootView, id);
      if (textTool == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.whats_text;
      TextView whatsText = ViewBindings.findChildViewById(rootView, id);
      if (whatsText == null) {
        break missingId;
      }

      id = R.id.whatsup_share;
      ImageView whatsupShare = ViewBindings.findChildViewById(rootView, id);
      if (whatsupShare == null) {
        break missingId;
      }

      // Reached only after all twenty-one views were found. The cast needs the layout's top
      // element to be a RelativeLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new SaveShareImageActivityBinding((RelativeLayout) rootView, actionSaveHome, back,
          banner, cardShareImageView, faceText, facebookShare, imageShar, instaText, instagramShare,
          layoutShar, more, moreText, relFacebook, relInstagram, relMore, relWhats, shareImageView,
          textTool, toolBar, whatsText, whatsupShare);
    }
    // Sits outside the labelled block, so it runs only after a break. id is always set by then,
    // because each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this unchecked exception can read the failing view's resource name from
    // the end of its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
