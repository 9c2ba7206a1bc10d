/*
 * Lets the countdown run until the tick count reaches the limit, then stops it.
 */
package com.pelbeza.android.ui.course.exercise

import io.reactivex.functions.Predicate

class SecondsNotEqualPredicate(private val limitSeconds: Long) : Predicate<Long> {
    override fun test(seconds: Long): Boolean = seconds != limitSeconds
}
