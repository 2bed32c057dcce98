package com.basic.common.util.theme

import android.util.AttributeSet
import com.basic.common.widget.LsTextView
import com.basic.data.PreferencesConfig

/**
 * Styles LsTextViews from the user's preferences.
 */
class TextViewStyler(
    private val prefs: PreferencesConfig,
    private val colors: Colors,
    val fontProvider: FontProvider
) {

    /** Applies the preferred font on top of the layout's attributes. */
    fun applyAttributes(textView: LsTextView, attrs: AttributeSet?) {
        val font = prefs.textFont.get()
        if (font != 0) textView.setTextFont(font)
    }

    companion object {
        /** Layout previews have no preferences, so only the layout's own attributes apply. */
        fun applyEditModeAttributes(textView: LsTextView, attrs: AttributeSet?) = Unit
    }
}
