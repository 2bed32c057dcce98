package com.ObraRel.Damj_Sowar_2019.RatingDialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ObraRel.Damj_Sowar_2019.R;

/**
 * Carries out what the rating dialog's answers lead to: the store page, the feedback mail, and
 * restarting the usage count when the user puts the rating off.
 */
public class RatingDialogHandler {
    private static final String PREF_USAGE_COUNT = "usage_count";

    private Context context;

    public RatingDialogHandler(Context context) {
        this.context = context;
    }

    /**
     * The usage count starts again, so the dialog waits a full round of uses before it returns.
     */
    public void handleRemindLater() {
        PreferencesUtils.putInteger(PREF_USAGE_COUNT, 0);
    }

    /**
     * Closing without rating counts like "remind me later".
     */
    public void handleDialogDismissal() {
        handleRemindLater();
    }

    /**
     * Opens the app's page in the Play Store app, or in the browser when the store is missing.
     */
    public void openPlayStore() {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Starts a mail to the support address, with the app name as subject.
     */
    public void openFeedbackForm() {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.send_feedback)));
    }

    /**
     * Lets go of the context once the dialog is gone.
     */
    public void dispose() {
        context = null;
    }
}
