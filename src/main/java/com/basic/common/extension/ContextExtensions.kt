/*
 * Turns a colour resource id into its ARGB int through ContextCompat.
 */
package com.basic.common.extension

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
