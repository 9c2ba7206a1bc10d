/*
 * A view that shows one example phrase: the course-language text with a speaker icon, an optional
 * phonetics line and an interface-language translation. Tapping it plays the phrase's audio and
 * long-pressing plays it slowly. The constructor inflates the layout and hides the view. `init`
 * then either keeps it hidden or shows it and fills the parts in order. `init` also passes the
 * audio URL to `bindAudioResource`, which stores the resource and installs the tap handlers.
 * During playback the speaker icon animates, the player's completion callback stops it, and
 * `audioPlaybackListener` is told that playback started.
 */
package com.pelbeza.android.ui.vocabulary

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.en.R

import unnamed.bindView

class ReviewEntityExamplePhrase : FrameLayout {
    /**
     * Assigned on every `init` call, before the blank-phrase check, so even a hidden view holds
     * the player.
     */
    lateinit var audioPlayer: KAudioPlayer //should it be inject?
    /**
     * Assigned only by `bindAudioResource`, the same call that installs the tap handlers that read
     * it.
     */
    lateinit var audioResource: unnamed.AudioResource
    var audioPlaybackListener: unnamed.ExamplePhraseAudioListener? = null
    private val examplePhraseCourseLang: com.pelbeza.android.base_ui.view.TextViewWithIcon by bindView(R.id.example_phrase_course_lang)
    private val examplePhraseIntefaceLang: TextView by bindView(R.id.example_phrase_inteface_lang)
    private val examplePhrasePhonetics: TextView by bindView(R.id.example_phrase_phonetics)
    private val background: View by bindView(R.id.background)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The view starts hidden and only becomes visible through `init` when the phrase has real
     * text.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateView()
        unnamed.makeGone(this)
    }

    fun inflateView() {
        inflate(getContext(), R.layout.view_review_example_phrase, this)
    }

    fun isNotBlank(string: String?) = !string.isNullOrBlank()

    /**
     * A null value gives false, and so does text of only spaces, because trimming leaves it empty.
     */
    fun hasTrimmedText(text: String?): Boolean {

       val hasText = text?.let {
            it.trim().isNotEmpty()
        } ?: false
        return hasText
    }

    /**
     * A null or blank URL binds nothing, so no click or long-click handlers are set and taps do
     * nothing.
     */
    fun loadAudioResource(audioUrl: String?) {
        if (isNotBlank(audioUrl)) {
            bindAudioResource(unnamed.AudioResource.create(audioUrl!!))
        }
    }

    fun init(phraseSpannable: SpannableString?, exampleInterfaceLanguage: SpannableString?, romanization: SpannableString?,
             audioUrl: String?, audioPlayer: KAudioPlayer) {
        this.audioPlayer = audioPlayer
        // A null phrase, or one that trims to nothing, hides the whole view and skips the
        // remaining setup.
        if (!hasTrimmedText(phraseSpannable?.toString())) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // The `!!` is backed by the check above, which returned early on null.
        initCourseLangView(phraseSpannable!!)
        loadAudioResource(audioUrl)
        setPhonetics(romanization)
        // A null translation shows empty text, but the translation view keeps its current
        // visibility; only `hideTranslation` hides it.
        examplePhraseIntefaceLang.text = exampleInterfaceLanguage ?: ""
    }

    fun setPhonetics(string: SpannableString?) {
        // Only null or zero-length text hides the phonetics line; text of only spaces is not
        // trimmed here, so it stays visible.
        val visibility = string?.let { if (string.isEmpty()) View.GONE else View.VISIBLE } ?: View.GONE
        examplePhrasePhonetics.text = string ?: ""
        examplePhrasePhonetics.visibility = visibility
    }

    fun initCourseLangView(phraseSpannable: SpannableString) {
        // Hands over the still speaker icon plus three frame drawables, which the icon view uses
        // for its icon and animation.
        examplePhraseCourseLang.init(phraseSpannable, R.drawable.ic_speaker_grey_icon_moved, listOf(R.drawable.ic_speaker_grey_icon_moved_frame1, R.drawable.ic_speaker_grey_icon_moved_frame2, R.drawable.ic_speaker_grey_icon_moved_frame3))
    }

    fun stopAnimation() {
        examplePhraseCourseLang.stopAnimation()
    }

    fun canLongPlay(): Boolean {
        return unnamed.AnimationUtils2.canPlaySlowly()
    }

    fun bindAudioResource(resource: unnamed.AudioResource) {
        this.audioResource = resource
        background.setOnClickListener { playAudio() }
        background.setOnLongClickListener { playAudioSlowly() }
    }

    fun hideTranslation() {
        unnamed.makeGone(examplePhraseIntefaceLang)
    }

    fun playAudio() {
        // Playback starts only while the course-language view reports its default icon as visible;
        // otherwise the tap is ignored.
        if (examplePhraseCourseLang.isDefaultIconVisible()) {
            examplePhraseCourseLang.startAnimation()
            // The completion callback stops the icon animation that was started just before.
            audioPlayer.loadAndPlay(audioResource) { examplePhraseCourseLang.stopAnimation() }
            audioPlaybackListener?.onExamplePhraseAudioPlaying()
        }
    }

    fun playAudioSlowly(): Boolean {
        if (!canLongPlay()) {
            // Always returns true, even when slow play is unavailable, so the long press is
            // consumed and no normal click follows it.
            return true
        }
        examplePhraseCourseLang.startAnimation()
        audioPlayer.loadAndSlowPlay(audioResource) { examplePhraseCourseLang.stopAnimation() }
        audioPlaybackListener?.onExamplePhraseAudioPlaying()
        return true
    }

    fun setOnAudioPlaybackListener(listener: unnamed.ExamplePhraseAudioListener) {
        audioPlaybackListener = listener
    }

    fun setSpeakerVisibility(showSpeaker: Boolean) {
        if (showSpeaker) {
            examplePhraseCourseLang.showDefaultIcon()
        } else {
            examplePhraseCourseLang.hideDefaultIcon()
        }
    }
}
