// Stand-in for GPUImage for Android (not served / cannot run on the JVM): only the members this app calls.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Applies its filter on the CPU (no OpenGL on the JVM). */
public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap of the image with the filter applied; the source image is left as it is. */
    public Bitmap getBitmapWithFilterApplied() {
        return filter.apply(image);
    }
}
