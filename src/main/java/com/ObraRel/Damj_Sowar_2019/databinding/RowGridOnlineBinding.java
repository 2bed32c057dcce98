/*
 * Binds row_grid_online, a CardView row holding a Button, an ImageView, a TextView and a
 * ProgressBar. inflate creates the row without attaching and passes it to bind. bind looks up the
 * four views in a fixed order, and all four must be present for an instance to exist. The first
 * view it cannot find ends the search and is named in a NullPointerException.
 */
package com.ObraRel.Damj_Sowar_2019.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ObraRel.Damj_Sowar_2019.R;

/**
 * The fields are final and set once, so each binding refers to the views of one row for its whole
 * life. A different row needs its own binding.
 */
public final class RowGridOnlineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final TextView fontName;

  @NonNull
  public final ProgressBar progressBar;

  private RowGridOnlineBinding(@NonNull CardView rootView, @NonNull Button downloadButton,
      @NonNull ImageView downloadedIcon, @NonNull TextView fontName,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.downloadedIcon = downloadedIcon;
    this.fontName = fontName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGridOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGridOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CardView root itself, not the parent, because any attaching is done separately
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.row_grid_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGridOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // If both downloadButton and progressBar are missing, only downloadButton is reported. The
    // search stops at the first null, and id still holds that ID.
    missingId: {
      id = R.id.downloadButton;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadedIcon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.fontName;
      TextView fontName = ViewBindings.findChildViewById(rootView, id);
      if (fontName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to CardView. If the layout has another root type, a ClassCastException is
      // thrown here, not the missing-view error.
      return new RowGridOnlineBinding((CardView) rootView, downloadButton, downloadedIcon, fontName,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
