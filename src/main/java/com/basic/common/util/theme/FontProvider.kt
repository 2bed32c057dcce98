package com.basic.common.util.theme

import android.content.Context
import android.graphics.Typeface

/**
 * Gives the typeface of a font type (a Typeface style: normal, bold, italic or both), made once
 * per type.
 */
class FontProvider private constructor(private val context: Context) {

    private val typefaces = HashMap<Int, Typeface>()

    fun get(type: Int, callback: (Typeface) -> Unit) {
        callback(typefaces.getOrPut(type) { Typeface.create(Typeface.DEFAULT, type and Typeface.BOLD_ITALIC) })
    }

    companion object {
        @Volatile
        private var instance: FontProvider? = null

        fun getInstance(context: Context): FontProvider =
            instance ?: synchronized(this) {
                instance ?: FontProvider(context.applicationContext).also { instance = it }
            }
    }
}
