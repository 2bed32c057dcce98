package com.basic.data

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The user's display preferences.
 */
class PreferencesConfig(context: Context, rxPrefs: RxSharedPreferences) {

    /** The font type that text views take; 0 keeps the layout's font. */
    val textFont = rxPrefs.getInteger("textFont", 0)
}
