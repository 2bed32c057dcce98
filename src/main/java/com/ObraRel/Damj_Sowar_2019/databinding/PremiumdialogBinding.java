/*
 * Binds the premiumdialog layout to its ConstraintLayout root and seven descendant views, of which
 * two are AppCompatButtons. Both inflate overloads inflate the layout and pass the root to bind.
 * bind resolves the seven IDs in order and builds the binding through the private constructor only
 * when all are present. Otherwise it throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PremiumdialogBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose override narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final AppCompatImageView dialogImg;

  @NonNull
  public final LsTextView dialogMessage;

  @NonNull
  public final LsTextView dialogTitle;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final AppCompatButton premium;

  @NonNull
  public final AppCompatButton watchAdButton;

  private PremiumdialogBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout close,
      @NonNull AppCompatImageView dialogImg, @NonNull LsTextView dialogMessage,
      @NonNull LsTextView dialogTitle, @NonNull MaterialCardView materialCardView2,
      @NonNull AppCompatButton premium, @NonNull AppCompatButton watchAdButton) {
    this.rootView = rootView;
    this.close = close;
    this.dialogImg = dialogImg;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.materialCardView2 = materialCardView2;
    this.premium = premium;
    this.watchAdButton = watchAdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only for layout params, and attaching is left
    // to the addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.premiumdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumdialogBinding bind(@NonNull View rootView) {
    // id is assigned just before each search, so it identifies the failing view once the block is
    // left by a break.
    int id;
    // Any null lookup exits this labeled block to the throw. The return is reached only when all
    // seven views were found.
    missingId: {
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialogImg;
      AppCompatImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      LsTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      LsTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatButton premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.watch_ad_button;
      AppCompatButton watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new PremiumdialogBinding((ConstraintLayout) rootView, close, dialogImg, dialogMessage,
          dialogTitle, materialCardView2, premium, watchAdButton);
    }
    // Example: if dialog_title is absent while close, dialogImg and dialog_message exist, id is
    // R.id.dialog_title. The message ends with its package:id/dialog_title resource name, and
    // materialCardView2, premium and watch_ad_button are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
