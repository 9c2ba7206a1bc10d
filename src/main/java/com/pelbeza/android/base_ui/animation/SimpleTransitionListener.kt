/*
 * Provides a TransitionListener base whose callbacks do nothing, and a factory that builds a
 * listener from optional lambdas, one per callback. Each callback calls its lambda with the
 * transition and the listener itself, so the lambda can, for example, remove that listener from
 * the transition.
 */
package com.pelbeza.android.base_ui.animation

import android.transition.Transition
import android.transition.Transition.TransitionListener

/**
 * Every action defaults to null and a null action leaves its callback empty, so callers name only
 * the actions they need.
 */
fun createTransitionListener(startAction: ((Transition, TransitionListener) -> Unit)? = null,
                             endAction: ((Transition, TransitionListener) -> Unit)? = null,
                             cancelAction: ((Transition, TransitionListener) -> Unit)? = null,
                             pauseAction: ((Transition, TransitionListener) -> Unit)? = null,
                             resumeAction: ((Transition, TransitionListener) -> Unit)? = null): TransitionListener = object : SimpleTransitionListener() {

    override fun onTransitionStart(transition: Transition) {
        startAction?.invoke(transition, this)
    }

    override fun onTransitionEnd(transition: Transition) {
        endAction?.invoke(transition, this)
    }

    override fun onTransitionCancel(transition: Transition) {
        cancelAction?.invoke(transition, this)
    }

    override fun onTransitionPause(transition: Transition) {
        pauseAction?.invoke(transition, this)
    }

    override fun onTransitionResume(transition: Transition) {
        resumeAction?.invoke(transition, this)
    }
}

/**
 * Open, with empty overrides, so subclasses override only the callbacks they care about.
 */
open class SimpleTransitionListener : TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}
