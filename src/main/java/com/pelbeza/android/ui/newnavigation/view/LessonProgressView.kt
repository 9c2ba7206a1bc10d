/*
 * Shows a lesson's illustration, a percentage title and a progress bar in one card, switching
 * between an image state, an in-progress state and a completed state with a tick. bindTo stores
 * the progress and starts the image load, and that load's success or failure callbacks choose the
 * state again. progressChanged plays a sound, waits one second, then counts the title and bar up
 * from the stored progressAmount to the new value. When a completion animation ends, the image
 * scales in, the tick bounces and the listener given to setOnAnimationCompletedListener runs, so
 * that setter must be called first.
 */
package com.pelbeza.android.ui.newnavigation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.en.R
import com.pelbeza.android.audio.AudioResource
import com.pelbeza.android.androidcommon.anim.PelbezaSpringAnimator
import com.pelbeza.android.data.storage.CourseImageDataSource
import unnamed.LessonProgressViewCallbacks
import unnamed.bindView
import unnamed.doDelayed
import com.pelbeza.android.androidcommon.util.invisible
import com.pelbeza.android.androidcommon.util.visible

class LessonProgressView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    private val image: ImageView by bindView(R.id.lesson_image)
    private val progressTitle: TextView by bindView(R.id.progress_title)
    private val progressIndicator: ProgressBar by bindView(R.id.progress_indicator)
    private val tick: ImageView by bindView(R.id.completed_indicator)

    /**
     * Lateinit, so a completion animation that ends before setOnAnimationCompletedListener was
     * called throws on access.
     */
    private lateinit var lessonProgressViewCallbacks: () -> Unit
    /**
     * Last shown percentage; it is the start value of both animators and decides the completed
     * check in lessonExpanded and lessonCollapsed.
     */
    private var progressAmount: Int = 0
    /**
     * Set by the loader's failure callback and cleared on success; while true, every state method
     * hides the image instead of showing it.
     */
    private var imageMissing = false

    init {
        View.inflate(context, R.layout.view_lesson_progress, this)
    }

    /**
     * showImageState(false) first snaps the image to full scale and hides the title; the state
     * branch after it may hide the image again, e.g. in progress with expanded true.
     */
    fun onImageLoaded(expanded: Boolean) {
        imageMissing = false
        showImageState(false)
        when (LessonProgressState.getState(progressAmount)) {
            LessonProgressState.NOT_COMPLETED -> showInProgressState(expanded)
            LessonProgressState.COMPLETED -> showCompletedState()
        }
    }

    fun progressChanged(player: KAudioPlayer, progress: Int) {
        player.loadAndPlay(progressionAnimation)
        // The animators are built inside this block before progressAmount is reassigned, so they
        // still start from the old value.
        doDelayed(1000L) {
            when (LessonProgressState.getState(progress)) {
                LessonProgressState.NOT_COMPLETED -> playProgressAnimation(progress, player)
                LessonProgressState.COMPLETED -> playCompletionAnimation(progress, player)
            }
            progressAmount = progress
        }
    }

    /**
     * From 40 to 70, title and bar both count 40 to 70 over 1000 ms, and the sound stops when the
     * bar's animator ends.
     */
    fun playProgressAnimation(newProgress: Int, player: KAudioPlayer) {
        showInProgressState(true)
        createTitleAnimator(newProgress).start()
        createIndicatorAnimator(newProgress).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    player.stop()
                }
            })
        }.start()
    }

    /**
     * Same count-up as playProgressAnimation, but at the end the bar and title are hidden and
     * animateIn runs the image and tick sequence.
     */
    fun playCompletionAnimation(newProgress: Int, player: KAudioPlayer) {
        showInProgressState(true)
        createTitleAnimator(newProgress).start()
        createIndicatorAnimator(newProgress).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressIndicator.invisible()
                    progressTitle.invisible()
                    animateIn()
                    player.stop()
                }
            })
        }.start()
    }

    fun animateIn() {
        // With true, createImageShowAnimator always returns an animator, so the end listener is
        // attached here.
        val animator = createImageShowAnimator(true)
        animator?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                notifyAnimationCompleted()
            }
        })
        animator?.start()
    }

    fun bindTo(
        imageLoader: CourseImageDataSource,
        illustrationUrl: String,
        progress: Int,
        restored: Boolean
    ) {
        // Progress is stored before the state is chosen so getState sees the new value; the image
        // callbacks may later apply the state again.
        updateProgress(progress)
        loadImage(imageLoader, illustrationUrl, restored)

        when (LessonProgressState.getState(progress)) {
            LessonProgressState.COMPLETED -> showCompletedState()
            LessonProgressState.NOT_COMPLETED -> showInProgressState(restored)
        }
    }

    fun notifyAnimationCompleted() {
        // Starting the tick at zero scale lets the spring bounce grow it from nothing.
        tick.scaleX = 0F
        tick.scaleY = 0F
        tick.visible()
        PelbezaSpringAnimator.bounce(tick, PelbezaSpringAnimator.SpringBounce.MediumMedium.INSTANCE)
        lessonProgressViewCallbacks()
    }

    fun showImageState(expanded: Boolean) {
        createImageShowAnimator(expanded)?.start()
        progressTitle.invisible()
    }

    fun hideImageState(expanded: Boolean) {
        progressTitle.visible()
        createImageHideAnimator(expanded)?.start()
    }

    /**
     * With false, the image snaps to full scale and null is returned, so callers use ?.start; with
     * true, it grows from 0 to 1 over 300 ms.
     */
    fun createImageShowAnimator(restored: Boolean): ViewPropertyAnimator? {
        image.scaleX = 0F
        image.scaleY = 0F
        image.visible()
        if (!restored) {
            image.scaleX = 1F
            image.scaleY = 1F
            return null
        }
        return image.animate().scaleY(1F).scaleX(1F).apply {
            duration = 300L
        }
    }

    /**
     * Mirror of createImageShowAnimator: false hides the image at once by zero scale, true shrinks
     * it from 1 to 0 over 300 ms, then makes it invisible.
     */
    fun createImageHideAnimator(restored: Boolean): ViewPropertyAnimator? {
        image.visible()
        if (!restored) {
            image.scaleX = 0F
            image.scaleY = 0F
            return null
        }
        image.scaleX = 1F
        image.scaleY = 1F
        return image.animate().scaleY(0F).scaleX(0F).apply {
            duration = 300L
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removes itself because image.animate() hands back the same animator for this
                    // view, which a later show animation would reuse.
                    setListener(null)
                    image.invisible()
                }
            })
        }
    }

    fun recycle() {
        image.setImageDrawable(null)
    }

    fun handleEmptyImage() {
        imageMissing = true
        hideImageState(false)
    }

    fun loadImage(
        imageLoader: CourseImageDataSource,
        illustrationUrl: String,
        restored: Boolean
    ) {
        // Success reapplies the state through onImageLoaded, while failure marks the image missing
        // and shows the title instead.
        imageLoader.loadAndTakeAction(
            image,
            illustrationUrl,
            null,
            { onImageLoaded(restored) },
            this::handleEmptyImage
        )
    }

    fun createIndicatorAnimator(newProgress: Int): ValueAnimator {
        return ValueAnimator.ofInt(progressAmount, newProgress).apply {
            // Each frame writes the interpolated value straight to the bar, without touching
            // progressAmount.
            addUpdateListener { animation -> progressIndicator.progress = animation.animatedValue as Int }
            duration = 1000L
        }
    }

    fun createTitleAnimator(newProgress: Int): ValueAnimator {
        return ValueAnimator.ofInt(progressAmount, newProgress).apply {
            // Goes through updateProgress, so progressAmount and the title text follow every
            // frame.
            addUpdateListener { animation -> updateProgress((animation.animatedValue as Int)) }
            duration = 1000L
        }
    }

    fun updateProgress(progress: Int) {
        progressAmount = progress
        // The percentage is passed as the format argument of the string resource.
        progressTitle.text = context.getString(R.string.value_with_percentage, progress)
        progressIndicator.progress = progress
    }

    fun showInProgressState(restored: Boolean) {
        tick.invisible()
        progressIndicator.visible()
        // A missing image or a restored card shows the title; only a fresh card with an image
        // shows the image.
        if (imageMissing) {
            hideImageState(false)
        } else if (restored) {
            hideImageState(false)
        } else {
            showImageState(false)
        }
    }


    fun showCompletedState() {
        progressIndicator.invisible()
        tick.visible()
        if (imageMissing) {
            hideImageState(false)
        } else {
            showImageState(false)
        }
    }

    fun lessonExpanded(restoring: Boolean) {
        // For a completed lesson with an image, restoring && !completed is false, so the image
        // snaps in without animating.
        val completed = LessonProgressState.getState(progressAmount) == LessonProgressState.COMPLETED
        tick.setBackgroundResource(R.drawable.background_circle_green_white_border)
        // Only a completed lesson with an image keeps showing the image when expanded
        if (!(imageMissing || !completed)) {
            showImageState(restoring && !completed)
        } else {
            hideImageState(restoring)
        }
    }

    fun lessonCollapsed(restored: Boolean) {
        val completed = LessonProgressState.getState(progressAmount) == LessonProgressState.COMPLETED
        // A completed lesson snaps its image in; an unfinished one animates it in only when
        // restored is true.
        tick.setBackgroundResource(R.drawable.background_circle_green_grey_border)
        if (imageMissing) {
            hideImageState(restored)
        } else {
            showImageState(restored && !completed)
        }
    }

    fun setOnAnimationCompletedListener(
        lessonProgressViewCallbacks: LessonProgressViewCallbacks,
        lastCompletedLessonId: String
    ) {
        // Captures the lesson id so the no-argument callback can report which lesson finished.
        this.lessonProgressViewCallbacks = { lessonProgressViewCallbacks.lessonCompleteAnimationFinished(lastCompletedLessonId) }
    }

    enum class LessonProgressState {
        NOT_COMPLETED, COMPLETED;

        companion object {
            // Any progress outside 0..99 counts as completed
            fun getState(progress: Int): LessonProgressState {
                // With 99 the lesson is in progress; with 100 it is completed.
                return if (progress < 0 || 99 < progress) {
                    COMPLETED
                } else {
                    NOT_COMPLETED
                }
            }
        }
    }

    companion object {
        /**
         * One shared sound resource for every instance, played by progressChanged.
         */
        private val progressionAnimation = AudioResource.create(R.raw.lesson_progression)
    }
}
