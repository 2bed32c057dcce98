/*
 * Carries a pack name and a success flag over EventBus's default bus. The two static helpers build
 * and post the event, so StickerPackDownloader reports results without holding any subscriber.
 */
package com.ObraRel.Damj_Sowar_2019.activities.StickersUi;

import org.greenrobot.eventbus.EventBus;

public class StickerDownloadEvent {
    private final String packName;
    private final boolean success;

    public StickerDownloadEvent(String packName, boolean success) {
        this.packName = packName;
        this.success = success;
    }

    public static void postDownloadSuccess(String packName) {
        EventBus.getDefault().post(new StickerDownloadEvent(packName, true));
    }

    public static void postDownloadFailure(String packName) {
        EventBus.getDefault().post(new StickerDownloadEvent(packName, false));
    }

    public String getPackName() {
        return this.packName;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
