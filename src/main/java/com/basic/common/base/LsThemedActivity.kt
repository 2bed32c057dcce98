/*
 * Base activity that declares late-initialised colors and prefs fields; nothing here assigns them,
 * so reading either before a subclass sets it throws.
 */
package com.basic.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.basic.common.util.theme.Colors
import com.basic.data.PreferencesConfig

abstract class LsThemedActivity : AppCompatActivity() {

    lateinit var colors:Colors
    lateinit var prefs: PreferencesConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
