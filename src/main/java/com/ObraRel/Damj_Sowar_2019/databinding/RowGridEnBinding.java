/*
 * Binds row_grid_en the same way row_grid is bound, except that the single required TextView is
 * looked up under textViewFontName_en. inflate passes the new root to bind. bind throws a
 * NullPointerException naming that ID when the view is absent.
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

public final class RowGridEnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewFontNameEn;

  private RowGridEnBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewFontNameEn) {
    this.rootView = rootView;
    this.textViewFontNameEn = textViewFontNameEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and returns the row root. When attachToParent is true, the caller
    // must supply a non-null parent, which receives the row next.
    View root = inflater.inflate(R.layout.row_grid_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridEnBinding bind(@NonNull View rootView) {
    TextView textViewFontNameEn =
        ViewBindings.findChildViewById(rootView, R.id.textViewFontName_en);
    if (textViewFontNameEn == null) {
      // The message uses the resource name of textViewFontName_en, not the raw integer, so a
      // mismatch between layout and code is readable in the stack trace.
      String missingId =
          rootView.getResources().getResourceName(R.id.textViewFontName_en);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowGridEnBinding((LinearLayout) rootView, textViewFontNameEn);
  }
}
