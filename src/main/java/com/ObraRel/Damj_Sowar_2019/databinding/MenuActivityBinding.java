/*
 * Binds the menu_activity layout: a ConstraintLayout root, a FrameLayout, a ScrollView, eleven
 * LinearLayouts and a nested binding for the view with ID top_bar. Either inflate overload
 * inflates the layout and passes the root to bind. bind checks fourteen IDs in order and reuses
 * the root as mainLayout. It hands the top_bar view to ViewtopBinding.bind, so that field holds a
 * binding object rather than a View. Construction happens only after every lookup succeeds.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class MenuActivityBinding implements ViewBinding {
  /**
   * Refers to the same object as mainLayout, since bind fills both from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout clearAssets;

  @NonNull
  public final LinearLayout clearFonts;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout instagram;

  /**
   * Never looked up by ID: bind casts the root into this field, so it always equals getRoot().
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

  /**
   * Typed as ViewtopBinding, not View. Views inside the top bar are reached through this nested
   * binding, which is built from the view found under R.id.top_bar.
   */
  @NonNull
  public final ViewtopBinding topBar;

  @NonNull
  public final LinearLayout twiter;

  private MenuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull LinearLayout clearAssets, @NonNull LinearLayout clearFonts,
      @NonNull LinearLayout facebook, @NonNull LinearLayout feedback, @NonNull LinearLayout instagram,
      @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout moreApp,
      @NonNull LinearLayout policy, @NonNull LinearLayout rate, @NonNull ScrollView scrollView2,
      @NonNull LinearLayout shareApp, @NonNull LinearLayout tiktok, @NonNull ViewtopBinding topBar,
      @NonNull LinearLayout twiter) {
    this.rootView = rootView;
    this.banner = banner;
    this.clearAssets = clearAssets;
    this.clearFonts = clearFonts;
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
    this.topBar = topBar;
    this.twiter = twiter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params, and addView below attaches
    // when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityBinding bind(@NonNull View rootView) {
    // id is updated before each search so that, after a break, the throw can name the view that
    // was missing.
    int id;
    // Every failed lookup breaks out to the exception. Reaching the return means all fourteen IDs
    // resolved.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clear_assets;
      LinearLayout clearAssets = ViewBindings.findChildViewById(rootView, id);
      if (clearAssets == null) {
        break missingId;
      }

      id = R.id.clear_fonts;
      LinearLayout clearFonts = ViewBindings.findChildViewById(rootView, id);
      if (clearFonts == null) {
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

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here. The remaining IDs are then never checked.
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

      id = R.id.top_bar;
      // Only the view's presence is checked here. Its concrete type is left to ViewtopBinding.bind
      // below.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before the twiter lookup. If ViewtopBinding.bind throws, that exception leaves this
      // method in place of the missing-view message below.
      ViewtopBinding binding_topBar = ViewtopBinding.bind(topBar);

      id = R.id.twiter;
      LinearLayout twiter = ViewBindings.findChildViewById(rootView, id);
      if (twiter == null) {
        break missingId;
      }

      // rootView is cast again here. It and mainLayout both receive the same root instance.
      return new MenuActivityBinding((ConstraintLayout) rootView, banner, clearAssets, clearFonts,
          facebook, feedback, instagram, mainLayout, moreApp, policy, rate, scrollView2, shareApp,
          tiktok, binding_topBar, twiter);
    }
    // Example: if tiktok and twiter are both missing, the break happens at tiktok. The message
    // then ends with the package:id/tiktok form from getResourceName, and twiter is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
