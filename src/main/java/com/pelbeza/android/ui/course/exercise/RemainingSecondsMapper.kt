package com.pelbeza.android.ui.course.exercise

import unnamed.ho8

/**
 * Turns elapsed seconds into seconds left, e.g. limit 30 and tick 4 give 26.
 */
class RemainingSecondsMapper(private val limitSeconds: Long) : ho8<Long, Long> {
    override fun apply(seconds: Long): Long  = limitSeconds - seconds
}
