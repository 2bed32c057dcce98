/*
 * Maps the fragment_canvas_text layout onto typed fields for its buttons, grids, seek bars, image
 * views, containers and a MyEditText. The inflate overloads create the tree and call bind, which
 * checks nineteen child views one at a time in a fixed order. bind then either builds an instance
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. The root view appears twice in an instance, as rootView and as textLibMainLayout.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.democanvasfortest.MyEditText;

public final class FragmentCanvasTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button downloadFontsIcon;

  @NonNull
  public final GridView gridViewBackgroundColor;

  @NonNull
  public final LinearLayout gridViewBackgroundColorContainer;

  @NonNull
  public final GridView gridViewColor;

  @NonNull
  public final LinearLayout gridViewColorContainer;

  @NonNull
  public final RecyclerView recyclerViewFont;

  @NonNull
  public final AppCompatSeekBar seekbarTextBackgroundColorOpacity;

  @NonNull
  public final AppCompatSeekBar seekbarTextColorOpacity;

  @NonNull
  public final ImageView textLibAlign;

  @NonNull
  public final ImageView textLibBgColor;

  @NonNull
  public final ImageView textLibColor;

  @NonNull
  public final RelativeLayout textLibContainer;

  /**
   * Declared with the app's own MyEditText type, so bind's lookup for text_lib_edittext succeeds
   * only if the layout uses that class or a subclass for that id.
   */
  @NonNull
  public final MyEditText textLibEdittext;

  @NonNull
  public final ImageView textLibFont;

  @NonNull
  public final ImageView textLibFontEn;

  @NonNull
  public final ImageView textLibKeyboard;

  /**
   * Holds the same object as rootView; bind fills it by casting the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout textLibMainLayout;

  @NonNull
  public final ImageView textLibOk;

  @NonNull
  public final RelativeLayout textLibToolbar;

  @NonNull
  public final RelativeLayout txt;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check. The
   * argument order must match the positional call in bind, where two neighbouring values of the
   * same type would be swapped without any error.
   */
  private FragmentCanvasTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button downloadFontsIcon, @NonNull GridView gridViewBackgroundColor,
      @NonNull LinearLayout gridViewBackgroundColorContainer, @NonNull GridView gridViewColor,
      @NonNull LinearLayout gridViewColorContainer, @NonNull RecyclerView recyclerViewFont,
      @NonNull AppCompatSeekBar seekbarTextBackgroundColorOpacity,
      @NonNull AppCompatSeekBar seekbarTextColorOpacity, @NonNull ImageView textLibAlign,
      @NonNull ImageView textLibBgColor, @NonNull ImageView textLibColor,
      @NonNull RelativeLayout textLibContainer, @NonNull MyEditText textLibEdittext,
      @NonNull ImageView textLibFont, @NonNull ImageView textLibFontEn,
      @NonNull ImageView textLibKeyboard, @NonNull ConstraintLayout textLibMainLayout,
      @NonNull ImageView textLibOk, @NonNull RelativeLayout textLibToolbar,
      @NonNull RelativeLayout txt) {
    this.rootView = rootView;
    this.downloadFontsIcon = downloadFontsIcon;
    this.gridViewBackgroundColor = gridViewBackgroundColor;
    this.gridViewBackgroundColorContainer = gridViewBackgroundColorContainer;
    this.gridViewColor = gridViewColor;
    this.gridViewColorContainer = gridViewColorContainer;
    this.recyclerViewFont = recyclerViewFont;
    this.seekbarTextBackgroundColorOpacity = seekbarTextBackgroundColorOpacity;
    this.seekbarTextColorOpacity = seekbarTextColorOpacity;
    this.textLibAlign = textLibAlign;
    this.textLibBgColor = textLibBgColor;
    this.textLibColor = textLibColor;
    this.textLibContainer = textLibContainer;
    this.textLibEdittext = textLibEdittext;
    this.textLibFont = textLibFont;
    this.textLibFontEn = textLibFontEn;
    this.textLibKeyboard = textLibKeyboard;
    this.textLibMainLayout = textLibMainLayout;
    this.textLibOk = textLibOk;
    this.textLibToolbar = textLibToolbar;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that textLibMainLayout holds.
    return rootView;
  }

  @NonNull
  public static FragmentCanvasTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and is not attached;
    // the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanvasTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. When
    // attachToParent is true the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_canvas_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanvasTextBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this order and each overwrites id before testing, so the error names the
      // first missing one: if both downloadFontsIcon and txt are absent, only downloadFontsIcon's
      // id is reported.
      id = R.id.downloadFontsIcon;
      // findChildViewById is generic, so the view is cast to Button on assignment; an id bound to
      // another view class throws ClassCastException here instead of the missing-view error.
      Button downloadFontsIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadFontsIcon == null) {
        break missingId;
      }

      id = R.id.gridViewBackgroundColor;
      GridView gridViewBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (gridViewBackgroundColor == null) {
        break missingId;
      }

      id = R.id.gridViewBackgroundColorContainer;
      LinearLayout gridViewBackgroundColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridViewBackgroundColorContainer == null) {
        break missingId;
      }

      id = R.id.gridViewColor;
      GridView gridViewColor = ViewBindings.findChildViewById(rootView, id);
      if (gridViewColor == null) {
        break missingId;
      }

      id = R.id.gridViewColorContainer;
      LinearLayout gridViewColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridViewColorContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewFont;
      RecyclerView recyclerViewFont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFont == null) {
        break missingId;
      }

      id = R.id.seekbar_text_background_color_opacity;
      AppCompatSeekBar seekbarTextBackgroundColorOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextBackgroundColorOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_text_color_opacity;
      AppCompatSeekBar seekbarTextColorOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextColorOpacity == null) {
        break missingId;
      }

      id = R.id.text_lib_align;
      ImageView textLibAlign = ViewBindings.findChildViewById(rootView, id);
      if (textLibAlign == null) {
        break missingId;
      }

      id = R.id.text_lib_bg_color;
      ImageView textLibBgColor = ViewBindings.findChildViewById(rootView, id);
      if (textLibBgColor == null) {
        break missingId;
      }

      id = R.id.text_lib_color;
      ImageView textLibColor = ViewBindings.findChildViewById(rootView, id);
      if (textLibColor == null) {
        break missingId;
      }

      id = R.id.text_lib_container;
      RelativeLayout textLibContainer = ViewBindings.findChildViewById(rootView, id);
      if (textLibContainer == null) {
        break missingId;
      }

      id = R.id.text_lib_edittext;
      // Cast to MyEditText on assignment, so a plain EditText under this id would fail with
      // ClassCastException.
      MyEditText textLibEdittext = ViewBindings.findChildViewById(rootView, id);
      if (textLibEdittext == null) {
        break missingId;
      }

      id = R.id.text_lib_font;
      ImageView textLibFont = ViewBindings.findChildViewById(rootView, id);
      if (textLibFont == null) {
        break missingId;
      }

      id = R.id.text_lib_font_en;
      ImageView textLibFontEn = ViewBindings.findChildViewById(rootView, id);
      if (textLibFontEn == null) {
        break missingId;
      }

      id = R.id.text_lib_keyboard;
      ImageView textLibKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (textLibKeyboard == null) {
        break missingId;
      }

      // Taken from the root itself because findChildViewById searches only below rootView and
      // would not match the root's own id. id is left unchanged, and a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      ConstraintLayout textLibMainLayout = (ConstraintLayout) rootView;

      id = R.id.text_lib_ok;
      ImageView textLibOk = ViewBindings.findChildViewById(rootView, id);
      if (textLibOk == null) {
        break missingId;
      }

      id = R.id.text_lib_toolbar;
      RelativeLayout textLibToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textLibToolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      RelativeLayout txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; rootView is cast again and
      // passed alongside textLibMainLayout, the same object.
      return new FragmentCanvasTextBinding((ConstraintLayout) rootView, downloadFontsIcon,
          gridViewBackgroundColor, gridViewBackgroundColorContainer, gridViewColor,
          gridViewColorContainer, recyclerViewFont, seekbarTextBackgroundColorOpacity,
          seekbarTextColorOpacity, textLibAlign, textLibBgColor, textLibColor, textLibContainer,
          textLibEdittext, textLibFont, textLibFontEn, textLibKeyboard, textLibMainLayout,
          textLibOk, textLibToolbar, txt);
    }
    // id still holds the id from the lookup that failed; getResourceName turns it into the full
    // package:type/entry resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
