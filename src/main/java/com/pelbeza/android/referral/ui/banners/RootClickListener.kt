package com.pelbeza.android.referral.ui.banners

import android.view.View

/**
 * Wraps a lambda as a click listener, ignoring which view was clicked.
 */
class RootClickListener(val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        this.callback.invoke()
    }
}
