/*
 * Wraps a Material Snackbar, making its message white and up to five lines long, and lifting it by
 * a bottom margin as it is created. After construction, callers add an action and dismiss
 * callbacks, then call show. The two callback classes split dismissals by whether the action
 * button caused them. addSnackBarBottomBarMargin and show are open, and the margin hook is called
 * from this class's init.
 */
package com.pelbeza.android.notification

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.pelbeza.android.en.R
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat

open class PelbezaSnackbar @JvmOverloads constructor(private val context: Context, root: View, text: String, @Duration duration: Int,
                         private val snackBarBottomMarginRes: Int? = R.dimen.bottom_bar_height) {
    var snackbar: Snackbar = Snackbar.make(root, text, duration)
        private set

    init {
        val snackText = snackbar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        snackText.setTextColor(Color.WHITE)
        snackText.maxLines = 5

        // This open call runs during construction, so an override runs before the subclass's own
        // fields are set.
        addSnackBarBottomBarMargin(snackbar.view)
    }

    fun addAction(@StringRes textRes: Int, action: (View) -> Unit) {
        // Sets the action text colour on each call, before the action itself is attached.
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.pelbeza_blue))
        snackbar.setAction(textRes, action)
    }

    fun addDismissCallback(callback: () -> Unit) {
        snackbar.addCallback(DismissedCallback(callback))
    }

    fun addDismissWithActionCallback(callback: () -> Unit) {
        snackbar.addCallback(DismissedWithActionCallback(callback))
    }

    protected open fun addSnackBarBottomBarMargin(snackView: View) {
        // A null resource skips the margin. The default resource is the bottom bar height.
        if (snackBarBottomMarginRes != null) {
            val context = snackView.context
            val pixelOffset = context.resources.getDimensionPixelOffset(snackBarBottomMarginRes)
            // The cast assumes the parent gives MarginLayoutParams, and any other type throws
            // ClassCastException. setMargins zeroes the left, top and right margins.
            val layoutParams = snackView.layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, pixelOffset)
            snackView.layoutParams = layoutParams
        }
    }

    fun isSnackBarShown(): Boolean {
        return snackbar.isShownOrQueued
    }

    open fun show() {
        snackbar.show()
    }

    class DismissedCallback(val callback: () -> Unit) : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            // Fires for every other dismiss event, such as swipe, timeout or a manual dismiss, but
            // never for a tap on the action.
            if (event != DISMISS_EVENT_ACTION) {
                callback()
            }
        }
    }

    class DismissedWithActionCallback(val callback: () -> Unit) : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            if (event == DISMISS_EVENT_ACTION) {
                callback()
            }
        }
    }

    companion object {
    }
}
