/*
 * Binds the lib_material_rate_dialog layout: a CardView root holding a title, a Lottie animation,
 * a rating bar and two text views. inflate always ends in bind, which looks up the five children
 * in a fixed order and builds the object only if all exist.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.airbnb.lottie.LottieAnimationView;

public final class LibMaterialRateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A TextView, not a Button; any click handling must be set on it by the caller.
   */
  @NonNull
  public final TextView btMaybeLater;

  @NonNull
  public final AppCompatRatingBar btRatingBar;

  @NonNull
  public final TextView btRatingSend;

  /**
   * Lottie's animation view. Its animation source and playback are not set here, so that is left
   * to the caller or the layout.
   */
  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final TextView tvTitle;

  private LibMaterialRateDialogBinding(@NonNull CardView rootView, @NonNull TextView btMaybeLater,
      @NonNull AppCompatRatingBar btRatingBar, @NonNull TextView btRatingSend,
      @NonNull LottieAnimationView icon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btMaybeLater = btMaybeLater;
    this.btRatingBar = btRatingBar;
    this.btRatingSend = btRatingSend;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LibMaterialRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibMaterialRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent by hand if asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_material_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibMaterialRateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which id is reported when several are absent: with both bt_ratingBar
    // and icon missing, the message names bt_ratingBar.
    missingId: {
      id = R.id.bt_maybeLater;
      TextView btMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btMaybeLater == null) {
        break missingId;
      }

      id = R.id.bt_ratingBar;
      AppCompatRatingBar btRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (btRatingBar == null) {
        break missingId;
      }

      id = R.id.bt_ratingSend;
      TextView btRatingSend = ViewBindings.findChildViewById(rootView, id);
      if (btRatingSend == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type shows up only after every child was
      // found.
      return new LibMaterialRateDialogBinding((CardView) rootView, btMaybeLater, btRatingBar,
          btRatingSend, icon, tvTitle);
    }
    // Converts the numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
