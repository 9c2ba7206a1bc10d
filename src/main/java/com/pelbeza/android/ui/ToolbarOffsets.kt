/*
 * Pushes a toolbar down by the top system window inset when insets are applied, then consumes
 * them; a null toolbar is ignored.
 */
package com.pelbeza.android.ui

import androidx.appcompat.widget.Toolbar
import android.view.ViewGroup

fun adjustToolbarInset(toolbar: Toolbar?) {
    toolbar?.setOnApplyWindowInsetsListener { view, insets ->
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, insets.systemWindowInsetTop, 0, 0)
        insets.consumeSystemWindowInsets()
    }
}
