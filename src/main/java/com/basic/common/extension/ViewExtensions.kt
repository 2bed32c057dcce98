package com.basic.common.extension

import android.view.View

/**
 * Runs onClick on a click, ignoring clicks that come within debounce milliseconds of the last
 * one. With animate, the view dips briefly when pressed.
 */
fun View.clicks(debounce: Long = 500L, animate: Boolean = true, onClick: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick < debounce) return@setOnClickListener
        lastClick = now
        if (animate) {
            animate().scaleX(0.95f).scaleY(0.95f).setDuration(80)
                .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(80) }
        }
        onClick()
    }
}
