/*
 * Sets the view's top padding to the system window top inset, resets the other sides to zero, and
 * returns the insets with the system window part consumed.
 */
package com.pelbeza.android.referral

import android.view.View
import android.view.WindowInsets

object ReferralInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        view.setPadding(0, windowInsets.systemWindowInsetTop, 0, 0)
        return windowInsets.consumeSystemWindowInsets()
    }
}
