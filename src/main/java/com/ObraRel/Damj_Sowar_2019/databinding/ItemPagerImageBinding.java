/*
 * Wraps the item_pager_image layout in a holder that exposes its card, image view and text view,
 * so callers do not have to look views up one by one. Either inflate overload inflates the layout
 * and passes the root to bind. bind can also be called on a view that is already inflated. It
 * looks up each child by id and either builds the holder or throws with the name of the first id
 * it could not find.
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

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemPagerImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView pagerImage;

  @NonNull
  public final LsTextView violates;

  private ItemPagerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView pagerImage,
      @NonNull LsTextView violates) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.pagerImage = pagerImage;
    this.violates = violates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not the parent, and bind needs
    // that root. Attaching is done separately below, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardImage;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        // Lookups run in the order written and stop at the first miss. Only one id is reported,
        // even if several views are absent.
        break missingId;
      }

      id = R.id.pagerImage;
      ImageView pagerImage = ViewBindings.findChildViewById(rootView, id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.violates;
      LsTextView violates = ViewBindings.findChildViewById(rootView, id);
      if (violates == null) {
        break missingId;
      }

      return new ItemPagerImageBinding((ConstraintLayout) rootView, cardImage, pagerImage,
          violates);
    }
    // For example, if cardImage is found but pagerImage is not, id still holds R.id.pagerImage
    // here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
