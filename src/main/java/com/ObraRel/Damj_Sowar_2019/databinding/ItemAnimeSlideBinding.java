/*
 * Binds the item_anime_slide layout, which has a single required image view under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, and bind either returns
 * the binding or throws naming the missing id.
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

public final class ItemAnimeSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimeSlide;

  private ItemAnimeSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnimeSlide) {
    this.rootView = rootView;
    this.ivAnimeSlide = ivAnimeSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimeSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimeSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attachment happens by hand when requested, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anime_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimeSlideBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id set to that view's id.
    int id;
    // With one lookup, the only possible failure id is R.id.iv_anime_slide.
    missingId: {
      id = R.id.iv_anime_slide;
      ImageView ivAnimeSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimeSlide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ItemAnimeSlideBinding((ConstraintLayout) rootView, ivAnimeSlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
