/*
 * Animates a TextView's number from 0 to a target, rewriting the text on each animation update.
 * Each call starts at once and returns without waiting. One variant formats through a string
 * resource and the other through a format string; both default to one second with deceleration.
 */
@file:JvmName("NumericalAnimationKt")
package unnamed

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView

fun TextView.animateNumericalChange(
    input: Int,
    stringResId: Int,
    duration: Long = 1000,
    interpolator: Interpolator = DecelerateInterpolator()
) {
    // Because counting starts at 0, a negative input counts down.
    ValueAnimator.ofInt(0, input).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener { animation: ValueAnimator ->
            text = resources.getString(
                stringResId,
                animation.animatedValue as Int
            ) }
    }.run { start() }
}

fun TextView.animateNumericalChange(
    input: Int,
    format: String = "%d",
    duration: Long = 1000,
    interpolator: Interpolator = DecelerateInterpolator()
) {
    ValueAnimator.ofInt(0, input).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener { animation: ValueAnimator ->
            text = String.format(format, animation.animatedValue)
        }
    }.run { start() }
}
