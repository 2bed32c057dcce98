// Stand-in for GPUImage for Android (not served / cannot run on the JVM): only the members this app calls.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/** The plain filter: passes the image through unchanged. */
public class GPUImageFilter {
    /** Returns a new ARGB_8888 bitmap holding the filtered image. */
    public Bitmap apply(Bitmap source) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }
}
