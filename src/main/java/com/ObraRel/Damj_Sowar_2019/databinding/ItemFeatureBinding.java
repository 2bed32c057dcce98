/*
 * Binds the item_feature layout, whose root is a MaterialCardView, to typed fields for its icon
 * and its text. inflate builds the layout and passes the root to bind. bind looks up both children
 * by ID and throws a NullPointerException naming whichever one is missing first.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final LsTextView featureText;

  private ItemFeatureBinding(@NonNull MaterialCardView rootView, @NonNull ImageView featureIcon,
      @NonNull LsTextView featureText) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureText = featureText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Recording each ID before its lookup lets the single throw after the block report the exact
    // view that was missing.
    missingId: {
      id = R.id.featureIcon;
      ImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureText;
      LsTextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ItemFeatureBinding((MaterialCardView) rootView, featureIcon, featureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
