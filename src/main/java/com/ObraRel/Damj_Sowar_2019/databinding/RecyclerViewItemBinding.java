/*
 * Binds the recycler_view_item layout: a LinearLayout root holding one ImageView and one TextView,
 * each found by ID beneath it. inflate creates the layout and passes it to bind. bind either
 * returns the binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class RecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCollageIcon;

  @NonNull
  public final TextView newIcon;

  private RecyclerViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCollageIcon, @NonNull TextView newIcon) {
    this.rootView = rootView;
    this.imageViewCollageIcon = imageViewCollageIcon;
    this.newIcon = newIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root itself. When attaching is
    // requested, the next lines add the root to the parent, with the parent's layout params
    // already applied.
    View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View rootView) {
    int id;
    // image_view_collage_icon is checked before newIcon. So if both are absent, only
    // image_view_collage_icon is reported, because id still holds it when the block breaks.
    missingId: {
      id = R.id.image_view_collage_icon;
      ImageView imageViewCollageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollageIcon == null) {
        break missingId;
      }

      id = R.id.newIcon;
      TextView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout has another root type, a
      // ClassCastException is thrown here, not the missing-view error.
      return new RecyclerViewItemBinding((LinearLayout) rootView, imageViewCollageIcon, newIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
