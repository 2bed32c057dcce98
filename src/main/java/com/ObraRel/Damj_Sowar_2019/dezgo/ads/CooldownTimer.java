package com.ObraRel.Damj_Sowar_2019.dezgo.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Times the wait between rewarded ads on the main looper.
 */
public class CooldownTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Drops every pending cooldown callback, so none runs after the screen is gone.
     */
    public void cancelCooldown() {
        handler.removeCallbacksAndMessages(null);
    }
}
