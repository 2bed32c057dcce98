/*
 * Holds the four views of one online-font row, found once when the row is inflated.
 * OnlineFontsAdapter then reads and changes these package-private fields directly on every bind
 * without repeating the lookups.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest.ApiFonts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObraRel.Damj_Sowar_2019.R;

public class OnlineFontsViewHolder extends RecyclerView.ViewHolder {
    TextView nameText;
    Button downloadButton;
    ProgressBar progressBar;
    ImageView downloadedIcon;

    public OnlineFontsViewHolder(@NonNull View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.fontName);
        downloadButton = itemView.findViewById(R.id.downloadButton);
        progressBar = itemView.findViewById(R.id.progressBar);
        downloadedIcon = itemView.findViewById(R.id.downloadedIcon);
    }
}
