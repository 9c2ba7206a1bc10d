/*
 * Shows an example phrase in the course language, with an optional translation, and plays its
 * audio at normal speed on a tap of the background or slowly on a long press. Construction injects
 * the audio player, inflates the layout and hides the view, and init then fills the texts,
 * background and audio. While isPlayingExamplePhrase is true, each end of the speaker animation
 * starts it again. The callback given to loadAndPlay resets the icon and clears the flag, and
 * stopAnimation also clears it. The speaker only animates on Marshmallow or newer.
 */
package com.pelbeza.android.exercises.view

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.Animatable2
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.SDKVersionHelper
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.audio.AudioResource
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.exercises.ExerciseComponentProvider
import unnamed.bindView

class ExerciseExamplePhrase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Told each time a tap or a long press starts playback; a long press only starts it where the
     * speaker can animate.
     */
    private var audioPlaybackListener: ExamplePhrasePlaybackListener? = null


    /**
     * Keeps the speaker animation looping; slow playback never sets it, so its animation runs one
     * cycle unless normal playback is already looping.
     */
    private var isPlayingExamplePhrase: Boolean = false

    /**
     * Set only when init gets a non-blank audio path, and the click listeners that read it are
     * attached in the same step, so playback never reads it unset.
     */
    private lateinit var audioResource: AudioResource

    private val examplePhraseCourseLang by bindView<TextView>(R.id.example_phrase_course_lang)
    private val examplePhraseIntefaceLang by bindView<TextView>(R.id.example_phrase_inteface_lang)
    private val speakerIcon by bindView<ImageView>(R.id.speaker_icon)
    private val background by bindView<View>(R.id.background)

    /**
     * Must be filled by the injection in the constructor before any playback or stopAudio call.
     */
    lateinit var audioPlayer: KAudioPlayer

    init {
        injectDependencies(context)
        inflateLayout()

        // Stays hidden until init finds course-language text.
        gone()
    }

    // Once the speaker animation ends, either restarts it or resets the icon.
    private fun observeSpeakerAnimation() {
        (speakerIcon.drawable as? AnimatedVectorDrawable)?.apply {
            // The callback removes itself after one end, and startSpeakerAnimation registers a
            // fresh one on each start, so each cycle ends with exactly one onAnimationFinished
            // call.
            registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    onAnimationFinished()
                    unregisterAnimationCallback(this)
                }
            })
        }
    }

    private fun hasText(text: String?) = if (text.isNullOrBlank()) false else true

    /**
     * Unlike hasText, whitespace counts here: " " gives true, while null and "" give false.
     */
    private fun isNotEmpty(text: String?) = (text?.length ?: 0) > 0

    private fun inflateLayout() {
        inflate(context, R.layout.view_example_phrase, this)
    }

    /**
     * Throws ClassCastException if the application does not implement ExerciseComponentProvider.
     */
    private fun injectDependencies(context: Context) {
        (context.applicationContext as ExerciseComponentProvider).exerciseComponent.inject(this)
    }

    private fun canAnimateSpeaker() = SDKVersionHelper.isAndroidVersionMinMarshmallow()

    private fun setAudioResource(resource: AudioResource) {
        audioResource = resource
        background.setOnClickListener { playAudio() }
        // Returns the result of playSlowAudio, which is always true, so the long press is consumed
        // and no click follows.
        background.setOnLongClickListener { playSlowAudio() }
    }

    private fun onAnimationFinished() {
        if (isPlayingExamplePhrase)
            startSpeakerAnimation()
        else
            speakerIcon.setImageResource(R.drawable.ic_speaker_icon)
    }

    fun hideTranslation() {
        examplePhraseIntefaceLang.gone()
    }

    private fun playAudio() {
        isPlayingExamplePhrase = true
        startSpeakerAnimation()
        audioPlayer.loadAndPlay(audioResource) {
            speakerIcon.setImageResource(R.drawable.ic_speaker_icon)
            isPlayingExamplePhrase = false
        }
        audioPlaybackListener?.onExamplePhraseAudioPlaying()
    }

    fun init(
        courseLangText: String?,
        interfaceLangText: String?,
        audioPath: String?,
        background: Int
    ) {
        // The !! cannot fail because hasText has already rejected null; with a blank path no
        // listeners are attached and taps do nothing.
        if (hasText(audioPath)) setAudioResource(AudioResource.create(audioPath!!))

        // The same as courseLangText ?: "": null becomes "" and any other value is kept.
        this.examplePhraseCourseLang.text = if (isNotEmpty(courseLangText)) courseLangText else ""

        this.examplePhraseIntefaceLang.text = interfaceLangText ?: ""

        this.background.setBackgroundResource(background)

        // Uses length, not blankness: " " shows the view, while "" or null hides it.
        visibility = if (isNotEmpty(courseLangText)) View.VISIBLE else View.GONE
    }

    // Slow playback is only started where the speaker animation is available.
    private fun playSlowAudio(): Boolean {
        return if (!canAnimateSpeaker()) {
            true
        } else {
            startSpeakerAnimation()
            audioPlayer.loadAndSlowPlay(audioResource)
            audioPlaybackListener?.onExamplePhraseAudioPlaying()
            true
        }
    }

    private fun startSpeakerAnimation() {
        if (!canAnimateSpeaker())
            return

        speakerIcon.setImageDrawable(null)
        speakerIcon.setImageResource(R.drawable.ic_speaker_anim)
        (speakerIcon.drawable as? AnimatedVectorDrawable)?.start()
        observeSpeakerAnimation()
    }

    fun setOnAudioPlaybackListener(listener: ExamplePhrasePlaybackListener) {
        audioPlaybackListener = listener
    }

    /**
     * Only replaces the course-language text; the view's visibility is left unchanged.
     */
    fun showPhonetics(exampleText: String) {
        this.examplePhraseCourseLang.text = exampleText
    }

    /**
     * Leaves the audio running; the current animation cycle finishes, then onAnimationFinished
     * sees false and puts back the static icon.
     */
    fun stopAnimation() {
        isPlayingExamplePhrase = false
    }

    fun stopAudio() {
        audioPlayer.stop()
    }
}
