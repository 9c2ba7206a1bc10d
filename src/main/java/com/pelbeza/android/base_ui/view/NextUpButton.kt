/*
 * Shows a single "next up" call-to-action button that can be resized, given new text and slid up
 * and down on screen. When it is built, it injects its resolver and analytics tracker from the
 * application's component and then inflates its layout. A refresh takes either a ready `NextUp` or
 * a button state that the resolver turns into one. It then sends the smart-review event if one
 * applies, and binds the button in one of three ways: a static compact layout, a full expand with
 * a text cross-fade, or a text cross-fade only. The vertical moves share `bottomPosition`, a
 * bottom edge captured on the first move.
 */
package com.pelbeza.android.base_ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.pelbeza.android.base_ui.util.NextupButtonState
import com.pelbeza.android.common.analytics.SourcePage

import unnamed.AbstractAnalyticsTracker
import unnamed.BaseUiComponent
import unnamed.ComponentProvider
import com.pelbeza.android.R
import unnamed.NextUp
import unnamed.NextUpButtonState
import unnamed.NextUpListener
import unnamed.NextUpResolver
import unnamed.bindView
import unnamed.gone
import unnamed.visible

class NextUpButton @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(ctx, attrs, defStyleAttr) {

    /**
     * Filled by `injectDependencies` during `init`; the state-based `refreshShape` reads it, so
     * injection must have succeeded first.
     */
    lateinit var nextupResolver: NextUpResolver

    /**
     * Injected alongside the resolver and only used when the bound `NextUp` is a `SmartReview`.
     */
    lateinit var analyticsSender: AbstractAnalyticsTracker

    private val nextUpTitle: TextView by bindView(R.id.nextup_title)
    private val nextUpFab: LinearLayout by bindView(R.id.fab)

    // Bottom edge captured on the first move, used as the reference for later moves
    private var bottomPosition: Int = 0
    /**
     * The click lambda reads this field at click time, so a listener set after binding still
     * receives clicks; while it is null, clicks do nothing.
     */
    var listener: NextUpListener? = null

    init {
        // If the application context does not implement `ComponentProvider`, the cast throws
        // during construction.
        injectDependencies()
        inflateLayout()
    }

    /**
     * The analytics event is sent before binding; `smartReview` is only used as the format
     * argument in the `NONE` style.
     */
    fun refreshShape(nextUp: NextUp, sourcePage: SourcePage, smartReview: String? = null) {
        sendSmartReviewEvent(nextUp, sourcePage)
        bindNextUp(nextUp, smartReview)
    }

    fun refreshShape(nextUpButtonState: NextUpButtonState, sourcePage: SourcePage) {
        val nextUp = nextupResolver.resolveNextUp(nextUpButtonState)

        // The resolved path passes no smart-review text, so any format placeholder in the title
        // receives null.
        refreshShape(nextUp, sourcePage)
    }

    private fun injectDependencies() {
        (context.applicationContext as ComponentProvider)[BaseUiComponent::class.java].inject(this)
    }

    private fun inflateLayout() {
        inflate(context, R.layout.button_next_up, this)
    }

    private fun bindNextUp(nextUp: NextUp, smartReview: String?) {
        when (nextUp.nextUpAnimationStyle) {
            NextUpAnimationStyle.NONE -> updateTitle(nextUp.titleResId, nextUp.state, smartReview)
            NextUpAnimationStyle.SHAPE_AND_TEXT -> animateShow(nextUp.titleResId)
            NextUpAnimationStyle.TEXT -> animateTextOnly(nextUp.titleResId)
        }

        // The listener is replaced on every bind and captures the latest `nextUp`.
        setOnClickListener { listener?.onNextUpButtonClicked(nextUp) }
    }

    /**
     * Resets the button to its compact, wrap-content shape. It reads this view's own
     * `layoutParams`, so the view must already be attached with params.
     */
    private fun updateTitle(titleResId: Int, nextupButtonState: NextupButtonState, smartReviewText: String?) {
        when (nextupButtonState) {
            NextupButtonState.COLLAPSED -> {
                nextUpTitle.text = null
                hideTitle()
            }
            else -> {
                // The text is passed through `String.format`, so it is ignored when the resource
                // has no placeholder.
                nextUpTitle.text = context.getString(titleResId, smartReviewText)
                showTitle()
            }
        }
        nextUpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSizeMediumLarge))

        val fabLayoutParams = nextUpFab.layoutParams
        fabLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        fabLayoutParams.height = resources.getDimensionPixelSize(R.dimen.button_nextup_height)
        nextUpFab.layoutParams = fabLayoutParams

        val selfLayoutParams = layoutParams
        selfLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        selfLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = selfLayoutParams

        requestLayout()
    }

    private fun showTitle() {
        nextUpTitle.visible()
    }

    private fun hideTitle() {
        nextUpTitle.gone()
    }

    /**
     * The timings hand off in sequence: the old text fades out from 0 to 200 ms, the size grows
     * from 100 to 400 ms, and the new text fades in from 400 to 600 ms.
     */
    private fun animateShow(titleResId: Int) {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(createWidthAnimator(), createHeightAnimator(), createHideTextAnimator(titleResId), createShowTextAnimator())
        animatorSet.start()
    }

    private fun animateTextOnly(titleResId: Int) {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(createHideTextAnimator(titleResId), createShowTextAnimator())
        animatorSet.start()
    }

    /**
     * The height grows from a fixed dimension up to the big height, not from the current height.
     */
    private fun createHeightAnimator(): Animator {
        val minHeight = resources.getDimensionPixelSize(R.dimen.button_square_continue_height)
        val maxHeight = resources.getDimensionPixelSize(R.dimen.button_nextup_height_big)
        val heightAnimator = ValueAnimator.ofInt(minHeight, maxHeight)
        heightAnimator.duration = 300L
        heightAnimator.startDelay = 100L
        heightAnimator.interpolator = AccelerateDecelerateInterpolator()
        heightAnimator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            val fabLayoutParams = nextUpFab.layoutParams
            fabLayoutParams.height = height
            nextUpFab.layoutParams = fabLayoutParams
        }
        return heightAnimator
    }

    /**
     * The parent's width is read once, when the animator is created, and the parent must be a
     * `View`. For example, a parent width of 1080 and a margin of 24 give a final fab width of
     * 1080 − 48 = 1032. The params are changed in place, so `requestLayout` is needed on each
     * frame.
     */
    private fun createWidthAnimator(): Animator {
        val parentWidth = (parent as View).width
        val textViewMargins = resources.getDimensionPixelSize(R.dimen.generic_spacing_medium_large) * 2
        val widthAnimator = ValueAnimator.ofInt(width, parentWidth)
        widthAnimator.duration = 300L
        widthAnimator.startDelay = 100L
        widthAnimator.interpolator = AccelerateDecelerateInterpolator()
        widthAnimator.addUpdateListener { animation ->
            val width = animation.animatedValue as Int
            layoutParams.width = width
            nextUpFab.layoutParams.width = width - textViewMargins
            requestLayout()
        }
        return widthAnimator
    }

    /**
     * The new title, typeface and size are applied only when alpha reaches 0, so the swap is not
     * visible.
     */
    private fun createHideTextAnimator(titleResId: Int): Animator {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 200L
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            nextUpTitle.alpha = value
        }

        animator.interpolator = AccelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                nextUpTitle.setText(titleResId)
                nextUpTitle.typeface = Typeface.SANS_SERIF
                nextUpTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSize18))
            }
        })
        return animator
    }

    /**
     * Calling `showTitle` at the start matters because a title hidden by `hideTitle` would stay
     * invisible while only its alpha changes.
     */
    private fun createShowTextAnimator(): Animator {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200
        animator.startDelay = 400
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation -> nextUpTitle.alpha = animation.animatedValue as Float }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                showTitle()
            }
        })
        return animator
    }

    /**
     * A `bottomPosition` of 0 means "unset"; if `bottom` is still 0 because the view has not been
     * laid out, it is captured again on the next call. The target is an absolute `y`, so repeated
     * calls do not add up. For example, bottom 1800, height 150 and translation 200 give y = 1850.
     */
    fun moveDown(translationY: Float) {
        if (bottomPosition == 0) {
            bottomPosition = bottom
        }
        animate()
                .y((bottomPosition - height).toFloat() + translationY)
                .setInterpolator(AccelerateInterpolator()).setDuration(200L).start()
    }

    /**
     * This is the same target with no offset, and it uses the current height, so the bottom edge
     * lines up with the captured bottom.
     */
    fun moveToInitialPosition() {
        if (bottomPosition == 0) {
            bottomPosition = bottom
        }
        animate().y((bottomPosition - height).toFloat()).setInterpolator(DecelerateInterpolator()).setDuration(200L).start()
    }

    /**
     * Only the `SmartReview` subtype sends an event.
     */
    private fun sendSmartReviewEvent(nextUp: NextUp, sourcePage: SourcePage) {
        if (nextUp is NextUp.SmartReview) {
            analyticsSender.sendSmartReviewPromptShowedEvent(sourcePage)
        }
    }
}
