/*
 * Binds the top-bar layout whose root is a ConstraintLayout, exposing a card named Button with its
 * text, a back image and a title. The inflate overloads inflate the layout and delegate to bind,
 * which looks up four child IDs in order and throws with the first missing ID's resource name.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ViewtopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView Button;

  @NonNull
  public final LsTextView ButtonText;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LsTextView titleTop;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout viewTop;

  private ViewtopBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView Button,
      @NonNull LsTextView ButtonText, @NonNull AppCompatImageView back,
      @NonNull LsTextView titleTop, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.Button = Button;
    this.ButtonText = ButtonText;
    this.back = back;
    this.titleTop = titleTop;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewtopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewtopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; attaching is done afterwards with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewtop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewtopBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.Button;
      MaterialCardView Button = ViewBindings.findChildViewById(rootView, id);
      if (Button == null) {
        break missingId;
      }

      id = R.id.ButtonText;
      LsTextView ButtonText = ViewBindings.findChildViewById(rootView, id);
      if (ButtonText == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.titleTop;
      LsTextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      // viewTop is taken from the root itself rather than looked up, so it can never be reported
      // missing; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout viewTop = (ConstraintLayout) rootView;

      return new ViewtopBinding((ConstraintLayout) rootView, Button, ButtonText, back, titleTop,
          viewTop);
    }
    // Only the first failed lookup reaches here, with id holding that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
