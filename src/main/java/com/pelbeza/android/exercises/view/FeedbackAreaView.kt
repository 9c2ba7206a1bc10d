/*
 * Shows the feedback panel after an exercise answer: a header with title and icon, primary and
 * secondary answers, an optional translation, a speaker button and a continue button. Dependencies
 * are injected, and then the layout is inflated. populate stores the ExerciseFeedbackInfo, and
 * each populate* method reads that shared field. populateAudioIcons chooses playAudioButton and
 * audioResource, which the speaker click, playback and animation loop use later. The
 * isPlayingExamplePhrase flag ties playback to the animation: while it is true, each animation end
 * starts the animation again.
 */
package com.pelbeza.android.exercises.view

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.pelbeza.android.audio.KAudioPlayer

import javax.inject.Inject

import unnamed.AnalyticsSender
import unnamed.AnimationCallbackAdapter
import unnamed.AudioResource
import unnamed.ComponentProvider
import unnamed.ExerciseFeedbackInfo
import unnamed.ExercisesVideoComponent
import unnamed.MonolingualCourseChecker
import unnamed.R
import unnamed.bindView
import unnamed.codePointToString
import unnamed.fromHtml
import unnamed.isAnimationEnabled
import unnamed.isVisible
import unnamed.makeGone
import unnamed.makeVisible

/**
 * The injected fields are filled before inflateView runs, so subclasses that override inflateView
 * can already use them.
 */
open class FeedbackAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val answerHeader by bindView<LinearLayout>(R.id.title_area)
    private val icon by bindView<ImageView>(R.id.title_icon)
    private val title by bindView<TextView>(R.id.title)
    private val primaryAnswerTitle by bindView<TextView>(R.id.primary_answer_title)
    private val primaryAnswersArea by bindView<ConstraintLayout>(R.id.primary_answers_area)
    private val primaryAnswerValue by bindView<TextView>(R.id.primary_answer_value)
    private val primaryAnswerTranslation by bindView<TextView>(R.id.primary_answer_translation)
    private val primaryAnswerIcon by bindView<ImageView>(R.id.audio_speaker_icon)
    private val secondaryAnswersArea by bindView<ConstraintLayout>(R.id.secondary_answers_area)
    private val secondaryAnswerValue by bindView<TextView>(R.id.secondary_answer_value)
    private val secondaryAnswerIcon by bindView<ImageView>(R.id.secondary_answer_icon)
    private val answersArea by bindView<View>(R.id.answers_area)
    val continueButton by bindView<Button>(R.id.continue_button_feedback_area)

    /**
     * Read by onSpeakerAnimationEnd to decide whether to loop the animation. Set in
     * playExamplePhrase and cleared by the player's completion callback.
     */
    private var isPlayingExamplePhrase: Boolean = false
    /**
     * Has to be assigned before playExamplePhrase runs, or reading it throws. populateAudioIcons
     * sets it together with playAudioButton, and the click listener is only attached when
     * playAudioButton is non-null.
     */
    private lateinit var audioResource: AudioResource
    /**
     * Holds whichever speaker icon populateAudioIcons made visible, or null when neither answer
     * has audio.
     */
    private var playAudioButton: ImageView? = null
    private var feedbackInfo: ExerciseFeedbackInfo? = null

    @Inject
    lateinit var analyticsSender: AnalyticsSender
    @Inject
    lateinit var audioPlayer: KAudioPlayer
    @Inject
    lateinit var monolingualCourseChecker: MonolingualCourseChecker

    init {
        injectDependencies()
        inflateView()
    }

    /**
     * Registers a one-shot end callback: it removes itself after firing, so repeated restarts
     * don't pile up callbacks. It does nothing unless the current drawable is an
     * AnimatedVectorDrawable.
     */
    fun registerSpeakerAnimationCallback() {
        val speakerDrawable : Drawable? = playAudioButton?.drawable
        val animatedDrawable: AnimatedVectorDrawable? = speakerDrawable as? AnimatedVectorDrawable
        if (animatedDrawable != null){
            animatedDrawable.registerAnimationCallback(object : AnimationCallbackAdapter(){
                override fun onAnimationEnd(drawable: Drawable?) {
                        onSpeakerAnimationEnd()
                        animatedDrawable.unregisterAnimationCallback(this)
                    }
            })
        }
    }

    /**
     * Gives the title equal top and bottom margins from the medium-large spacing dimension, but
     * only while answersArea is visible.
     */
    fun applyTitleMargins() {
        if (answersArea.isVisible) {
            val margin = context.getResources().getDimensionPixelOffset(R.dimen.generic_spacing_medium_large)
            val layoutParams = title.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(0, margin, 0, margin)
            title.layoutParams = layoutParams
        }
    }

    /**
     * The header is hidden only when hasTitle is explicitly false. A null feedbackInfo or a null
     * title shows it too. For example, hasTitle=null gives null != false, which is true, so the
     * header is shown.
     */
    fun updateAnswerHeader():Boolean {

        return if (feedbackInfo?.title?.hasTitle != false) {
            answerHeader.makeVisible()
            true
        } else {
            answerHeader.makeGone()
            false
        }

    }

    fun injectDependencies() {
        (context.applicationContext as ComponentProvider)
            .get(ExercisesVideoComponent::class.java).inject(this)
    }

    fun setAudioResource(audioResource: AudioResource) {
        this.audioResource = audioResource
    }

    /**
     * While playback is still running, the animation is started again. Once playback ends, the
     * static speaker icon is restored.
     */
    fun onSpeakerAnimationEnd() {
        if (isPlayingExamplePhrase) {
            startSpeakerAnimation()
        } else {
            playAudioButton?.setImageResource(R.drawable.ic_speaker_icon)
        }
    }

    fun setSpeakerClickListener() {
        if (playAudioButton != null) {
            playAudioButton!!.setOnClickListener { v -> playExamplePhrase() }
        }
    }

    /**
     * The flag is set before the animation starts, so the first animation end loops instead of
     * resetting the icon. The completion lambda restores the icon and clears the flag, so the next
     * animation end stops the loop.
     */
    fun playExamplePhrase() {
        isPlayingExamplePhrase = true
        startSpeakerAnimation()
        audioPlayer.loadAndPlay(audioResource) {
            playAudioButton?.setImageResource(R.drawable.ic_speaker_icon)
            isPlayingExamplePhrase = false
        }
    }

    /**
     * The secondary area and its value are both hidden when there is no value. HTML markup is
     * turned into styled text.
     */
    fun populateSecondaryAnswer() {
        val visibility =
            if (feedbackInfo?.secondaryAnswerFeedbackArea?.value == null) View.GONE else View.VISIBLE
        secondaryAnswersArea.setVisibility(visibility)
        secondaryAnswerValue.setVisibility(visibility)
        val secondaryAnswerText = feedbackInfo?.secondaryAnswerFeedbackArea?.value
        if (secondaryAnswerText != null) {
            secondaryAnswerValue.setText(secondaryAnswerText.fromHtml())
        }
    }

    open fun inflateView() {
        View.inflate(getContext(), R.layout.view_feedback_area, this)
        this.clipChildren = false
        this.clipToPadding = false
    }

    /**
     * Sets the title from a string resource id. When the id is null, the view's visibility is not
     * changed here.
     */
    fun populatePrimaryAnswerTitle() {
        val primaryAnswerTitleRes: Int? =
            feedbackInfo?.primaryAnswerFeedbackArea?.title
        if (primaryAnswerTitleRes != null) {
            primaryAnswerTitle.text = context.getString(primaryAnswerTitleRes)
            primaryAnswerTitle.makeVisible()
        }
    }

    /**
     * When both answers have audio, the secondary block runs second and wins: the secondary icon
     * is shown, the primary icon is hidden, and playAudioButton and audioResource point to the
     * secondary audio.
     */
    fun populateAudioIcons() {
        val primaryAnswerAudio: String? =
            feedbackInfo?.primaryAnswerFeedbackArea?.audioUrl
        if (primaryAnswerAudio != null) {
            setAudioResource(AudioResource.create(primaryAnswerAudio))
            primaryAnswerIcon.makeVisible()
            secondaryAnswerIcon.makeGone()
            playAudioButton = primaryAnswerIcon
        }
        val secondaryAnswerAudio: String? =
            feedbackInfo?.secondaryAnswerFeedbackArea?.audioUrl
        if (secondaryAnswerAudio != null) {
            setAudioResource(AudioResource.create(secondaryAnswerAudio))
            secondaryAnswerIcon.makeVisible()
            primaryAnswerIcon.makeGone()
            playAudioButton = secondaryAnswerIcon
        }
    }

    fun populateTitleIcon() {
        feedbackInfo?.title?.also { title ->
            icon.setImageResource(title.iconRes)
            icon.setBackgroundResource(title.iconBgRes)
        }
    }

    /**
     * The area is hidden first, so it ends up visible only when a primary value exists.
     */
    fun populatePrimaryAnswer() {
        primaryAnswersArea.makeGone()
        feedbackInfo?.primaryAnswerFeedbackArea?.value?.also { primaryAnswerText ->
            primaryAnswerValue.text = primaryAnswerText.fromHtml()
            primaryAnswersArea.makeVisible()
        }
    }

    /**
     * The title and primary-answer title are filled only when the header is shown. Audio icons
     * come last so playAudioButton is settled before populate attaches the speaker listener.
     */
    fun populateViews() {
        if (updateAnswerHeader()) {
            populateTitle()
            populatePrimaryAnswerTitle()
        }
        populatePrimaryAnswer()
        populateSecondaryAnswer()
        populateTitleIcon()
        populatePrimaryTranslation()
        populateAudioIcons()
    }

    /**
     * The title string resource is formatted with one emoji argument.
     */
    fun populateTitle() {
        // 0x1F642 is the slightly smiling face emoji
        title.text = feedbackInfo?.title?.let {
            context.getString(
                it.title, codePointToString(0x1F642)
            )
        }
        // The colour resource comes from the title object, so this line needs feedbackInfo and its
        // title to be non-null.
        title.setTextColor(ContextCompat.getColor(context, feedbackInfo?.title!!.titleColor))
    }

    /**
     * The translation is written only when it is non-empty and the course is not monolingual.
     * Otherwise the text view keeps what it had.
     */
    fun populatePrimaryTranslation() {
        val translation: String? = feedbackInfo?.primaryAnswerFeedbackArea?.valueTranslation
        if (translation != null && !translation.isEmpty()) {
            if (!monolingualCourseChecker.isMonolingual) {
                primaryAnswerTranslation.text = translation.fromHtml()
            }
        }
    }

    /**
     * feedbackInfo has to be stored first because every populate* call reads it. The speaker
     * listener is attached last, after populateViews has chosen playAudioButton.
     */
    open fun populate(feedbackInfo: ExerciseFeedbackInfo, onContinueCallback: () -> Unit) {
        this.feedbackInfo = feedbackInfo
        populateViews()
        applyTitleMargins()
        continueButton.setBackgroundResource(feedbackInfo.continueBtnColorRes)
        continueButton.setOnClickListener(ContinueClickListener(onContinueCallback))
        setSpeakerClickListener()
    }

    /**
     * Returns without animating when animations are disabled. Clearing the drawable first makes
     * the same animated resource get reloaded, so it restarts from the beginning. The end callback
     * is registered on each start.
     */
    fun startSpeakerAnimation() {
        if (!isAnimationEnabled()) {
            return
        }
        playAudioButton?.setImageDrawable(null)
        playAudioButton?.setImageResource(R.drawable.ic_speaker_anim)
        val animatedDrawable: AnimatedVectorDrawable? = playAudioButton?.drawable as? AnimatedVectorDrawable
        if (animatedDrawable != null){
            animatedDrawable.start()
        }

        registerSpeakerAnimationCallback()
    }

    /**
     * For each answer, phonetics are shown when requested and available; otherwise the plain value
     * is shown. A null value leaves the text null. An absent answer area is left untouched.
     */
    fun showPhonetics(showPhonetics: Boolean) {
        val primaryAnswer = feedbackInfo?.primaryAnswerFeedbackArea
        if (primaryAnswer != null) {
            val primaryAnswerText: Spanned? =
                if (showPhonetics && primaryAnswer.valuePhonetics != null) primaryAnswer.valuePhonetics?.fromHtml()
                else primaryAnswer.value?.fromHtml()
            primaryAnswerValue.text = primaryAnswerText
        }
        val secondaryAnswer = feedbackInfo?.secondaryAnswerFeedbackArea
        if (secondaryAnswer != null) {
            val secondaryAnswerText: Spanned? =
                if (showPhonetics && secondaryAnswer.valuePhonetics != null) secondaryAnswer.valuePhonetics?.fromHtml()
                else secondaryAnswer.value?.fromHtml()
            secondaryAnswerValue.text = secondaryAnswerText
        }
    }
}
