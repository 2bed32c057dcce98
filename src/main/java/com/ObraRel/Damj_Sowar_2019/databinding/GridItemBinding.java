/*
 * Inflates or wraps the grid_item layout and holds typed references to its RelativeLayout root and
 * five named child views. Both inflate overloads end in bind, which looks up each view by id in a
 * fixed order and throws on the first one that is absent. A binding is therefore returned only
 * when every field has a view.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.widget.GallerySquareImageView;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gridItemTextContainer;

  @NonNull
  public final GallerySquareImageView imageView;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewPath;

  @NonNull
  public final TextView textViewSelectedItemCount;

  /**
   * Arguments are matched by position, and three of them are TextViews, so swapping textViewCount,
   * textViewPath or textViewSelectedItemCount in a call still compiles but binds the wrong view.
   */
  private GridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gridItemTextContainer, @NonNull GallerySquareImageView imageView,
      @NonNull TextView textViewCount, @NonNull TextView textViewPath,
      @NonNull TextView textViewSelectedItemCount) {
    this.rootView = rootView;
    this.gridItemTextContainer = gridItemTextContainer;
    this.imageView = imageView;
    this.textViewCount = textViewCount;
    this.textViewPath = textViewPath;
    this.textViewSelectedItemCount = textViewSelectedItemCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_*
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams type is used, but attaching is left to the
    // explicit addView below instead of the inflater.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
      id = R.id.grid_item_text_container;
      LinearLayout gridItemTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridItemTextContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      GallerySquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textView_path;
      TextView textViewPath = ViewBindings.findChildViewById(rootView, id);
      if (textViewPath == null) {
        break missingId;
      }

      id = R.id.textViewSelectedItemCount;
      TextView textViewSelectedItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedItemCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when all five children were found.
      return new GridItemBinding((RelativeLayout) rootView, gridItemTextContainer, imageView,
          textViewCount, textViewPath, textViewSelectedItemCount);
    }
    // This line is reached only through a break, so id still holds the first lookup that returned
    // null, and the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
