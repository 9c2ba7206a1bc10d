/*
 * Animates a TextView counting from zero to a target integer, rewriting its text on every
 * animation frame through either a format string or a string resource.
 */
package com.pelbeza.android.base_ui.animation

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView

/**
 * Defaults are the "%d" format, one second and a decelerating interpolator; the animation starts
 * as soon as this is called.
 */
fun TextView.animateNumericalChange(endValue: Int,
                                    format: String = "%d",
                                    duration: Long = 1000,
                                    interpolator: Interpolator = DecelerateInterpolator()) {
    // Always starts at 0, so with endValue 50 the text runs from 0 to 50 and slows near the end; a
    // negative endValue counts down.
    ValueAnimator.ofInt(0, endValue).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener { this@animateNumericalChange.text = String.format(format, it.animatedValue) }
        start()
    }
}

fun TextView.animateNumericalChange(endValue: Int,
                                    resId: Int,
                                    duration: Long = 1000,
                                    interpolator: Interpolator = DecelerateInterpolator()) {
    ValueAnimator.ofInt(0, endValue).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener {
            // The resource string must accept one integer argument, which is the current animated
            // value cast to Int.
            this@animateNumericalChange.text = this@animateNumericalChange.resources.getString(resId, it.animatedValue as Int)
        }
        start()
    }
}
