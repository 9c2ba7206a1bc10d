/*
 * A FrameLayout that shows a looping swipe hint, a circle that fades in, slides left, stretches
 * and fades, then returns unseen to its start. initView starts a one-second countdown that
 * SecondsFilter ends after five ticks. On completion, on the main thread, the hint plays only if
 * the session preferences say the user has not swiped a flashcard before. Playing places the
 * circle, makes the view visible, builds and starts the shared animator set and records in
 * preferences that the hint ran. The subscription and animator set are the shared state that
 * onDestroyView and onDetachedFromWindow tear down.
 */
package com.pelbeza.android.exercises.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import com.pelbeza.android.R
import com.pelbeza.android.domain.BaseObservableObserver
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.bindView

class SwipeMeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val swipeCircle: ImageView by bindView(R.id.swipe_circle)
    /**
     * Outer sequence shared by setupAnimatorSet, its restart listener and cancelAnimation.
     */
    private val animatorSet = AnimatorSet()
    private var subscription: Disposable? = null

    init {
        inflateLayout()
        // Stays hidden until resetCircle runs, so nothing shows during the countdown or when the
        // hint is skipped.
        visibility = View.INVISIBLE
    }

    /**
     * Slide distance is half the view width, e.g. 800 px wide moves the circle 400 px left.
     */
    private fun getAnimFinalX() = width / 2f
    /**
     * Places the circle's centre at three quarters of the width with integer maths: width 800 and
     * circle 100 give left 550, centre 600.
     */
    private fun getAnimInitialLeft() = this.width * 3 / 4 - swipeCircle.width / 2
    private fun getAnimInitialTop() = this.height / 2 - swipeCircle.height / 2

    fun initView(sessionPreferences: SessionPreferencesDataSource) {
        // Drops any earlier countdown so repeated initView calls do not stack timers.
        disposeSubscription()
        // Ticks 0, 1, 2 and so on start at once; takeWhile passes 0 to 4 and completes when 5
        // arrives, so onComplete fires about five seconds after initView.
        subscription = Observable.interval(0L, 1, TimeUnit.SECONDS)
                .takeWhile(SecondsFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObservableObserver<Long>() {
                    override fun onComplete() {
                        // Checked only when the countdown ends, so a swipe recorded during the
                        // wait suppresses the hint.
                        if (!sessionPreferences.userHasSwippedFlashcardBefore()) {
                            playSequence(sessionPreferences)
                        }
                    }
                })
    }

    fun onDestroyView() {
        visibility = View.INVISIBLE
        disposeSubscription()
        cancelAnimation()
    }

    fun cancelAnimation() = animatorSet.cancel()

    private fun resetCircle() {
        val layoutParams = swipeCircle.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(getAnimInitialLeft(), getAnimInitialTop(), 0, 0)
        swipeCircle.layoutParams = layoutParams
        // Zero alpha and 1.1 scale are the starting values the show stage animates from.
        swipeCircle.alpha = 0f
        swipeCircle.scaleX = 1.1f
        swipeCircle.scaleY = 1.1f
        visibility = View.VISIBLE
    }

    private fun setupAnimatorSet(sessionPreferences: SessionPreferencesDataSource) {
        val animatorSetShowCircle = AnimatorSet()
        val animatorSetStretchCircle = AnimatorSet()
        val animatorSetMoveCircle = AnimatorSet()
        // Show stage: fade in at once, scale to 1 after 150 ms and slide left after 300 ms, each
        // lasting 300 ms.
        animatorSetShowCircle.play(createFadeInAnimator()).with(createScaleXAnimator()).with(createScaleYAnimator()).with(createSlideLeftAnimator())
        // Stretch stage: scale back to 1.1 over 300 ms, then fade out from 300 to 600 ms.
        animatorSetStretchCircle.play(createScaleXUpAnimator()).with(createScaleYUpAnimator()).with(createDelayedFadeOutAnimator())
        // The circle is already transparent here, so moving translationX back to 0 returns it
        // unseen for the next loop.
        animatorSetMoveCircle.play(createTranslationXAnimator()).with(createFadeOutAnimator())
        // Runs show, then stretch, then move.
        animatorSet.play(animatorSetStretchCircle).before(animatorSetMoveCircle).after(animatorSetShowCircle)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
                // Reset on every start so a cancel blocks only the restart that follows it, since
                // cancel also triggers onAnimationEnd.
                cancelled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Restarts the whole sequence each time it ends, unless it was cancelled, so the hint repeats.
                if (!cancelled) {
                    animatorSet.start()
                }
            }
        })
        animatorSet.start()
        // Recorded as soon as the hint starts, so the check in initView skips it next time.
        sessionPreferences.saveUserJustSwippedFlashcard()
    }

    private fun playSequence(sessionPreferences: SessionPreferencesDataSource) {
        resetCircle()
        setupAnimatorSet(sessionPreferences)
    }

    private fun createTranslationXAnimator(): Animator {
        // Each animator gives only an end value, so it animates from the property's current value.
        return ObjectAnimator.ofFloat(swipeCircle, "translationX", 0f).setDuration(300)
    }

    private fun createFadeInAnimator(): Animator {
        return ObjectAnimator.ofFloat(swipeCircle, "alpha", 1f).setDuration(300)
    }

    private fun createFadeOutAnimator(): Animator {
        return ObjectAnimator.ofFloat(swipeCircle, "alpha", 0f).setDuration(300)
    }

    private fun createScaleXAnimator(): Animator {
        val animator = ObjectAnimator.ofFloat(swipeCircle, "scaleX", 1f).setDuration(300)
        animator.startDelay = 150
        return animator
    }

    private fun createScaleXUpAnimator(): Animator {
        return ObjectAnimator.ofFloat(swipeCircle, "scaleX", 1.1f).setDuration(300)
    }

    private fun createScaleYAnimator(): Animator {
        val animator = ObjectAnimator.ofFloat(swipeCircle, "scaleY", 1f).setDuration(300)
        animator.startDelay = 150
        return animator
    }

    private fun createScaleYUpAnimator(): Animator {
        return ObjectAnimator.ofFloat(swipeCircle, "scaleY", 1.1f).setDuration(300)
    }

    private fun createDelayedFadeOutAnimator(): Animator {
        val animator = ObjectAnimator.ofFloat(swipeCircle, "alpha", 0f).setDuration(300)
        animator.startDelay = 300
        return animator
    }

    private fun createSlideLeftAnimator(): Animator {
        // Negative translation moves the circle left from its margin position.
        val animator = ObjectAnimator.ofFloat(swipeCircle, "translationX", -getAnimFinalX()).setDuration(300)
        animator.startDelay = 300
        return animator
    }

    private fun disposeSubscription() {
        if (subscription != null) {
            subscription!!.dispose()
        }
    }

    private fun inflateLayout() {
        inflate(getContext(), R.layout.view_swipe_me, this)
    }

    override fun onDetachedFromWindow() {
        // Stops the countdown and the looping animation when the view leaves the window.
        disposeSubscription()
        cancelAnimation()
        super.onDetachedFromWindow()
    }
}
