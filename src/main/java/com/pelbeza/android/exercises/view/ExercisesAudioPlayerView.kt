/*
 * A FrameLayout audio player for exercises in which a play/pause button drives an injected
 * KAudioPlayer and a seek bar shows progress through a ValueAnimator. Normal clicks, long clicks,
 * seek-bar drags and the animator all share isPlaying, currentProgress and isTouchingSeekbar.
 * loadAudioFile must run before playback, because resume and slow play read the lateinit
 * audioResource, which throws if it is unset. resetSeekBar installs the drag listener. The
 * slow-down tooltip is rebuilt on every load and every resume, and is shown at most once per
 * session preference.
 */
package com.pelbeza.android.exercises.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatSeekBar
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.audio.PlayMediaButton
import javax.inject.Inject
import android.animation.AnimatorListenerAdapter
import com.pelbeza.android.R
import com.pelbeza.android.analytics.AnalyticsSender
import com.pelbeza.android.androidcommon.util.SDKVersionHelper
import com.pelbeza.android.audio.AudioResource
import com.pelbeza.android.audio.view.PelbezaToolTip
import com.pelbeza.android.audio.view.SlowDownAudioTooltip
import com.pelbeza.android.data.storage.ResourceDataSource
import com.pelbeza.android.exercises.ExerciseComponentProvider
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import unnamed.doDelayed

class ExercisesAudioPlayerView : FrameLayout {

    @Inject
    lateinit var analyticsSender: AnalyticsSender

    @Inject
    lateinit var audioPlayer: KAudioPlayer

    @Inject
    lateinit var resourceDataSource: ResourceDataSource

    @Inject
    lateinit var sessionPrefs: SessionPreferencesDataSource

    private lateinit var seekBar: AppCompatSeekBar
    private lateinit var playMediaButton: PlayMediaButton
    private lateinit var audioResource: AudioResource
    private lateinit var slowDownAudioTooltip: PelbezaToolTip

    /**
     * Holds only the latest animator. Cancelling it runs its cancel listener, which calls
     * resetSeekBar and so sets progress back to 0.
     */
    private var progressAnimator: ValueAnimator? = null
    private var audioPlaybackListener: PlayerAudioListener? = null

    var isPlaying = false
    /**
     * Only plain clicks that start playback increase this, so a long-click slow play does not
     * count toward the tooltip trigger.
     */
    var timesClickedOnAudio = 0

    private var isTouchingSeekbar = false
    /**
     * Resume and slow play seek the player to this value, so it decides where playback restarts.
     */
    private var currentProgress = 0

    /**
     * Read from preferences on each access, so setHasSeenSlowDownAudioToolTip takes effect at
     * once.
     */
    private val hasSeenSlowDownTooltip get() = sessionPrefs.hasSeenSlowDownAudioToolTip()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Injection runs before inflation and binding, so injected fields are set before any click
     * listener can fire.
     */
    init {
        injectDependencies(context)
        val view = inflate(context, R.layout.view_exercises_audio_player, this)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        playMediaButton = view.findViewById(R.id.play_pause_button)
        seekBar = view.findViewById(R.id.audio_progress_bar)
        playMediaButton.setOnClickListener { onPlayPauseClicked() }
        playMediaButton.setOnLongClickListener { onPlayPauseLongClicked() }
        seekBar.isEnabled = true
        view.setBackgroundResource(R.drawable.button_blue_rounded)
    }

    private fun injectDependencies(context: Context) {
        // The application context must implement ExerciseComponentProvider, otherwise the cast throws.
        val app = context.applicationContext as ExerciseComponentProvider
        app.exerciseComponent.inject(this)
    }

    private fun isNotInsidePlacementTest() = !sessionPrefs.wasInsidePlacementTest()

    fun disablePlayButton() {
        playMediaButton.isEnabled = false
    }

    val isSlowDownAvailable get() = SDKVersionHelper.isAndroidVersionMinMarshmallow()

    fun enablePlayButton() {
        playMediaButton.isEnabled = true
    }

    fun resetSeekBar() {
        seekBar.progress = 0
        currentProgress = 0
        // Each call replaces the previous listener instead of adding another.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This also fires for the animator's programmatic updates, so currentProgress
                // follows playback as well as drags.
                currentProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTouchingSeekbar = true
                resetSeekBarAnimation()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTouchingSeekbar = false
                // Resuming reloads the audio and seeks to the dragged position held in
                // currentProgress.
                if (audioPlayer.isPlaying) {
                    resumeAudioPlayer()
                }
            }
        })
    }

    fun loadAudioFile(audioResource: AudioResource) {
        this.audioResource = audioResource
        setupSlowDownTooltip()
    }

    private fun setupSlowDownTooltip() {
        val context = context
        // A new tooltip anchored to the play button is created on each call, replacing the
        // previous one.
        slowDownAudioTooltip = SlowDownAudioTooltip(context, playMediaButton)
        if (shouldShowSlowDownTooltip()) {
            showSlowDownTooltip()
            sessionPrefs.setHasSeenSlowDownAudioToolTip()
        }
    }

    private fun shouldShowSlowDownTooltip(): Boolean {
        // The tooltip appears only when the counter is exactly 2. For example, the second plain
        // click that starts playback triggers it through resumeAudioPlayer, and a third click does
        // not.
        return isNotInsidePlacementTest() && isSlowDownAvailable && timesClickedOnAudio == 2 && !hasSeenSlowDownTooltip
    }

    @VisibleForTesting
    fun showSlowDownTooltip() {
        doDelayed(100) { slowDownAudioTooltip.show() }
    }

    private fun resetSeekBarAnimation() {
        progressAnimator?.cancel()

        // The thumb alpha is 0 only after playSlowly. This branch undoes its 3x vertical scale and
        // fades the thumb back in from 0 to 255.
        if (seekBar.thumb.alpha == 0) {
            seekBar.animate().scaleY(1f).setDuration(100).start()
            val alphaAnimation = ValueAnimator.ofInt(0, 255)
            alphaAnimation.addUpdateListener { seekBar.thumb.alpha = it.animatedValue as Int }
            doDelayed(100) { alphaAnimation.start() }
        }
    }

    fun onPlayPauseClicked() {
        if (isPlaying) {
            pauseAudioPlayer()
        } else {
            timesClickedOnAudio += 1
            resumeAudioPlayer()
        }
    }

    /**
     * Returning true consumes the long press, so the plain click handler does not also run.
     */
    fun onPlayPauseLongClicked(): Boolean {
        if (isPlaying) {
            pauseAudioPlayer()

        } else if (isSlowDownAvailable) {
            // A long press while stopped plays slowly only where slow-down is available; otherwise
            // it falls back to normal playback.
            playSlowly()
            analyticsSender.sendSlowdownAudioPressed()

        } else {
            resumeAudioPlayer()
        }

        return true
    }

    @VisibleForTesting
    fun startProgressAnimation() {
        if (isPlaying && !isTouchingSeekbar) {
            // The animator runs from the current progress to max, with one millisecond per unit.
            // For example, progress 1000 of max 4000 gives a 3000 ms animation.
            progressAnimator = ValueAnimator.ofInt(seekBar.progress, seekBar.max)
            progressAnimator?.duration = (seekBar.max - seekBar.progress).toLong()
            progressAnimator?.addUpdateListener { animation ->
                seekBar.progress =
                    animation.animatedValue as Int
            }
            // Both ending and cancelling reset the bar. Pausing cancels through stopAnimation, so
            // a pause also returns progress to 0.
            progressAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resetSeekBar()
                }

                override fun onAnimationCancel(animation: Animator) {
                    resetSeekBar()
                }
            })
            progressAnimator?.start()
        }
    }

    fun hasAudio(): Boolean {
        return this::audioResource.isInitialized
    }

    fun pauseAudioPlayer() {
        isPlaying = false
        stopAnimation()
        audioPlayer.stop()
    }

    fun resumeAudioPlayer() {
        isPlaying = true
        // When playback completes, pauseAudioPlayer runs and clears isPlaying and the button
        // state.
        audioPlayer.loadAndPlay(audioResource) {
            pauseAudioPlayer()
        }
        audioPlayer.seekTo(currentProgress)
        // Max is set from the loaded audio's duration before the animation starts, so the animator
        // range matches the track.
        seekBar.max = audioPlayer.audioDuration
        playMediaButton.showPlaying(true)
        startProgressAnimation()
        audioPlaybackListener?.onMainPlayerAudioPlaying()

        setupSlowDownTooltip()
    }

    fun playSlowly() {
        isPlaying = true
        audioPlayer.loadAndSlowPlay(audioResource) { pauseAudioPlayer() }
        audioPlayer.seekTo(currentProgress)
        playMediaButton.showPlaying(true)
        // slowed playback lasts twice as long, so the progress range is doubled
        seekBar.max = audioPlayer.audioDuration * 2
        // The bar is thickened and the thumb hidden. resetSeekBarAnimation detects alpha 0 to
        // reverse this.
        seekBar.animate().scaleY(3f).start()
        seekBar.thumb.alpha = 0
        startProgressAnimation()
        audioPlaybackListener?.onMainPlayerAudioPlaying()
    }

    fun stopAnimation() {
        resetSeekBarAnimation()
        playMediaButton.showStopped(true)
    }

    fun setaudioPalybackListener(listenerPlayer: PlayerAudioListener) {
        audioPlaybackListener = listenerPlayer
    }

    /**
     * Unlike pauseAudioPlayer, this releases the player after cancelling the animation. It leaves
     * isPlaying and the button state unchanged.
     */
    fun stopAudioPlayer() {
        resetSeekBarAnimation()
        audioPlayer.release()
    }

    fun updateToFlatBackground() {
        setBackgroundResource(R.drawable.background_blue)
    }
}
