/*
 * Abstracts a video player shown in an ExoPlayer PlayerView. It loads a path, controls playback
 * and seeking, and exposes watch progress. It can also move to the background and later reattach
 * to a view in a given playing state.
 */
package unnamed

import com.google.android.exoplayer2.ui.PlayerView

interface VideoPlayer {

    val totalTimeWatched: Int
    val progress: Int
    val duration: Int
    val userCompletedVideo: Boolean

    fun init(playerView: PlayerView, path: String, listener: VideoPlaybackListener? = null)
    fun initResource(path: String)
    fun setListener(videoPlaybackListener: VideoPlaybackListener)
    fun seekTo(sec: Int)
    fun play()
    fun pause()
    fun isPlaying(): Boolean
    fun goFullScreen()
    fun release()
    fun goToBackground()
    fun goToForeground(playerView: PlayerView, isPlaying: Boolean)
}
