@file:JvmName("ExerciseAnimations")

package unnamed

import android.animation.ObjectAnimator
import android.view.View
import com.pelbeza.android.androidcommon.anim.PelbezaSpringAnimator

/**
 * Feedback on an answer: a right one bounces, a wrong one shakes sideways.
 */
fun animateCorrect(view: View) {
    PelbezaSpringAnimator.bounce(view, PelbezaSpringAnimator.SpringBounce.MediumMedium.INSTANCE)
}

fun animateWrong(view: View) {
    ObjectAnimator.ofFloat(view, "translationX", 0f, 24f, -24f, 16f, -16f, 8f, -8f, 0f)
        .setDuration(400L)
        .start()
}
