/*
 * Wraps the sticker_list_item layout: a RelativeLayout root with a CheckBox and an ImageView, each
 * required. inflate builds the layout, adds it to a parent only when asked, and hands it to bind.
 * bind finds both children by id and either returns a binding holding them or throws naming the
 * missing one. Once built, the binding's fields are fixed.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class StickerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView stickerItem;

  private StickerListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkboxSelect,
      @NonNull ImageView stickerItem) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.stickerItem = stickerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned is this layout's root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sticker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checkbox is looked up first, so if both views are absent the error names checkboxSelect.
   */
  @NonNull
  public static StickerListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.checkboxSelect;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.stickerItem;
      ImageView stickerItem = ViewBindings.findChildViewById(rootView, id);
      if (stickerItem == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new StickerListItemBinding((RelativeLayout) rootView, checkboxSelect, stickerItem);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
