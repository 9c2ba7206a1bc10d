/*
 * Wraps a no-argument lambda as a View click listener, ignoring the clicked view.
 */
package com.android.live_lessons.ui.banners

import android.view.View

class BannerRootClickListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View?) {
        action()
    }
}
