package com.basic.common.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The plain AppCompat base of the app's screens; Hilt puts its generated base between this and
 * the screen.
 */
abstract class LsActivity : AppCompatActivity()
