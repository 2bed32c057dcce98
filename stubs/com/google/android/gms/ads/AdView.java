// Stand-in for the Google Mobile Ads SDK (not served / cannot run on the JVM): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** A banner view; see BaseAdView for how it loads. */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
