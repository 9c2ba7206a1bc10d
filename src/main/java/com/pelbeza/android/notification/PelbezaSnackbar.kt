package com.pelbeza.android.notification

import android.content.Context
import android.graphics.Color
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.pelbeza.android.R

open class PelbezaSnackbar(private val context: Context, root: View, text: String, @BaseTransientBottomBar.Duration duration: Int) {

    protected val snackbar: Snackbar

    init {
        snackbar = Snackbar.make(root, text, duration)

        val snackBarTextView = snackbar.view.findViewById(R.id.snackbar_text) as TextView
        snackBarTextView.setTextColor(Color.WHITE)

        // Longer messages are cut off after five lines.
        snackBarTextView.maxLines = 5

        // This open method runs inside the base init, before any subclass property is assigned, so
        // overrides may use only the view passed in.
        addSnackBarBottomBarMargin(snackbar.view)
    }

    open fun addSnackBarBottomBarMargin(snackView: View) {
        val bottomBarHeight = snackView.context.resources
                .getDimensionPixelOffset(R.dimen.bottom_bar_height)
        // Assumes the snackbar view's layout params are CoordinatorLayout.LayoutParams; any other
        // type throws ClassCastException.
        val params = snackView.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(0, 0, 0, bottomBarHeight)
        snackView.layoutParams = params
    }

    open fun show() {
        snackbar.show()
    }

    fun addAction(@StringRes resId: Int, action: (View) -> Unit) {
        // The action colour is set on every call, overriding any earlier action colour.
        snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.pelbeza_blue))
        snackbar.setAction(resId, View.OnClickListener { v -> action(v) })
    }

    fun addDismissCallback(callback: () -> Unit) {
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                // A tap on the action button does not count as a dismissal
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    callback()
                }
            }
        })
    }

    fun isSnackBarShown() = snackbar.isShown

    companion object
}
