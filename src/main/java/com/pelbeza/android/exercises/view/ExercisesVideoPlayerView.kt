/*
 * A FrameLayout that wraps a video surface with a play/pause button, a seek bar, a loading view
 * and a full-screen button, driving an injected VideoPlayer and reporting to an optional
 * ExercisesPlayerListener. The view registers itself as the player's VideoPlaybackListener in
 * loadVideoFile and goToForeground, and onVideoReadyToPlay sizes the seek bar and starts playback.
 * currentProgress is shared by the seek bar listener, the progress animator and startPlayback,
 * which seeks to it, so a drag, pause or background trip resumes from the same spot. Nothing plays
 * until loadVideoFile has set videoUrl.
 */
package com.pelbeza.android.exercises.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.pelbeza.android.audio.PlayMediaButton
import com.google.android.exoplayer2.ui.PlayerView
import unnamed.AbstractAnalyticsTracker
import unnamed.AnimatorCallbacks2
import unnamed.AppComponent
import unnamed.DrawableResources
import unnamed.ExercisesPlayerListener
import unnamed.ExercisesVideoComponent
import unnamed.IdRes
import unnamed.LayoutIds
import unnamed.OfflineChecker
import unnamed.ResourceStorage
import unnamed.VideoPlaybackListener
import unnamed.VideoPlayer
import unnamed.makeGone
import unnamed.makeVisible

class ExercisesVideoPlayerView : FrameLayout, VideoPlaybackListener {

    /**
     * Replaced on each startProgressAnimation and set back to null by cancelProgressAnimation.
     */
    private var progressAnimator: ValueAnimator? = null
    private lateinit var playMediaButton: PlayMediaButton
    private lateinit var player: PlayerView
    private lateinit var seekBar: AppCompatSeekBar
    private lateinit var fullScreenButton: View
    private lateinit var loadingView: View
    /**
     * Last known position in the units of seekBar.max and videoPlayer.getDuration(); startPlayback
     * seeks here.
     */
    private var currentProgress = 0
    /**
     * True while the user drags the thumb, so startProgressAnimation does not overwrite the drag.
     */
    private var isTouchingSeekbar: Boolean = false
    private var playbackListener: ExercisesPlayerListener? = null
    lateinit var videoUrl: String
    lateinit var resourceDataSource: ResourceStorage
    lateinit var videoPlayer: VideoPlayer
    lateinit var offlineChecker: OfflineChecker
    lateinit var analyticsSender: AbstractAnalyticsTracker

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        injectDependencies(context)
        val view = View.inflate(context, LayoutIds.view_exercises_video_player, this)
        // Views must be bound before the next two calls, which use the lateinit views and would
        // throw otherwise.
        bindViews(view)
        bindClickListeners()
        setUpSeekBar()
        hideLoadingView()
    }

    private fun injectDependencies(context: Context) {
        (context.applicationContext as AppComponent).get(ExercisesVideoComponent::class.java).inject(this)
    }

    private fun enterFullScreen() {
        videoPlayer.goFullScreen()
        playbackListener?.requestFullScreen()
    }

    private fun bindClickListeners() {
        playMediaButton.setOnClickListener { togglePlayback() }
        fullScreenButton.setOnClickListener { enterFullScreen() }
    }

    private fun setUpSeekBar() {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Fires for programmatic changes too (animator, resetProgress), so currentProgress
                // follows the bar, not only user drags.
                currentProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isTouchingSeekbar = true
                cancelProgressAnimation()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isTouchingSeekbar = false
                // startPlayback seeks to the dragged currentProgress; when paused the position is
                // only kept for the next resume.
                if (videoPlayer.isPlaying()) {
                    resumeAudioPlayer()
                }
            }
        })
    }

    private fun bindViews(view: View) {
        playMediaButton = view.findViewById(IdRes.play_pause_button)
        player = view.findViewById(IdRes.exo_player)
        loadingView = view.findViewById(IdRes.loading_view)
        fullScreenButton = view.findViewById(IdRes.full_screen)
        seekBar = view.findViewById(IdRes.audio_progress_bar)
        seekBar.isEnabled = true
        view.setBackgroundResource(DrawableResources.button_blue_rounded)
    }

    fun isPlaybackComplete(): Boolean {
        // Exact equality: with duration 30000 a progress of 29990 does not count as complete.
        return currentProgress == videoPlayer.getDuration()
    }

    fun startPlayback() {
        videoPlayer.play()
        videoPlayer.seekTo(currentProgress)
        playMediaButton.showPlaying(true)
    }

    fun goToBackground() {
        cancelProgressAnimation()
        videoPlayer.goToBackground()
    }

    fun goToForeground() {
        videoPlayer.setListener(this)
        videoPlayer.goToForeground(player, false)
        // The animator was cancelled in goToBackground, so the position is re-read from the player
        // before syncing the bar.
        currentProgress = videoPlayer.getProgress()
        seekBar.progress = currentProgress

        if (videoPlayer.isPlaying()) {
            resumeAudioPlayer()
        } else {
            playMediaButton.showStopped(true)
        }
    }

    fun resetProgress() {
        seekBar.progress = 0
        currentProgress = 0
    }

    fun hideLoadingView() {
        loadingView.makeGone()
    }

    fun cancelProgressAnimation() {
        progressAnimator?.cancel()
        progressAnimator = null
    }

    fun togglePlayback() {
        if (videoPlayer.isPlaying()) {
            pauseAudioPlayer()
        } else {
            resumeAudioPlayer()
        }
    }

    // Animates the seek bar from its current position to the end, following the player's progress.
    fun startProgressAnimation() {
        if (!videoPlayer.isPlaying()) return

        if (isTouchingSeekbar) {
            return
        }

        if (progressAnimator?.isRunning == true) {
            cancelProgressAnimation()
        }

        progressAnimator = ValueAnimator.ofInt(seekBar.progress, seekBar.max)
        // The animated value is never read; the duration only keeps updates coming for the
        // remaining range, taken as milliseconds, e.g. max 60000 and progress 15000 give 45000 ms.
        progressAnimator?.duration = (seekBar.max - seekBar.progress).toLong()
        // Each frame polls the player, so the bar tracks real playback rather than the
        // interpolated value.
        progressAnimator?.addUpdateListener { seekBar.progress = videoPlayer.getProgress() }
        progressAnimator?.interpolator = LinearInterpolator()
        progressAnimator?.addListener(object : AnimatorCallbacks2() {
            override fun onAnimationCancel(animation: Animator) {
                // Captures the player's position so the next startPlayback resumes there; a cancel
                // is also followed by onAnimationEnd.
                currentProgress = videoPlayer.getProgress()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Only an exact match with the duration resets and pauses; an animation that ends
                // early or is cancelled leaves the state alone.
                if (isPlaybackComplete()) {
                    resetProgress()
                    pauseAudioPlayer()
                }
            }
        })

        progressAnimator?.start()
    }

    fun loadVideoFile(videoUrl: String) {
        this.videoUrl = videoUrl
        // Passing this makes the view receive ready, completion and error callbacks.
        videoPlayer.init(player, videoUrl, this)
    }

    override fun onErrorDuringStreaming() {
        playbackListener?.onPlaybackError()
    }

    override fun onVideoPlaybackComplete() {
        // Resetting first means the next resume seeks to 0 and replays from the start.
        resetProgress()
        pauseAudioPlayer()
    }

    override fun onVideoPlaybackPaused() {
        super.onVideoPlaybackPaused()
    }

    override fun onVideoPlaybackStarted() {
        super.onVideoPlaybackStarted()
    }

    override fun onVideoReadyToPlay(duration: Int) {
        // Matching max to the duration puts bar and player progress in the same units.
        seekBar.max = duration
        loadingView.makeGone()
        resumeAudioPlayer()
    }

    fun pauseAudioPlayer() {
        // Cancelling first makes the animator's cancel callback record the position before the
        // player pauses.
        cancelProgressAnimation()
        playMediaButton.showStopped(true)
        videoPlayer.pause()
        playbackListener?.videoPlaybackPaused()
    }

    fun reloadResource(videoUrl: String) {
        videoPlayer.initResource(videoUrl)
    }

    fun resumeAudioPlayer() {
        // Nothing can be played before a video has been loaded.
        if (::videoUrl.isInitialized) {
            startPlayback()
            playbackListener?.videoPlaybackStarted()
            // Returns early if the player does not yet report playing or the user is dragging.
            startProgressAnimation()
        }
    }

    fun setPlaybackListener(listenerPlayer: ExercisesPlayerListener) {
        this.playbackListener = listenerPlayer
    }

    fun stopAudioPlayer() {
        cancelProgressAnimation()
        // Animation is stopped first so its update listener no longer polls the released player.
        videoPlayer.release()
    }
}
