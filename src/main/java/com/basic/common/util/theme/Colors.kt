package com.basic.common.util.theme

import android.content.Context
import com.basic.data.PreferencesConfig

/**
 * The colours of the app's theme.
 */
class Colors(private val context: Context, private val prefs: PreferencesConfig)
