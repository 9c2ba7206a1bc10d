/*
 * Plays one video through ExoPlayer. init builds the player once, chooses a remote or local
 * progressive source based on connectivity, attaches a first-frame listener and a state listener,
 * and creates a timer that counts watched seconds. play and pause drive both the timer and the
 * player, so the timer follows those calls rather than the player's own state. Both listeners
 * forward events to the callback. release clears the callback and setListener replaces it. Because
 * release leaves the player null, a later init builds everything again.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.FileDataSource

/**
 * An implementation of [VideoPlayer] using ExoPlayer2 for video streaming.
 */
class VideoPlayer2(private val context: Context,
                   private val dataSourceFactory: DataSourceFactory,
                   private val resourceDataSource: CoreResourceApi,
                   private val offlineChecker: OfflineChecker) : VideoPlayer {

    /**
     * This is null before init and after release, and every call on it uses ?., so methods called
     * in those states do nothing.
     */
    private var player: hs4? = null
    /**
     * initResource sets this. It is set again when the local file cannot be opened and the remote
     * URL is used.
     */
    private var dataSource: ProgressiveSource? = null
    /**
     * Set by goToForeground or goFullScreen; when true, goToBackground leaves playback running.
     */
    private var fullScreen: Boolean = false
    private var callback: VideoPlaybackListener? = null
    private var videoCompleted: Boolean = false
    /**
     * Whole seconds since the current timer began, derived from its remaining time.
     */
    private var secondsWatched = 0L
    private var timer: ExerciseTimer? = null

    override fun init(playerView: PlayerView, videoUrl: String, callback: VideoPlaybackListener?) {
        this.callback = callback

        // The player, media source and timer are built only on the first call. Later calls reuse
        // them and only rebind the view and the callback, so the watched time carries on.
        if (player == null) {
            initPlayer(context)
            initResource(videoUrl)
            addPlayerListener()
            // This only creates the timer; it begins counting at the first play call.
            startTimer()
        }

        playerView.player = player
    }

    private fun initPlayer(context: Context) {
        player = mr4.b(context)
        player?.u(false)
    }

    override fun initResource(videoUrl: String) {
        // Connectivity decides the source. When offline, the local file path for the URL is tried
        // first.
        if (offlineChecker.isOnline()) {
            prepareRemoteSource(videoUrl)
        } else {
            prepareLocalSource(videoUrl)
        }

        // This runs after either branch, so the player receives whichever dataSource was chosen,
        // including a remote fallback.
        addRenderListener()
    }

    private fun startTimer() {
        timer?.pause()
        timer = object : ExerciseTimer(Long.MAX_VALUE, 1000) {
            override fun onTimerFinish() {}

            override fun onTimerTick(timeLeftInMillis: Long) {
                // The count starts at Long.MAX_VALUE, so elapsed time is that start minus the time
                // left. For example, 5,500 ms below the start gives 5 seconds.
                secondsWatched = (Long.MAX_VALUE - timeLeftInMillis) / 1000
            }
        }
    }

    private fun prepareLocalSource(videoUrl: String) {
        try {
            val pathToVideo = resourceDataSource.getLocalFilePath(videoUrl)

            dataSource = ProgressiveSource.Builder(dataSourceFactory)
                    .createMediaSource(Uri.parse(pathToVideo))
        } catch (e: FileDataSource.FileDataSourceException) {
            // If the local file cannot be opened, the remote URL is used instead and playback is
            // started right away.
            prepareRemoteSource(videoUrl)
            play()
        }
    }

    private fun addRenderListener() {
        player?.l0(dataSource)

        player?.t(object : VideoRendererListener {
            override fun onRenderedFirstFrame() {
                // Reports the duration once the first frame renders, or 0 if the player has since
                // been released.
                callback?.onVideoReadyToPlay(player?.duration?.toInt() ?: 0)
            }
        })
    }

    private fun prepareRemoteSource(videoUrl: String) {
        dataSource = ProgressiveSource.Builder(dataSourceFactory)
                .createMediaSource(Uri.parse(videoUrl))
    }

    private fun addPlayerListener() {
        player?.n(object : zr4.a {
            override fun onPlayerError(error: ExoPlaybackException?) {
                // Every playback error is reported the same way, without its details.
                callback?.onErrorDuringStreaming()
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 4: playback has ended
                if (playbackState == 4) {
                    // This flag is never reset, so userCompletedVideo stays true after a seek
                    // back, a replay or a release.
                    videoCompleted = true
                    callback?.onVideoPlaybackComplete()
                } else if (playWhenReady) {
                    callback?.onVideoPlaybackStarted()
                } else {
                    callback?.onVideoPlaybackPaused()
                }
            }
        })
    }

    override fun play() {
        timer?.start()
        player?.u(true)
    }

    override fun pause() {
        timer?.pause()
        player?.u(false)
    }

    override fun isPlaying(): Boolean = player?.h() ?: false

    override val progress: Int get() = (player?.O() ?: 0).toInt()

    override val totalTimeWatched: Int get() = secondsWatched.toInt()

    override val duration: Int get() = (player?.duration ?: 0).toInt()

    override fun seekTo(timeInMillis: Int) {
        player?.p0(timeInMillis.toLong())
    }

    override val userCompletedVideo: Boolean get() = videoCompleted

    override fun goToBackground() {
        // In full screen, going to the background leaves the video playing and the timer counting.
        if (!fullScreen) {
            timer?.pause()
            player?.u(false)
        }
    }

    /**
     * Rebinds the view and shows controls only in full screen. It also records the flag that
     * goToBackground checks.
     */
    override fun goToForeground(playerView: PlayerView, isFullScreen: Boolean) {
        fullScreen = isFullScreen
        playerView.controllerAutoShow = isFullScreen
        playerView.useController = isFullScreen
        playerView.player = player

        player?.let {
            it.p(playerView.videoSurfaceView as SurfaceView)
        }
    }

    override fun goFullScreen() {
        fullScreen = true
    }

    override fun release() {
        // The timer is kept; the next init's startTimer pauses it before replacing it.
        timer?.restart()
        player?.n0()
        // Clearing the player makes the next init build a new player, source and timer.
        player = null
        callback = null
    }

    override fun setListener(callback: VideoPlaybackListener) {
        // Both player listeners read this field when an event fires, so the new callback takes
        // effect at once.
        this.callback = callback
    }
}
