// Stand-in for the OneSignal SDK (not served / cannot run on the JVM): only the members this app calls.
package com.onesignal.notifications;

import com.onesignal.Continue;

public interface INotificationsManager {
    void requestPermission(boolean fallbackToSettings, Continue<? super Boolean> continuation);
}
