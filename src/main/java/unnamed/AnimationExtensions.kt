/*
 * Adapts Android Animator callbacks to Kotlin lambdas. One helper builds a listener that reacts
 * only to the end event, and the other two attach listeners to an animator or a Lottie view.
 */
package unnamed

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/**
 * Only onAnimationEnd does anything; the repeat, cancel and start callbacks are left empty.
 */
public fun buildValueAnimatorListener(onComplete: () -> Unit) = object : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        onComplete()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}


/**
 * Each call adds another listener without removing earlier ones, so calling it twice fires every
 * lambda twice; null lambdas are skipped.
 */
public fun LottieAnimationView.doOnAnimation(
        onRepeat: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
) {
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            onRepeat?.invoke()
        }

        override fun onAnimationCancel(animation: Animator?) {
            onCancel?.invoke()
        }

        override fun onAnimationStart(animation: Animator?) {
            onStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animator?) {
            onEnd?.invoke()
        }
    })
}

/**
 * A null onComplete still adds a listener, which then does nothing when the animation ends.
 */
fun Animator.onAnimationComplete(onComplete: (() -> Unit)?) {
    addListener(buildValueAnimatorListener { onComplete?.invoke() })
}
