/*
 * Plays short audio clips from app files, raw resources or file paths through one MediaPlayer that
 * the class owns and replaces with a new instance on reset. Every load call first resets the
 * player and clears the old completion listener. It then loads the clip, prepares it synchronously
 * and starts it, and only after that sets speed, pitch and the new completion listener. Load and
 * playback errors are logged rather than thrown.
 */
package com.pelbeza.android.audio

import android.app.Application
import android.media.MediaPlayer
import android.media.PlaybackParams
import com.pelbeza.android.androidcommon.util.SDKVersionHelper
import com.pelbeza.android.repository.storage.AudioResourceDataSource
import timber.log.Timber
import unnamed.RandomSelector
import unnamed.Releasable
import java.io.IOException

class KAudioPlayer(
    private val app: Application,
    private val resourceDataSource: AudioResourceDataSource)
    : MediaPlayer.OnErrorListener, Releasable {

    /**
     * Reassigned by reset(), so each new instance must get the error listener again, as both init
     * and reset() do.
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer()

    init {
        mediaPlayer.setOnErrorListener(this)
        Timber.d("AudioPlayer created")
    }

    val audioDuration: Int
        get() = mediaPlayer.duration

    val isPlaying: Boolean
        get() {
            // MediaPlayer throws IllegalStateException when queried in an invalid state, for
            // example after a failed load; that case counts as not playing.
            return try {
                mediaPlayer.isPlaying
            } catch (ignore: IllegalStateException) {
                false
            }
        }

    /**
     * A raw resource sits inside the package, so the player gets the descriptor with its start
     * offset and length rather than a whole file; use closes the descriptor once the data source
     * is set.
     */
    private fun loadRawResource(resId: Int) {
        try {
            app.resources.openRawResourceFd(resId).use { afd ->
                mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            }
            // prepare() blocks until the clip is ready, so play() can start it right away; a
            // failure before this point skips play() and is only logged.
            mediaPlayer.prepare()
            play()
        } catch (e: IOException) {
            Timber.e(e.message)
        } catch (e: IllegalArgumentException) {
            Timber.e(e.message)
        }

    }

    /**
     * Shared first step of every public load method: returns the player to idle so a new data
     * source can be set, then dispatches by resource type to the loader, which also starts
     * playback.
     */
    private fun prepareResource(resource: AudioResource) {
        Timber.d("AudioPlayer is loading")
        try {
            // If the player cannot be reset, the load still goes ahead on the same instance.
            mediaPlayer.reset()
        } catch (e: IllegalStateException) {
            Timber.e("Illegal state, cannot reset")
        }
        // reset() keeps the listener, so a clip played without one would report to the last one.
        mediaPlayer.setOnCompletionListener(null)

        when (resource) {
            is AudioResource.FileResource -> loadMediaFile(resource.file)
            is AudioResource.ResResource -> loadRawResource(resource.res)
            is AudioResource.LocalFileResource -> loadFilePath(resource.file)
        }
    }

    private fun loadMediaFile(path: String) {
        try {
            // The player keeps its own copy of the descriptor, so the stream is closed at once.
            resourceDataSource.loadAudio(path).use { mediaPlayer.setDataSource(it?.fd) }
            mediaPlayer.prepare()
            play()
        } catch (e: IOException) {
            Timber.e(e.message)
        } catch (e: IllegalArgumentException) {
            Timber.e(e.message)
        }

    }

    /**
     * Lets the player open the path itself; a missing file ends in an IOException, which is
     * logged, and nothing plays.
     */
    private fun loadFilePath(path: String) {
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            play()
        } catch (e: IOException) {
            Timber.e(e.message)
        } catch (e: IllegalArgumentException) {
            Timber.e(e.message)
        }

    }

    private fun resetPlaybackParams() {
        Timber.d("playback params reset")
        // PlaybackParams exists only from Android 6.0 (API 23), hence the check; speed 1 undoes a
        // slow play from an earlier load.
        if (SDKVersionHelper.isAndroidVersionMinMarshmallow()) {
            applySpeed(1f)
        }
    }

    /**
     * @param resource Resource to be loaded
     * @param listener PlaybackCompletionListener of current play
     */
    @JvmOverloads
    fun loadAndPlay(resource: AudioResource, listener: OnPlaybackCompleteListener? = null) {
        prepareResource(resource)
        // Playback has already started by this point, since each loader calls play().
        resetPlaybackParams()

        // Set only when given; otherwise the null set by prepareResource stays, so no earlier
        // listener fires.
        if (listener != null) {
            mediaPlayer.setOnCompletionListener { listener.onPlaybackComplete() }
        }
    }

    fun loadAndPlay(resource: AudioResource, onPlaybackCompleted: () -> Unit) {
        prepareResource(resource)
        resetPlaybackParams()
        mediaPlayer.setOnCompletionListener { onPlaybackCompleted() }

    }

    /**
     * Unlike loadAndPlay, this does not call resetPlaybackParams and sets no completion listener.
     */
    fun loadAndPlayWithPitch(resource: AudioResource) {
        prepareResource(resource)

        // apply random pitch
        if (SDKVersionHelper.isAndroidVersionMinMarshmallow()) {
            // Example: a random value of 0.97 plays the clip at 97% of its normal pitch, so
            // repeated plays sound slightly different.
            applyPitch(RandomSelector.instance.getRandomDouble(0.95, 1.0).toFloat())
        }
    }

    @JvmOverloads
    fun loadAndSlowPlay(resource: AudioResource, listener: OnPlaybackCompleteListener? = null) {
        prepareResource(resource)
        // Half speed: a 2000 ms clip takes about 4000 ms to play.
        applySpeed(0.5f)

        if (listener != null) {
            mediaPlayer.setOnCompletionListener { listener.onPlaybackComplete() }
        }

    }

    fun loadAndSlowPlay(resource: AudioResource, onPlaybackCompleted: () -> Unit) {
        prepareResource(resource)
        applySpeed(0.5f)
        mediaPlayer.setOnCompletionListener { onPlaybackCompleted() }

    }

    fun cancelListener() {
        // no-op
    }

    private fun applyPitch(pitch: Float) {
        try {
            // An equal value is skipped so the params are not replaced needlessly; reading
            // playbackParams can also throw IllegalStateException, which the catch covers.
            if (mediaPlayer.playbackParams.pitch != pitch) { // Only new floats should be set
                mediaPlayer.playbackParams = PlaybackParams().setPitch(pitch)
            }
        } catch (e: IllegalStateException) {
            Timber.e("Could not set playback parameters")
        }

    }

    private fun applySpeed(speed: Float) {
        try {
            if (mediaPlayer.playbackParams.speed != speed) { // Only new floats should be set
                mediaPlayer.playbackParams = PlaybackParams().setSpeed(speed)
            }
        } catch (e: IllegalStateException) {
            Timber.e("Could not set playback parameters")
        }

    }

    /**
     * Swaps the failed player for a fresh one; returning false tells MediaPlayer the error was not
     * handled.
     */
    override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        Timber.e(RuntimeException("Error $what extra $extra"), "")
        reset()
        return false
    }

    fun play() {
        Timber.d("Play")
        try {
            mediaPlayer.start()
        } catch (e: IllegalStateException) {
            Timber.e(e, "Error playing")
        }

    }

    /**
     * Only swaps in a fresh player, so the object stays usable after release.
     */
    override fun release() {
        Timber.d("Release")
        reset()
    }

    fun reset() {
        Timber.d("Reset")
        // If reset() or release() throws, the finally still installs a new player with the error
        // listener.
        try {
            mediaPlayer.reset()
            mediaPlayer.release()
        } catch (e: IllegalStateException) {
        } finally {
            mediaPlayer = MediaPlayer()
            mediaPlayer.setOnErrorListener(this)
        }
    }

    fun seekTo(msec: Int) {
        mediaPlayer.seekTo(msec)
    }

    fun stop() {
        Timber.d("Stop")
        // Checking isPlaying first avoids calling stop() on a player that is not playing or is in
        // an error state.
        if (isPlaying) {
            mediaPlayer.stop()
        }
    }
}
