// Stand-in for the OneSignal SDK (not served / cannot run on the JVM): only the members this app calls.
package com.onesignal.debug;

public interface IDebugManager {
    void setLogLevel(LogLevel logLevel);
}
