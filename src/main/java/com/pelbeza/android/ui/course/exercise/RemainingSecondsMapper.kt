/*
 * Turns elapsed ticks into seconds left; for example, a limit of 60 and tick 15 gives 45.
 */
package com.pelbeza.android.ui.course.exercise

import io.reactivex.functions.Function

class RemainingSecondsMapper(private val limitSeconds: Long) : Function<Long, Long> {
    override fun apply(seconds: Long): Long  = limitSeconds - seconds
}
