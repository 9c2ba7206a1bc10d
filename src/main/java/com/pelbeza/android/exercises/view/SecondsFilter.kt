package com.pelbeza.android.exercises.view

import io.reactivex.functions.Predicate

internal object SecondsFilter : Predicate<Long> {

    override fun test(seconds: Long): Boolean {
        val FIVE_SECS_IN_MILLISECS = 5000
        // The values are whole seconds (one a second from the caller's interval): 4 passes, 5 does not.
        return seconds * 1000 < FIVE_SECS_IN_MILLISECS
    }

}
