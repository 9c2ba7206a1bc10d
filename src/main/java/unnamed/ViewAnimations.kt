/*
 * Extension functions on View that build and configure property animators and return them
 * unstarted, so the caller starts them or combines them. Each builder reads what it needs from the
 * view at the moment it is called. The reveal builders take their sizes from width and height, and
 * the two-value translate builders take the current x or y as their start. The fade, scale and
 * rotation builders set duration, start delay and interpolator. buildCircularRevealAnimation and
 * the rotation and move-up builders also attach a completion callback.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.hypot

fun View.buildCircularRevealAnimation(duration: Long = 800L, endAction: (() -> Unit)? = null): Animator {
    // The centre is the view's midpoint and the end radius is its full diagonal, twice what a
    // centred circle needs to cover the view. A 300 by 400 view gives centre (150, 200) and radius
    // 500. Width and height are read now, so an unmeasured view yields radius 0.
    val reveal = ViewAnimationUtils.createCircularReveal(this, width / 2,
            height / 2, 0f, hypot(width.toDouble(), height.toDouble()).toFloat())
    reveal.duration = duration
    // endAction may be null and is passed to onAnimationComplete unchanged.
    reveal.onAnimationComplete(endAction)
    return reveal
}

fun View.buildCircularRevealToParent(parent: View): Animator {
    // The centre is this view's midpoint in its own coordinates, as the reveal expects.
    // The start radius is 15 and the end radius is the parent's diagonal, so the reveal spreads
    // past the parent's edges from any point inside it.
    return ViewAnimationUtils.createCircularReveal(this, width / 2,
            height / 2, 15f,
            hypot(parent.width.toDouble(), parent.height.toDouble()).toFloat()).apply {
        interpolator = DefaultInterpolator()
        // The duration is fixed at 1000 ms here, unlike the other builders.
        duration = 1000
    }
}

fun View.buildFadeIn(duration: Long = 500,
                     startDelay: Long = 0,
                     interpolator: TimeInterpolator = DefaultInterpolator()): ObjectAnimator {
    // The fade always starts from alpha 0, so a partly visible view first jumps to transparent.
    return ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
        this.duration = duration
        this.startDelay = startDelay
        this.interpolator = interpolator
    }
}

fun View.buildFadeOut(duration: Long = 500,
                      startDelay: Long = 0,
                      interpolator: TimeInterpolator = DefaultInterpolator()): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
        this.duration = duration
        this.startDelay = startDelay
        this.interpolator = interpolator
    }
}

fun View.buildMoveUpAndTranslate(translationY: Float, duration: Long, startDelay: Long = 0,
                                 onComplete: () -> Unit): ObjectAnimator {
    // With a single value, the animator starts from View.Y as it is at start time and ends at the
    // given absolute Y, not at an offset.
    return ObjectAnimator.ofFloat(this, View.Y, translationY).apply {
        this.duration = duration
        this.startDelay = startDelay
        this.interpolator = DefaultInterpolator()

        // onComplete is wrapped in doDelayed inside the listener made by
        // buildValueAnimatorListener.
        addListener(buildValueAnimatorListener {
            doDelayed { onComplete() }
        })
    }
}

fun View.buildRotationAnimation(startRotation: Float, endRotation: Float,
                                duration: Long, startDelay: Long = 0,
                                endAction: (() -> Unit)? = null): ObjectAnimator {
    val rotationAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, startRotation, endRotation)
    rotationAnimator.startDelay = startDelay
    rotationAnimator.duration = duration
    rotationAnimator.interpolator = DefaultInterpolator()
    rotationAnimator.onAnimationComplete(endAction)
    return rotationAnimator
}

fun View.buildScaleX(startScale: Float, endScale: Float, duration: Long = 500,
                     startDelay: Long = 0, interpolator: TimeInterpolator = DefaultInterpolator()): ObjectAnimator {
    // Scales only X, so pair it with buildScaleY in a set for uniform scaling.
    return ObjectAnimator.ofFloat(this, View.SCALE_X, startScale, endScale).apply {
        this.duration = duration
        this.interpolator = interpolator
        this.startDelay = startDelay
    }
}

fun View.buildScaleY(startScale: Float, endScale: Float, duration: Long = 500, startDelay: Long = 0,
                     interpolator: TimeInterpolator = DefaultInterpolator()): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.SCALE_Y, startScale, endScale).apply {
        this.duration = duration
        this.interpolator = interpolator
        this.startDelay = startDelay
    }
}

fun View.buildTranslateXaxisLeft(distance: Float, duration: Long,
                                 interpolator: TimeInterpolator? = null): ObjectAnimator {
    // The start x is captured now, so x 100 and distance 40 animate from 100 to 60 even if the
    // view has moved in the meantime. A null interpolator gives linear timing.
    return ObjectAnimator.ofFloat(this, View.X, x, x - distance).apply {
        this.duration = duration
        this.interpolator = interpolator
    }
}

fun View.buildTranslateXaxisRight(distance: Float, duration: Long,
                                  interpolator: TimeInterpolator? = null): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.X, x, x + distance).apply {
        this.duration = duration
        this.interpolator = interpolator
    }
}

fun View.buildTranslateYaxisDown(distance: Float, duration: Long,
                                 interpolator: TimeInterpolator? = null): ObjectAnimator {
    // Y grows downward, so y 200 and distance 50 end at 250. The start is captured now, as in the
    // X builders.
    return ObjectAnimator.ofFloat(this, View.Y, y, y + distance).apply {
        this.duration = duration
        this.interpolator = interpolator
    }
}

fun View.buildTranslateYaxisUp(distance: Float, duration: Long,
                               interpolator: TimeInterpolator? = null, startDelay: Long = 0): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, View.Y, y, y - distance).apply {
        this.duration = duration
        this.startDelay = startDelay
        this.interpolator = interpolator
    }
}
