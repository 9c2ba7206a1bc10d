/*
 * Shows an exercise's optional image and optional audio player in one frame, with its resource
 * data source injected from the application context while it is being built. populate hides each
 * view whose URL is null or blank and loads the other. A successful image load sets a flag, and
 * when that flag and the player's audio are both present, the player switches to a flat
 * background. The stop, pause, resume and listener calls go straight to the player, so they rely
 * on the view lookup done in init.
 */
package com.pelbeza.android.exercises.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.audio.AudioResource
import com.pelbeza.android.data.storage.ResourceDataSource
import com.pelbeza.android.data.storage.ResourceIOException
import com.pelbeza.android.exercises.ExerciseComponentProvider
import com.pelbeza.android.exercises.R
import javax.inject.Inject

class ExercisesImageAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    @Inject
    lateinit var resourceManager: ResourceDataSource

    private lateinit var image: ImageView
    private lateinit var player: ExercisesAudioPlayerView

    /**
     * Set only after a drawable has loaded, and read by isAudioReady.
     */
    private var imageLoaded = false

    /**
     * image and player are lateinit, so any public method called before initViews has run would
     * throw.
     */
    init {
        injectDependencies(context)
        val root = View.inflate(context, R.layout.view_exercises_image_audio, this)

        initViews(root)
    }

    fun populate(audioUrl: String?, imageUrl: String?) {
        setupAudio(audioUrl)
        setupImage(imageUrl)
        // Both conditions must hold. Audio with a hidden or failed image leaves the player's
        // background as it is.
        if (isAudioReady()) {
            player.updateToFlatBackground()
        }
    }

    fun stopAudioPlayer() {
        player.stopAudioPlayer()
    }

    fun pauseAudioPlayer() {
        player.pauseAudioPlayer()
    }

    fun resumeAudioPlayer() {
        player.resumeAudioPlayer()
    }

    fun setAudioPlaybackListener(playerAudioListener: PlayerAudioListener) {
        player.setaudioPalybackListener(playerAudioListener)
    }

    private fun setupAudio(audioUrl: String?) {
        if (audioUrl.isNullOrBlank()) {
            player.gone()
        } else {
            loadAudio(audioUrl)
        }
    }

    private fun setupImage(imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            image.gone()
        } else {
            loadImage(imageUrl)
        }
    }

    private fun loadImage(imageUrl: String?) {
        try {
            image.setImageDrawable(resourceManager.getDrawable(imageUrl))
            imageLoaded = true
        } catch (e: ResourceIOException) {
            image.gone()
        }
    }

    private fun loadAudio(audioUrl: String?) {
        // Reached only from setupAudio after the blank check, so the non-null assertion holds
        // there.
        val audioResource = AudioResource.create(audioUrl!!)
        player.loadAudioFile(audioResource)
    }

    private fun isAudioReady(): Boolean {
        return player.hasAudio() && imageLoaded
    }

    private fun initViews(root: View) {
        image = root.findViewById(R.id.image) as ImageView
        player = root.findViewById(R.id.player) as ExercisesAudioPlayerView
    }

    private fun injectDependencies(context: Context) {
        (context.applicationContext as ExerciseComponentProvider).exerciseComponent.inject(this)
    }
}
