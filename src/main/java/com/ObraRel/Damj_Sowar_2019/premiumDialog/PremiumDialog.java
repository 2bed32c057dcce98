/*
 * Builds and shows a custom AlertDialog from the premiumdialog layout, using the activity Context
 * injected into the constructor. Each showDialog call inflates a fresh binding and fills the
 * title, message, image and both button labels. It wires the primary, close and watch-ad buttons
 * so each one dismisses the dialog first and then runs its optional listener. Nothing keeps a
 * reference to the dialog after it is shown.
 */
package com.ObraRel.Damj_Sowar_2019.premiumDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.ObraRel.Damj_Sowar_2019.databinding.PremiumdialogBinding;

import dagger.hilt.android.qualifiers.ActivityContext;

import javax.inject.Inject;

public class PremiumDialog {
    private final Context context;

    @Inject
    public PremiumDialog(@ActivityContext Context context) {
        this.context = context;
    }

    /**
     * Any of the three listeners may be null, which leaves that button only dismissing the dialog.
     * watchAdButtonVisibility is passed straight to View.setVisibility, so callers give
     * View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void showDialog(
            String title,
            String message,
            String primaryButtonText,
            String watchAdButtonText,
            int dialogImageRes,
            View.OnClickListener primaryButtonListener,
            View.OnClickListener closeButtonListener,
            View.OnClickListener watchAdButtonListener,
            int watchAdButtonVisibility) {

        PremiumdialogBinding binding = PremiumdialogBinding.inflate(LayoutInflater.from(context));
        binding.dialogTitle.setText(title);
        binding.dialogMessage.setText(message);
        binding.dialogImg.setImageResource(dialogImageRes);
        binding.premium.setText(primaryButtonText);
        binding.watchAdButton.setText(watchAdButtonText);

        // The dialog is created before the click listeners are set, so each lambda can capture it
        // and dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .create();

        binding.premium.setOnClickListener(v -> {
            // Dismissal comes before the caller's listener runs, so the dialog is already closing
            // even if the listener opens another screen or throws.
            dialog.dismiss();
            if (primaryButtonListener != null) primaryButtonListener.onClick(v);
        });

        binding.close.setOnClickListener(v -> {
            dialog.dismiss();
            if (closeButtonListener != null) closeButtonListener.onClick(v);
        });

        binding.watchAdButton.setVisibility(watchAdButtonVisibility);
        binding.watchAdButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (watchAdButtonListener != null) watchAdButtonListener.onClick(v);
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }
}
