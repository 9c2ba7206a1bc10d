/*
 * Plays one video full screen from the "extra_url" intent extra through an injected VideoPlayer.
 * The activity is also the player's playback listener, so it keeps the screen on while video plays
 * and lets it turn off on pause, completion or teardown. onCreate binds the player view and close
 * button, initialises the player only for a non-empty URL, then registers itself as listener. A
 * recreated instance seeks to the progress stored under "extra_current_time" and plays. The same
 * empty-URL check decides whether onDestroy releases the player.
 */
package com.pelbeza.android.exercises.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.pelbeza.android.base_ui.AlertToast
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import unnamed.ActivityUtils
import unnamed.IdRes4
import unnamed.LayoutIds2
import unnamed.OfflineChecker
import unnamed.StringRes4
import unnamed.VideoPlaybackListener
import unnamed.VideoPlayer

class FullScreenVideoActivity : AppCompatActivity(), VideoPlaybackListener {

    @Inject
    lateinit var offlineChecker: OfflineChecker
    @Inject
    lateinit var videoPlayer: VideoPlayer
    private lateinit var playerView: PlayerView
    private lateinit var closeButton: View
    private lateinit var url: String
    private var currentTime: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setup(this)
        setContentView(LayoutIds2.full_screen_video_activity)
        // A missing extra throws on the non-null assertion, while an empty string is accepted and
        // only skips player init and release.
        url = intent.getStringExtra("extra_url")!!
        bindViews()
        initPlayer()
        videoPlayer.setListener(this)
        // A restored instance resumes from the progress saved in onSaveInstanceState and plays.
        if (savedInstanceState != null) {
            currentTime = savedInstanceState.getInt("extra_current_time")
            videoPlayer.seekTo(currentTime)
            videoPlayer.play()
        }
    }

    private fun bindViews() {
        playerView = findViewById<View>(IdRes4.full_exo_player) as PlayerView
        closeButton = findViewById(IdRes4.full_screen_close)
        closeButton.setOnClickListener {
            // Detaches this activity as listener before finishing, so later playback callbacks are
            // not sent to a closing activity.
            videoPlayer.setListener(null)
            finish()
        }
    }

    private fun initPlayer() {
        if (hasUrl()) {
            videoPlayer.init(playerView, url)
        }
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.goToForeground(playerView, true)
        // The screen-on flag is recomputed from the player's real state on every resume instead of
        // relying only on the start and pause callbacks.
        if (videoPlayer.isPlaying()) {
            keepScreenOn()
        } else {
            allowScreenOff()
        }
    }

    override fun onDestroy() {
        // Mirrors initPlayer's condition, so release runs only when init ran.
        if (hasUrl()) {
            videoPlayer.release()
        }
        // Cleared unconditionally in case playback was still running when the activity went away.
        allowScreenOff()
        super.onDestroy()
    }

    override fun onErrorDuringStreaming() {
        // result code reported back to the caller when streaming fails
        setResult(43)
        AlertToast.makeText(this, StringRes4.error_comms, AlertToast.Style.WARNING)
        finish()
    }

    private fun hasUrl() = url.isNotEmpty()

    override fun onSaveInstanceState(outState: Bundle) {
        // The value is read back in onCreate and passed to seekTo, so getProgress and seekTo must
        // use the same units.
        outState.putInt("extra_current_time", videoPlayer.getProgress())
        super.onSaveInstanceState(outState)
    }

    override fun onVideoPlaybackComplete() = allowScreenOff()

    override fun onVideoPlaybackPaused() = allowScreenOff()

    /**
     * Readiness needs no action here; screen handling waits for the start callback.
     */
    override fun onVideoReadyToPlay(currentTime: Int) {}

    override fun onVideoPlaybackStarted() = keepScreenOn()

    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun allowScreenOff() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
