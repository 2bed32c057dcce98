/*
 * Binds the dialog_rate_app layout: the views are looked up once by id and then held as final
 * typed fields. The inflate methods inflate the layout and delegate to bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks thirteen child ids in a fixed order and stops
 * at the first one that is absent. It then throws with that id's resource name instead of
 * returning a binding with gaps. The top view is not searched for; it is cast to ConstraintLayout
 * and served by getRoot.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class DialogRateAppBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns. It is never looked up by id, only cast from the
   * view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRate;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  @NonNull
  public final LinearLayout starBar;

  @NonNull
  public final LsTextView tvMessage;

  @NonNull
  public final LsTextView tvRemind;

  @NonNull
  public final LsTextView tvTitle;

  /**
   * Private, so every instance passes through bind, which has confirmed none of these arguments is
   * null.
   */
  private DialogRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRate, @NonNull RelativeLayout close,
      @NonNull AppCompatImageView ivRate, @NonNull MaterialCardView materialCardView2,
      @NonNull AppCompatImageView star1, @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3, @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5, @NonNull LinearLayout starBar,
      @NonNull LsTextView tvMessage, @NonNull LsTextView tvRemind, @NonNull LsTextView tvTitle) {
    this.rootView = rootView;
    this.buttonRate = buttonRate;
    this.close = close;
    this.ivRate = ivRate;
    this.materialCardView2 = materialCardView2;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starBar = starBar;
    this.tvMessage = tvMessage;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML attributes are not applied and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The view is added
    // afterwards when attachToParent is true, which makes a null parent invalid in that case.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a missing view throws with the tree already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that failed. If
    // star3 is missing, for example, star1 and star2 were found and the message names star3.
    missingId: {
      id = R.id.button_rate;
      AppCompatButton buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star_bar;
      LinearLayout starBar = ViewBindings.findChildViewById(rootView, id);
      if (starBar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      LsTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      LsTextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new DialogRateAppBinding((ConstraintLayout) rootView, buttonRate, close, ivRate,
          materialCardView2, star1, star2, star3, star4, star5, starBar, tvMessage, tvRemind,
          tvTitle);
    }
    // Converts the numeric id into its full resource name for the message. This throws
    // Resources.NotFoundException if no name exists for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
