/*
 * Keeps one app-wide locale behind a lock, starting from the JVM default, and tells whether
 * resources lay out right-to-left.
 */
package com.basic.common.util

import android.content.res.Resources
import android.view.View
import java.util.Locale

object LocaleHelper {
    /**
     * Read once when the object initializes, so later changes to the system default are not picked
     * up here.
     */
    private var appLocale: Locale = Locale.getDefault()

    fun getAppLocale(): Locale {
        return synchronized(this) { appLocale }
    }

    fun setAppLocale(value: Locale) {
        synchronized(this) {
            this.appLocale = value
        }
    }

    /**
     * 获取系统是否是RTL
     */
    fun Resources.isRTL(): Boolean =
        this.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

}
