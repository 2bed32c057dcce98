/*
 * Static helpers that switch a download button between three looks: ready to download, already
 * downloaded, and in progress. Callers pass the label view and, for the first two, the background
 * view behind it.
 */
package com.ObraRel.Damj_Sowar_2019.utils.patternApi;

import android.view.View;
import android.widget.TextView;

import com.ObraRel.Damj_Sowar_2019.R;

public class ButtonStateUtil {
    public static void setButtonDefault(TextView buttonText, View buttonBackground) {
        buttonText.setText(R.string.download);
        buttonBackground.setBackgroundResource(R.drawable.default_button);
        buttonText.setEnabled(true);
        buttonBackground.setEnabled(true);
    }

    /**
     * Both views are disabled so a finished pack cannot start another download from this button.
     */
    public static void setButtonDownloaded(TextView buttonText, View buttonBackground) {
        buttonText.setText(R.string.downloaded);
        buttonBackground.setBackgroundResource(R.drawable.rounded_button);
        buttonText.setEnabled(false);
        buttonBackground.setEnabled(false);
    }

    /**
     * Only the label changes here, so the background keeps whatever drawable and enabled state it
     * had. A progress of 40 shows as "40%".
     */
    public static void setButtonProgress(TextView buttonText, int progress) {
        buttonText.setText(progress + "%");
        buttonText.setEnabled(false);
    }
}
