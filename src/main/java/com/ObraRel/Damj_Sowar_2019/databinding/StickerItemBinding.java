/*
 * Wraps the sticker_item layout, whose LinearLayout root must contain one ImageView under the
 * stickerImage id. Both inflate overloads build the layout without attaching it, attach it only
 * when asked, and then call bind. bind checks that the image exists before building the binding.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stickerImage;

  private StickerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView stickerImage) {
    this.rootView = rootView;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, which the
    // LinearLayout cast in bind expects. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only routes a missing image to the shared throw
    // below.
    missingId: {
      id = R.id.stickerImage;
      ImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new StickerItemBinding((LinearLayout) rootView, stickerImage);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
