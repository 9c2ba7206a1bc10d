/*
 * Wraps a view's fadeInAndMoveUp(200L) as a no-argument function so it can be queued with other
 * actions.
 */
package com.pelbeza.android.referral

import android.view.View
import unnamed.fadeInAndMoveUp

class ReferralFadeInAction(private val view: View) : () -> Unit {
    override fun invoke() {
        view.fadeInAndMoveUp(200L)
    }
}
