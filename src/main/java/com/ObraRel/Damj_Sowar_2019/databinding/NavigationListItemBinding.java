/*
 * Binds the navigation_list_item layout, a LinearLayout root with an icon ImageView and a name
 * TextView. Either inflate overload ends in bind, which confirms that both children exist, then
 * returns the binding or throws, naming the first absent id.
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

public final class NavigationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the layout id's spelling imgCategoriIcon; renaming the id in the layout
   * renames this field.
   */
  @NonNull
  public final ImageView imgCategoriIcon;

  @NonNull
  public final TextView textCategoryName;

  private NavigationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategoriIcon, @NonNull TextView textCategoryName) {
    this.rootView = rootView;
    this.imgCategoriIcon = imgCategoriIcon;
    this.textCategoryName = textCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params against parent
    // without attaching. Attaching happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon first, then name, so a layout missing both reports imgCategoriIcon.
    missingId: {
      id = R.id.imgCategoriIcon;
      ImageView imgCategoriIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoriIcon == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      TextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a LinearLayout or the
      // cast throws.
      return new NavigationListItemBinding((LinearLayout) rootView, imgCategoriIcon,
          textCategoryName);
    }
    // The failure path reads the last assigned id, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
