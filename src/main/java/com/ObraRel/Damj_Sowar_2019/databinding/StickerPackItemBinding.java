/*
 * Wraps the sticker_pack_item layout, whose root is a CardView holding five required child views.
 * These are a TextView under button_download, a CardView under corner, an ImageView, a
 * LinearLayout and a title TextView. inflate builds the layout and optionally attaches it, then
 * calls bind. bind resolves the children in a fixed order and either returns a binding or throws
 * naming the first id it could not find. The fields are final, so the binding always refers to the
 * views found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class StickerPackItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonDownload;

  @NonNull
  public final CardView corner;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once every child is known to be non-null.
   */
  private StickerPackItemBinding(@NonNull CardView rootView, @NonNull TextView buttonDownload,
      @NonNull CardView corner, @NonNull ImageView imageMain, @NonNull LinearLayout linearLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.corner = corner;
    this.imageMain = imageMain;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  /**
   * Returns the root typed as CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so bind always receives the CardView root;
   * attaching is done after inflation by addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static StickerPackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sticker_pack_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block collects all five failed checks into one exit, keeping a single throw at its
   * end.
   */
  @NonNull
  public static StickerPackItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, if button_download and corner are found
      // but image_main is not, id still holds image_main when the block is left, and the message
      // names it.
      id = R.id.button_download;
      TextView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.corner;
      CardView corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views are present; casting the root fails if it is not a
      // CardView.
      return new StickerPackItemBinding((CardView) rootView, buttonDownload, corner, imageMain,
          linearLayout, title);
    }
    // The numeric id becomes a package:type/entry name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
