/*
 * Draws the completed state of a component icon, optionally as an animation. When animated,
 * populateCompletedIcon resets the reveal view to the empty background and, 300 ms later, starts a
 * spring bounce of a background view, shrinks the reveal view, fades the icon tint to the complete
 * color and plays an optional sound. When not animated, it falls back to the parent's static
 * completed icon. The sound is a callback supplied through setActionPlaySoundOnComplete and is
 * skipped if none was set.
 */
package com.pelbeza.android.ui.newnavigation.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.anim.PelbezaSpringAnimator
import unnamed.bindView

abstract class AnimatedComponentIconView constructor(context: Context, attrs: AttributeSet?) : ComponentIconView(context, attrs) {

    private val backgroundBouncingView: View by bindView(R.id.bounce_background_view)
    /**
     * Read once in init from the complete color resource; it is the end value of the tint fade.
     */
    private var completedColor: Int = 0
    /**
     * Stays null until setActionPlaySoundOnComplete is called, in which case runCompletionSound
     * does nothing.
     */
    private var playCompletionSound: (() -> Unit)? = null

    @Override
    override fun getEmptyProgressBackground(): Int {
        return R.drawable.empty_progress_background_unit_detail
    }

    fun setActionPlaySoundOnComplete(expr: () -> Unit) {
        playCompletionSound = expr
    }

    init {
        completedColor = ContextCompat.getColor(context, R.color.pelbeza_complete)
    }

    @Override
    override fun populateCompletedIcon() {
        if (animated) {
            mRevealView.setBackgroundResource(emptyProgressBackground)
            // Handler() binds to the calling thread's looper, so the completion animation runs on
            // that thread after DELAY_BOUNCE_ANIMATION_TIME_MILLIS.
            Handler().postDelayed({ playCompleteAnimation() }, DELAY_BOUNCE_ANIMATION_TIME_MILLIS)
        } else {
            super.populateCompletedIcon()
        }
    }

    /**
     * All three steps start together: the reveal shrink and tint fade each take 200 ms while the
     * sound fires at once.
     */
    internal fun playCompleteAnimation() {
        startBounceAnimation()
        animateColorToComplete()
        runCompletionSound()
    }

    private fun runCompletionSound() {
        playCompletionSound?.let {
            it.invoke()
        }
    }

    private fun startBounceAnimation() {
        // Starting at zero scale lets the spring bounce grow the background from nothing while the
        // reveal view shrinks to zero.
        backgroundBouncingView.scaleX = 0f
        backgroundBouncingView.scaleY = 0f
        backgroundBouncingView.visibility = View.VISIBLE
        backgroundBouncingView.setBackgroundResource(getBouncingBackgroundResId())
        PelbezaSpringAnimator.bounce(backgroundBouncingView,
                PelbezaSpringAnimator.SpringBounce.LowMedium.INSTANCE)
        mRevealView.animate().scaleX(0.0f).scaleY(0.0f).setInterpolator(
                DecelerateInterpolator()).setDuration(ANIMATION_TIME_MILLIS).start()
    }

    private fun animateColorToComplete() {
        // Applies the start color right away so no frame shows the old tint before the animator's
        // first update.
        setIconColor(colorForComponent)
        val colorAnimation = ValueAnimator()
        colorAnimation.interpolator = LinearInterpolator()
        colorAnimation.setIntValues(colorForComponent, completedColor)
        colorAnimation.setEvaluator(ArgbEvaluator())
        // ArgbEvaluator blends each channel, so with the linear interpolator the tint at 100 ms is
        // the channel-wise midpoint of the two colors.
        colorAnimation.addUpdateListener { valueAnimator -> setIconColor(valueAnimator.animatedValue as Int) }
        colorAnimation.duration = ANIMATION_TIME_MILLIS
        colorAnimation.start()
    }

    internal fun setIconColor(color: Int) {
        mIconView.imageTintList = ColorStateList.valueOf(color)
        // Reloads the icon drawable along with the tint, which happens on every frame of the fade.
        mIconView.setImageResource(component.getIconResId())
    }

    @DrawableRes
    private fun getBouncingBackgroundResId(): Int {
        return if (component.isPremium) R.drawable.unit_detail_bounce_bg_selector_premium else R.drawable
                .unit_detail_bounce_bg_selector
    }

    companion object {
        const val ANIMATION_TIME_MILLIS = 200L
        const val DELAY_BOUNCE_ANIMATION_TIME_MILLIS = 300L
    }
}
