// Stand-in for the OneSignal SDK (not served / cannot run on the JVM): only the members this app calls.
package com.onesignal;

/** Receives the result of an asynchronous OneSignal call. */
public abstract class Continue<R> {
    public abstract void resume(R result);

    /** A continuation that ignores the result. */
    public static <R> Continue<R> none() {
        return new Continue<R>() {
            @Override
            public void resume(R result) {
            }
        };
    }
}
