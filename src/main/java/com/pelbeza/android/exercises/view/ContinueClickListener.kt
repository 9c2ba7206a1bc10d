/*
 * Wraps a no-argument callback as a View click listener that ignores which view was clicked.
 */
package com.pelbeza.android.exercises.view

import android.view.View

class ContinueClickListener(private val onContinueCallback: () -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        onContinueCallback.invoke()
    }
}
