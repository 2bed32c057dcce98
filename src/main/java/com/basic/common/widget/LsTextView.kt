/*
 * Shows text styled from preferences stored in shared preferences, loads fonts asynchronously and
 * can shorten overflowing comma-separated text to a "+N" suffix. Font loads run on a main-thread
 * coroutine scope that exists only while the view is attached. Detaching the view or destroying
 * its lifecycle owner cancels that scope. The font type last requested is kept and applied again
 * on the next attach.
 */
package com.basic.common.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.basic.common.util.theme.Colors
import com.basic.common.util.theme.FontProvider
import com.basic.common.util.theme.TextViewStyler
import com.basic.data.PreferencesConfig
import com.f2prateek.rx.preferences2.RxSharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LsTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var textViewStyler: TextViewStyler? = null

    private var coroutineScope: CoroutineScope? = null

    private var collapseEnabled = false

    /**
     * Zero means no font has been requested, so nothing is restored on attach.
     */
    private var currentFontType = 0

    // One observer per view: added on attach, removed on detach.
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            cleanup()
            super.onDestroy(owner)
        }
    }

    /**
     * In edit mode only the static attributes are applied, and no scope or preferences are
     * created.
     */
    init {
        if (!isInEditMode) {
            setupCoroutineScope()
            initializeTextViewStyler()
            textViewStyler?.applyAttributes(this, attrs)
        } else {
            TextViewStyler.applyEditModeAttributes(this, attrs)
        }
    }

    /**
     * Cancelling stops pending font loads, and clearing the reference lets onAttachedToWindow
     * build a fresh scope, since a cancelled scope cannot launch again.
     */
    private fun cleanup() {
        coroutineScope?.cancel()
        coroutineScope = null
    }

    private fun initializeTextViewStyler() {
        val rxPrefs = RxSharedPreferences.create(
            context.getSharedPreferences(
                "default_prefs", Context.MODE_PRIVATE
            )
        )
        val config = PreferencesConfig(context, rxPrefs)
        textViewStyler = TextViewStyler(
            config,
            Colors(context, config),
            FontProvider.getInstance(context)
        )
    }

    /**
     * Applies the Typeface only while the view is attached to a window,
     * posting the change to the view's message queue.
     */
    internal fun setTypefaceSafely(typeface: Typeface) {
        if (!isAttachedToWindow) return
        post {
            setTypeface(typeface, typeface.style)
        }
    }

    private fun setupCoroutineScope() {
        coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach the scope is null, so a reattached view needs a new one before it can
        // load fonts.
        if (coroutineScope == null) setupCoroutineScope()

        // Auto-restore font if previously set
        if (currentFontType != 0) {
            setTextFont(currentFontType)
        }

        // Destroying the owner cancels the scope even if the view is never detached.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        // The observer is removed before cleanup so a later owner destroy does not reach a view
        // that is already detached.
        cleanup()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!collapseEnabled) return

        layout?.let { layout ->
            if (layout.lineCount > 0) {
                // The ellipsis count on the last line is the number of characters hidden there.
                // For "a, b, c, d" with 3 hidden, the visible text is "a, b, c" and its last comma
                // is at index 4. The text ", c, d" that follows holds 2 commas, so the result is
                // "a, b, +2".
                val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
                if (ellipsisCount > 0) {
                    val fullText = text
                    val visibleText = fullText.dropLast(ellipsisCount)

                    val lastCommaIndex = visibleText.lastIndexOf(',')
                    // With no comma in the visible part, the ellipsized text stays as it is.
                    if (lastCommaIndex >= 0) {
                        val remainingText = fullText.drop(lastCommaIndex)
                        val displayText = fullText.take(lastCommaIndex).toString()
                        val collapsedCount = remainingText.count { it == ',' }
                        text = "$displayText, +$collapsedCount"
                    }
                }
            }
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // Links are drawn in the same color as the text.
        setLinkTextColor(color)
    }

    fun setTextFont(fontType: Int) {
        // The type is stored first, so it is still restored on the next attach when no scope
        // exists to load it now.
        currentFontType = fontType
        coroutineScope?.launch(Dispatchers.Main) {
            textViewStyler?.fontProvider?.get(fontType) { typeface ->
                setTypefaceSafely(typeface)
            }
        }
    }
}
