/*
 * Gives typed, non-null references to the views of the new_home layout, so callers can skip
 * repeated findViewById calls. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required ID beneath the root in a fixed order and stops at the first one it
 * cannot find. On success it returns an instance whose fields never change; on failure it throws a
 * NullPointerException that names that ID.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

/**
 * Only bind creates instances, because the constructor is private. So every instance has passed
 * all fourteen lookups, and no public field can be null.
 */
public final class NewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout bannerAds;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout instagram;

  /**
   * This field holds the root view itself, not a child found by ID, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout moreApp;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final LinearLayout tiktok;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final LinearLayout twiter;

  private NewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout banner, @NonNull RelativeLayout bannerAds,
      @NonNull LinearLayout facebook, @NonNull LinearLayout feedback,
      @NonNull LinearLayout instagram, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout moreApp, @NonNull LinearLayout policy, @NonNull LinearLayout rate,
      @NonNull ScrollView scrollView2, @NonNull LinearLayout shareApp,
      @NonNull LinearLayout tiktok, @NonNull ConstraintLayout tool, @NonNull LinearLayout twiter) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.bannerAds = bannerAds;
    this.facebook = facebook;
    this.feedback = feedback;
    this.instagram = instagram;
    this.mainLayout = mainLayout;
    this.moreApp = moreApp;
    this.policy = policy;
    this.rate = rate;
    this.scrollView2 = scrollView2;
    this.shareApp = shareApp;
    this.tiktok = tiktok;
    this.tool = tool;
    this.twiter = twiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller has
    // to add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the parent build layout params but still returns the
    // layout root, which bind needs. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.new_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // The lookups run in this fixed order, so when several views are missing only the earliest one
    // is reported. For example, with both back and tool absent, the error names back.
    missingId: {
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

      id = R.id.banner_ads;
      RelativeLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.facebook;
      LinearLayout facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.instagram;
      LinearLayout instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. If it is any other type,
      // a ClassCastException is thrown here, not the missing-view error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.more_app;
      LinearLayout moreApp = ViewBindings.findChildViewById(rootView, id);
      if (moreApp == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.share_app;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.tiktok;
      LinearLayout tiktok = ViewBindings.findChildViewById(rootView, id);
      if (tiktok == null) {
        break missingId;
      }

      id = R.id.tool;
      ConstraintLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.twiter;
      LinearLayout twiter = ViewBindings.findChildViewById(rootView, id);
      if (twiter == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view.
      return new NewHomeBinding((ConstraintLayout) rootView, back, banner, bannerAds, facebook,
          feedback, instagram, mainLayout, moreApp, policy, rate, scrollView2, shareApp, tiktok,
          tool, twiter);
    }
    // Runs only after a break, and by then id holds the ID that failed. getResourceName turns that
    // number into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it. The message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
