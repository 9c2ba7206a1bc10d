/*
 * Shows an optional exercise image and an optional audio player in one block. populate hides the
 * whole view when both inputs are null or blank. Otherwise it hides whichever part has no input,
 * loads the image through the injected ResourceStorage and passes the audio to
 * ExercisesAudioPlayerView. When both are loaded, the player switches to a flat background. All
 * playback controls forward to the player.
 */
package com.pelbeza.android.exercises.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelbeza.android.data.storage.ResourceIOException
import unnamed.AudioPlaybackListener
import unnamed.AudioResource
import unnamed.ComponentProvider
import unnamed.ExercisesVideoComponent
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.ResourceStorage
import unnamed.makeGone
import unnamed.makeVisible

class ExerciseImageAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private lateinit var image: ImageView
    private lateinit var border: View
    private lateinit var player: ExercisesAudioPlayerView
    /**
     * Becomes true only after loadImageResource gets a drawable from storage; a failed or skipped
     * load leaves it false.
     */
    private var imageLoaded: Boolean = false

    /**
     * Injected in the constructor and read by loadImageResource.
     */
    lateinit var resourceManager: ResourceStorage

    init {
        injectDependencies(context)
        val view = View.inflate(context, LayoutResources.view_exercises_image_audio, this)
        bindViews(view)
    }

    /**
     * Both parts are needed, e.g. audio with a failed image load gives false, so the player keeps
     * its normal background.
     */
    private fun isAudioReady(): Boolean = player.hasAudio() && imageLoaded

    private fun loadAudio(audio: String?) {
        if (audio.isNullOrBlank()) {
            makeGone(player)
        } else {
            loadAudioSource(audio!!)
        }
    }

    private fun loadImage(image: String?) {
        if (image.isNullOrBlank()) {
            makeGone(this.image)
        } else {
            loadImageResource(image!!)
        }
    }

    private fun bindViews(view: View) {
        image = view.findViewById(IdResources.image)
        border = view.findViewById(IdResources.border)
        player = view.findViewById(IdResources.player)
    }

    fun disablePlayButton() = player.disablePlayButton()

    /**
     * Throws ClassCastException if the application does not implement ComponentProvider.
     */
    private fun injectDependencies(context: Context) {
        (context.applicationContext as ComponentProvider).get(ExercisesVideoComponent::class.java).inject(this)
    }

    fun enablePlayButton() = player.enablePlayButton()

    /**
     * A true result tells populate to stop; a single non-blank input is enough to continue.
     */
    private fun hideIfEmpty(audio: String?, image: String?): Boolean {
        if (audio.isNullOrBlank() && image.isNullOrBlank()) {
            makeGone(this)
            return true
        }
        return false
    }

    private fun loadAudioSource(audioLoaded: String) {
        val audioResource = AudioResource.create(audioLoaded)
        player.loadAudioFile(audioResource)
    }

    private fun loadImageResource(image: String) {
        try {
            val drawable = resourceManager.getDrawable(image)
            this.image.setImageDrawable(drawable)
            imageLoaded = true
        } catch (e: ResourceIOException) {
            makeGone(this.image)
        }
    }

    fun hasAudio(): Boolean = player.hasAudio()

    fun isPlaying(): Boolean = player.isPlaying()

    fun pauseAudioPlayer() = player.pauseAudioPlayer()

    fun populate(audio: String?, image: String?) {
        if (hideIfEmpty(audio, image)) return

        loadAudio(audio)
        loadImage(image)

        if (isAudioReady()) {
            player.updateToFlatBackground()
        }

        // Depends only on the string having characters, not on whether its drawable loaded.
        if ((image?.length ?: 0) > 0) makeVisible(border)
    }

    fun resumeAudioPlayer() = player.resumeAudioPlayer()

    fun setAudioPlaybackListener(playerAudioListener: AudioPlaybackListener) {
        player.setaudioPalybackListener(playerAudioListener)
    }

    fun stopAnimation() {
        player.stopAnimation()
    }

    fun stopAudioPlayer() = player.stopAudioPlayer()
}
