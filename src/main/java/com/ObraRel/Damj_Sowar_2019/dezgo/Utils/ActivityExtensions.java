package com.ObraRel.Damj_Sowar_2019.dezgo.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.ObraRel.Damj_Sowar_2019.R;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.billing.ActivityPlans;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.explore.ActivityExplore;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.processing.ActivityProcessing;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.result.ActivityResult;
import com.ObraRel.Damj_Sowar_2019.dezgo.feature.style.ActivityStyle;
import com.ObraRel.Damj_Sowar_2019.dezgo.network.models.DezgoImageRequest;
import com.ObraRel.Damj_Sowar_2019.dezgo.ui.models.ActivityModel;

/**
 * Starts the AI screens with the extras they read.
 */
public final class ActivityExtensions {

    private ActivityExtensions() {
    }

    /** Opens the paywall, sliding up from the bottom. */
    public static void startIap(Activity activity) {
        activity.startActivity(new Intent(activity, ActivityPlans.class));
        activity.overridePendingTransition(R.anim.anim_slide_up, 0);
    }

    /** Closes the screen, sliding it down. */
    public static void backTopToBottom(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(0, R.anim.slide_down);
    }

    public static void startModelForResult(Activity activity, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(activity, ActivityModel.class));
    }

    public static void startStyleForResult(Activity activity, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(activity, ActivityStyle.class));
    }

    public static void startExplore(Context context) {
        context.startActivity(new Intent(context, ActivityExplore.class));
    }

    public static void startArtProcessing(Activity activity, DezgoImageRequest imageRequest) {
        activity.startActivity(new Intent(activity, ActivityProcessing.class)
                .putExtra("imageRequest", imageRequest));
    }

    /** Shows a newly generated image. */
    public static void startActivityResult(Activity activity, String imagePath, String prompt) {
        activity.startActivity(new Intent(activity, ActivityResult.class)
                .putExtra("imagePath", imagePath)
                .putExtra("prompt", prompt)
                .putExtra("isNewlyGenerated", true));
    }
}
