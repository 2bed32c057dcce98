package com.basic.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * A TextureView that can be adjusted to a specified aspect ratio and throttles aspect ratio updates for smoother performance.
 */
class LsTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    private var lastRequestLayoutTime: Long = 0
    private val throttleDelay = 16L // Approximately 60 FPS

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        when {
            // A zero ratio part means no ratio, so the view fills the spec size.
            ratioWidth == 0 || ratioHeight == 0 -> setMeasuredDimension(width, height)
            // Fit inside the spec and keep the ratio. With 4:3 and 1080x1920, 1080 < 2560, so the
            // view measures 1080x810. Integer division truncates.
            width < height * ratioWidth / ratioHeight -> setMeasuredDimension(
                width,
                width * ratioHeight / ratioWidth
            )

            else -> setMeasuredDimension(height * ratioWidth / ratioHeight, height)
        }
    }

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio calculated from the parameters.
     * Note that the actual size of this view is not known until the layout phase has completed.
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    fun setAspectRatio(width: Int, height: Int) {
        require(width >= 0 && height >= 0) { "Size cannot be negative." }

        if (width != ratioWidth || height != ratioHeight) {
            ratioWidth = width
            ratioHeight = height

            val currentTime = System.currentTimeMillis()
            // Changes within 16 ms of the last request post their layout request instead of
            // making it at once.
            if (currentTime - lastRequestLayoutTime > throttleDelay) {
                lastRequestLayoutTime = currentTime
                requestLayout()
            } else {
                post { requestLayout() }
            }
        }
    }
}
