/*
 * Small view helpers: shadows tinted with the theme color, alpha fades that also set visibility,
 * hiding a view, and a check whether a view overlaps the display. The fades run on the view's
 * property animator and call the optional completion from its end action.
 */
package com.basic.common.util

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import com.basic.common.extension.getColorCompat
import com.widget.R

object ViewUtils {

    // Shadows
    fun addShadow(contentView: View) {
        // Shadow colors can only be set from API 28 on, so older devices keep their default
        // shadows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            contentView.outlineAmbientShadowColor = contentView.context.getColorCompat(R.color.tools_theme)
            contentView.outlineSpotShadowColor = contentView.context.getColorCompat(R.color.tools_theme)
        }
    }

    fun View.fadInAnimation(duration: Long = 300, completion: (() -> Unit)? = null) {
        // Resets to fully transparent first, so the fade always runs from zero even if the view
        // was already showing.
        alpha = 0F
        visibility = View.VISIBLE
        animate().alpha(1F).setDuration(duration)
            .withEndAction { completion?.invoke() }
    }

    fun View.fadOutAnimation(
        duration: Long = 300, visibility: Int = View.INVISIBLE, completion: (() -> Unit)? = null
    ) {
        animate().alpha(0F).setDuration(duration).withEndAction {
            // Visibility changes only after the fade ends, so the view keeps its place in the
            // layout while it fades.
            this@fadOutAnimation.visibility = visibility
            completion?.invoke()
        }
    }


    fun View.gone() {
        clearAnimation()
        visibility = View.GONE
    }

    fun isVisible(view: View, activity: Activity?): Boolean {
        // A view that is not shown, or a missing activity, counts as not visible.
        if (!view.isShown || activity == null) return false
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screen = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val rect = Rect()
        view.getGlobalVisibleRect(rect) // sets rect to be the view rect using screen coordinates
        return rect.intersect(screen)
    }

}
