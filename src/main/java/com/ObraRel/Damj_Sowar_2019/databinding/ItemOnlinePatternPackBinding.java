/*
 * Binds the item_online_pattern_pack layout, whose root is an androidx CardView, to typed fields
 * for seven child views. Callers either use an inflate overload, which inflates the layout and
 * hands the root to bind, or call bind on an existing view. bind looks up each child by ID in a
 * fixed order and throws a NullPointerException naming the first one missing. A returned binding
 * therefore has no null field, and its fields are final.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.basic.common.widget.LsTextView;

public final class ItemOnlinePatternPackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout btnCover;

  /**
   * This is a CardView found below the root by ID, so it is a different object from the CardView
   * that getRoot() returns.
   */
  @NonNull
  public final CardView corner;

  /**
   * The field uses camelCase, but its lookup in bind uses R.id.download_button. The two names are
   * linked only through that constant, so renaming the layout ID means changing the constant, not
   * the field.
   */
  @NonNull
  public final LsTextView downloadButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView patternImageView;

  @NonNull
  public final LsTextView patternNameTextView;

  @NonNull
  public final ImageView proLockIcon;

  /**
   * Parameters are positional and several share a type: two CardView, two LsTextView and two
   * ImageView. The call in bind must keep this exact order, because a swap would compile and bind
   * the wrong views.
   */
  private ItemOnlinePatternPackBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout btnCover, @NonNull CardView corner,
      @NonNull LsTextView downloadButton, @NonNull LinearLayout linearLayout,
      @NonNull ImageView patternImageView, @NonNull LsTextView patternNameTextView,
      @NonNull ImageView proLockIcon) {
    this.rootView = rootView;
    this.btnCover = btnCover;
    this.corner = corner;
    this.downloadButton = downloadButton;
    this.linearLayout = linearLayout;
    this.patternImageView = patternImageView;
    this.patternNameTextView = patternNameTextView;
    this.proLockIcon = proLockIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinePatternPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinePatternPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a given parent only supplies layout params. The
    // addView below attaches the view and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_online_pattern_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinePatternPackBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the absent view. The
    // checks run from btnCover to proLockIcon and report only the first miss.
    missingId: {
      id = R.id.btnCover;
      ConstraintLayout btnCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCover == null) {
        break missingId;
      }

      id = R.id.corner;
      CardView corner = ViewBindings.findChildViewById(rootView, id);
      if (corner == null) {
        break missingId;
      }

      // The three IDs that use underscores (download_button, pattern_image_view and
      // pattern_name_text_view) are matched to camelCase fields here. A search for the field name
      // will not find these IDs in the layout.
      id = R.id.download_button;
      LsTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.pattern_image_view;
      ImageView patternImageView = ViewBindings.findChildViewById(rootView, id);
      if (patternImageView == null) {
        break missingId;
      }

      id = R.id.pattern_name_text_view;
      LsTextView patternNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (patternNameTextView == null) {
        break missingId;
      }

      id = R.id.proLockIcon;
      ImageView proLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (proLockIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView. A MaterialCardView root would
      // pass, because MaterialCardView extends CardView.
      return new ItemOnlinePatternPackBinding((CardView) rootView, btnCover, corner, downloadButton,
          linearLayout, patternImageView, patternNameTextView, proLockIcon);
    }
    // Converts the stored integer ID into its package:type/entry resource name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
