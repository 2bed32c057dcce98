/*
 * Binds the row_grid layout, whose LinearLayout root holds one required TextView,
 * textViewFontName. With a single view there is no labelled block: bind checks the lookup
 * directly. If the view is absent, it throws a NullPointerException carrying the ID's resource
 * name.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

public final class RowGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewFontName;

  private RowGridBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewFontName) {
    this.rootView = rootView;
    this.textViewFontName = textViewFontName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false keeps the inflated row as the return value. The row is added
    // to the parent afterwards, and only if the caller asks.
    View root = inflater.inflate(R.layout.row_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridBinding bind(@NonNull View rootView) {
    TextView textViewFontName = ViewBindings.findChildViewById(rootView, R.id.textViewFontName);
    if (textViewFontName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.textViewFontName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only once the TextView is found. The cast needs the layout's top element to be a
    // LinearLayout.
    return new RowGridBinding((LinearLayout) rootView, textViewFontName);
  }
}
