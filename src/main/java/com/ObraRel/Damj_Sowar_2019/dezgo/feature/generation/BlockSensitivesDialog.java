package com.ObraRel.Damj_Sowar_2019.dezgo.feature.generation;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.ObraRel.Damj_Sowar_2019.databinding.DialogBlockSensitivesBinding;

import javax.inject.Inject;

/**
 * Tells the user that the prompt holds a blocked word; "Got it" closes it.
 */
public class BlockSensitivesDialog {

    @Inject
    public BlockSensitivesDialog() {
    }

    public void show(Activity activity) {
        DialogBlockSensitivesBinding binding = DialogBlockSensitivesBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .create();
        binding.viewGotIt.setOnClickListener(v -> dialog.dismiss());

        // The layout's card draws the frame, as in PremiumDialog.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }
}
