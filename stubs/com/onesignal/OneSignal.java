// Stand-in for the OneSignal SDK (not served / cannot run on the JVM): only the members this app calls.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;
import com.onesignal.notifications.INotificationsManager;

/**
 * Push setup without a push service: init only records the app, and a permission request answers
 * whether notifications are currently enabled for the app. It shows no system prompt.
 */
public final class OneSignal {
    private static final String TAG = "OneSignal";
    private static LogLevel logLevel = LogLevel.NONE;
    private static Context appContext;

    private static final IDebugManager debug = level -> logLevel = level;

    private static final INotificationsManager notifications = (fallbackToSettings, continuation) -> {
        boolean enabled = appContext != null && appContext.getSystemService(NotificationManager.class)
                .areNotificationsEnabled();
        log("requestPermission: notifications enabled = " + enabled);
        if (!enabled && fallbackToSettings && appContext != null) {
            appContext.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, appContext.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        continuation.resume(enabled);
    };

    private OneSignal() {
    }

    public static IDebugManager getDebug() {
        return debug;
    }

    public static INotificationsManager getNotifications() {
        return notifications;
    }

    public static void initWithContext(Context context, String appId) {
        appContext = context.getApplicationContext();
        log("initWithContext: appId = " + appId);
    }

    private static void log(String message) {
        if (logLevel == LogLevel.VERBOSE) {
            Log.v(TAG, message);
        }
    }
}
