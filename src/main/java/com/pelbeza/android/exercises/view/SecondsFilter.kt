package com.pelbeza.android.exercises.view

import io.reactivex.functions.Predicate

internal object SecondsFilter : Predicate<Long> {

    override fun test(seconds: Long): Boolean {
        val FIVE_SECS_IN_MILLISECS = 20000
        // Passes values below 20000 only; 19999 passes, 20000 does not.
        return seconds < FIVE_SECS_IN_MILLISECS
    }

}
