// Stand-in for the Google User Messaging Platform SDK (not served / cannot run on the JVM): only the members this app calls.
package com.google.android.ump;

/** Why a consent step failed. The stand-in never fails, so it never creates one. */
public class FormError {
    private FormError() {
    }
}
