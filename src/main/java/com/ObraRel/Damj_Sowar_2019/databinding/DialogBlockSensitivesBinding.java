/*
 * Gives typed access to the root LinearLayout of the dialog_block_sensitives layout and to its two
 * card views, errorView and viewGotIt. inflate creates the tree, and bind looks up both cards,
 * raising a NullPointerException that names the first missing ID.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogBlockSensitivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView errorView;

  @NonNull
  public final MaterialCardView viewGotIt;

  private DialogBlockSensitivesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView errorView, @NonNull MaterialCardView viewGotIt) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.viewGotIt = viewGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockSensitivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockSensitivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the true branch calls addView on
    // it.
    View root = inflater.inflate(R.layout.dialog_block_sensitives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockSensitivesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // errorView is checked before viewGotIt, so if both are missing the message names errorView.
    missingId: {
      id = R.id.errorView;
      MaterialCardView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.viewGotIt;
      MaterialCardView viewGotIt = ViewBindings.findChildViewById(rootView, id);
      if (viewGotIt == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException,
      // but only after both lookups have succeeded.
      return new DialogBlockSensitivesBinding((LinearLayout) rootView, errorView, viewGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
