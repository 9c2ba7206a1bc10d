/*
 * Shows one exercise summary as a card: the author's avatar, name and language flags, the exercise
 * language, an optional header with instruction text and image, and either the exercise text or a
 * voice player, chosen by conversation type. populateView stores the summary that every click
 * handler and helper reads, so it must run before any click is handled. The handler from
 * setSocialCardViewCallback supplies the interaction lists that style the two buttons and receives
 * navigation, interaction and audio-error calls. Playback start events go to the separate
 * audioListener instead. The owner calls onDestroyView to release the current voice player.
 */
package com.pelbeza.android.social.discover.uihelper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.common.help_others.model.ConversationType
import java.util.Locale
import unnamed.AudioPlaybackController
import unnamed.AudioPlayerListener
import unnamed.ColorResources
import unnamed.ExerciseInteractionHandler
import unnamed.ExerciseSummary
import unnamed.FlagViews
import unnamed.IconDrawables
import unnamed.IntegerResources
import unnamed.KImageLoader
import unnamed.LayoutIds
import unnamed.StringResources
import unnamed.ViewIds
import unnamed.VoiceAudioPlayerView
import unnamed.fromHtml
import unnamed.getLocalizedResources
import unnamed.makeGone
import unnamed.makeInvisible
import unnamed.makeVisible
import unnamed.q7
import unnamed.vw8

class SocialCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), AudioPlayerListener {

    private val avatarView: ImageView
    private val userNameView: TextView
    private val userLanguagesView: ViewGroup
    private val userLanguagesContainer: View
    private val exerciseContentView: TextView
    private val exerciseLanguageFlag: ImageView
    private val exerciseLanguageName: TextView
    private val headerBackground: ImageView
    private val headerTitle: TextView
    private val headerDescription: TextView
    private val headerLayout: View
    private val voiceMediaPlayerLayout: View
    private val exerciseDetailsLayout: View
    private val interactButton: Button
    private val detailButton: Button
    private var voiceMediaPlayerView: VoiceAudioPlayerView? = null

    private var callback: ExerciseInteractionHandler? = null
    private var audioListener: AudioPlayerListener? = null
    /**
     * Assigned only in populateView; reading it earlier, for example from a click before the first
     * populate, throws UninitializedPropertyAccessException.
     */
    private lateinit var socialDiscover: ExerciseSummary

    init {
        // Because a parent is passed, the layout is attached to this card and the returned root is
        // the card itself, so the lookups below search the inflated children.
        val root = View.inflate(context, LayoutIds.view_help_others_card, this)

        avatarView = root.findViewById(ViewIds.help_others_discover_avatar)
        userNameView = root.findViewById(ViewIds.help_others_discover_user_name)
        userLanguagesView = root.findViewById(ViewIds.help_others_discover_user_languages)
        userLanguagesContainer = root.findViewById(ViewIds.help_others_discover_user_languages_container)
        exerciseContentView = root.findViewById(ViewIds.help_others_discover_exercise_content)
        exerciseLanguageFlag = root.findViewById(ViewIds.help_others_discover_exercise_language_flag)
        exerciseLanguageName = root.findViewById(ViewIds.help_others_discover_exercise_language_name)
        voiceMediaPlayerLayout = root.findViewById(ViewIds.help_others_card_voice_media_player_layout)
        exerciseDetailsLayout = root.findViewById(ViewIds.help_others_card_exercise_details_layout)
        headerBackground = root.findViewById(ViewIds.background_include_fragment_help_others_card_header)
        headerDescription = root.findViewById(ViewIds.description_include_fragment_help_others_card_header)
        headerTitle = root.findViewById(ViewIds.title_include_fragment_help_others_card_header)
        headerLayout = root.findViewById(ViewIds.help_others_card_header_layout)
        interactButton = root.findViewById(ViewIds.interact_button)
        detailButton = root.findViewById(ViewIds.detail_button)
        setUpClickListeners(root)
        // The line limit comes from an integer resource, so the height of text cards can be tuned
        // per configuration without code changes.
        exerciseContentView.maxLines = resources.getInteger(IntegerResources.social_exercise_summary_max_lines)
    }

    private fun setUpClickListeners(root: View) {
        // A tap anywhere on the card opens the details, the same as the detail button does.
        root.findViewById<View>(ViewIds.root_view).setOnClickListener { openExerciseDetails() }
        avatarView.setOnClickListener { callback?.showUserProfile(socialDiscover.userId) }
        userNameView.setOnClickListener { callback?.showUserProfile(socialDiscover.userId) }
        // The button toggles the interaction. If the exercise id is already in the discover-screen
        // list it is removed, otherwise it is added. The button stays disabled until one of the
        // four result handlers below re-enables it and sets its final style.
        interactButton.setOnClickListener {
            val exerciseIds = callback?.allInteractionsInfoFromDiscoverSocialScreen?.map { it.exerciseId }
            interactButton.isEnabled = false
            // While the request is pending the button shows the unselected style, whichever branch
            // is taken.
            setInteractButtonUnselected()
            if (exerciseIds != null && exerciseIds.contains(socialDiscover.id)) {
                callback?.removeExerciseInteraction(socialDiscover.id,
                        { this.onInteractionRemoved() },
                        { this.onInteractionRemoveFailed() })
            } else {
                callback?.interactExercise(socialDiscover, { this.onInteractionAdded() }
                ) { this.onInteractionAddFailed() }
            }
        }
        // The clicked style is applied before navigating, so the card already looks visited when
        // the user comes back.
        detailButton.setOnClickListener {
            setDetailButtonClickedState()
            openExerciseDetails()
        }
    }

    /**
     * The four result handlers pair up: a successful add or a failed remove ends selected, and a
     * failed add or a successful remove ends unselected.
     */
    private fun onInteractionAdded() {
        interactButton.isEnabled = true
        setInteractButtonSelected()
    }

    private fun onInteractionAddFailed() {
        interactButton.isEnabled = true
        setInteractButtonUnselected()
    }

    private fun onInteractionRemoved() {
        interactButton.isEnabled = true
        setInteractButtonUnselected()
    }

    private fun onInteractionRemoveFailed() {
        interactButton.isEnabled = true
        setInteractButtonSelected()
    }

    /**
     * Each call releases the earlier player view and builds a new one, so onDestroyView
     * reaches the latest one. Passing this routes playback events through onPlayingAudio and
     * onPlayingAudioError.
     */
    private fun setUpVoiceMediaPlayer(audioPlayer: KAudioPlayer?, audioPlaybackController: AudioPlaybackController?) {
        onDestroyView()
        voiceMediaPlayerView = VoiceAudioPlayerView(context, voiceMediaPlayerLayout, audioPlayer, audioPlaybackController)
        voiceMediaPlayerView?.populate(socialDiscover.voice, this)
    }

    /**
     * Sets the background, the text colour and a left compound drawable from resource ids. Passing
     * null for the top, right and bottom drawables clears any that were set before.
     */
    private fun setButtonStyle(button: Button, backgroundDrawable: Int, textColor: Int, drawableLeft: Int) {
        button.background = q7.f(button.context, backgroundDrawable)
        button.setTextColor(q7.d(button.context, textColor))
        button.setCompoundDrawablesWithIntrinsicBounds(q7.f(button.context, drawableLeft), null, null, null)
    }

    /**
     * Does nothing when no voice player has been built yet, for example on a text-only card.
     */
    fun onDestroyView() {
        voiceMediaPlayerView?.onDestroyView()
    }

    /**
     * The summary is stored first because every helper reads it. Button styles are recomputed from
     * the handler's lists, so the handler should be set beforehand. With no handler the lists are
     * null and both buttons get their unselected styles.
     */
    fun populateView(socialDiscover: ExerciseSummary, imageLoader: KImageLoader?, audioPlayer: KAudioPlayer?,
                     audioPlaybackController: AudioPlaybackController?, hasHeader: Boolean) {
        this.socialDiscover = socialDiscover
        populateUserInfo(imageLoader)
        populateExerciseLanguage()
        populateCardContent(socialDiscover, imageLoader, hasHeader)
        showContentByType(audioPlayer, audioPlaybackController)
        updateInteractButtonState()
        updateDetailButtonState()
    }

    private fun populateCardContent(socialDiscover: ExerciseSummary, imageLoader: KImageLoader?, hasHeader: Boolean) {
        // Without a header, headerLayout is hidden.
        if (!hasHeader) {
            makeGone(headerLayout)
            return
        }

        populateHeaderText(socialDiscover)
        loadHeaderImage(socialDiscover, imageLoader)

        makeVisible(headerLayout)
    }

    private fun populateHeaderText(socialDiscover: ExerciseSummary) {
        val exerciseLanguage = socialDiscover.exerciseLanguage
        // The header title is loaded in the exercise's language rather than the device language.
        // When the exercise has no language the locale is null.
        val locale = createLocale(exerciseLanguage?.language?.name)
        val localizedResources = getLocalizedResources(context, locale)
        val instructionText = socialDiscover.activityInfo?.instructionText

        // When the instruction text is null or empty the title and description are not assigned,
        // so they keep the text they already have.
        if (instructionText != null && !instructionText.isEmpty()) {
            // The title falls back to an empty string when no localized resources are returned.
            headerTitle.text = localizedResources?.getString(StringResources.help_others_header_title) ?: ""
            headerDescription.text = fromHtml(instructionText)
        }
    }

    private fun loadHeaderImage(socialDiscover: ExerciseSummary, imageLoader: KImageLoader?) {
        // When the summary has no images, null is passed on as the source, and nothing loads at
        // all without an image loader.
        imageLoader?.load(socialDiscover.activityInfo?.images?.let { vw8.L(it) }, headerBackground)
    }

    private fun createLocale(exerciseLanguage: String?): Locale? {
        return if (exerciseLanguage != null) Locale(exerciseLanguage) else null
    }

    private fun populateUserInfo(imageLoader: KImageLoader?) {
        imageLoader?.loadCircular(socialDiscover.avatarUrl, avatarView)
        userNameView.text = socialDiscover.userName
        // The container is made invisible rather than gone, so it still takes up its space and the
        // card layout does not shift for users without languages.
        if (socialDiscover.userLanguages.isEmpty()) {
            makeInvisible(userLanguagesContainer)
        } else {
            makeVisible(userLanguagesContainer)
            FlagViews.createFlagsView(userLanguagesView, socialDiscover.userLanguages)
        }
    }

    private fun populateExerciseLanguage() {
        val language = socialDiscover.exerciseLanguage
        exerciseLanguageName.text = context.getString(language.userFacingStringResId)
        exerciseLanguageFlag.setImageResource(language.smallFlagResId)
    }

    private fun showContentByType(audioPlayer: KAudioPlayer?, audioPlaybackController: AudioPlaybackController?) {
        // SPOKEN always shows the player and WRITTEN the text. PICTURE shows the player only when
        // a voice recording is attached, otherwise the text. Any other type leaves both layouts as
        // they were.
        when (socialDiscover.type) {
            ConversationType.SPOKEN -> showVoiceContent(audioPlayer, audioPlaybackController)
            ConversationType.WRITTEN -> showTextContent()
            ConversationType.PICTURE -> if (socialDiscover.voice != null) showVoiceContent(audioPlayer, audioPlaybackController) else showTextContent()
            else -> {}
        }
    }

    private fun showTextContent() {
        makeGone(voiceMediaPlayerLayout)
        makeVisible(exerciseDetailsLayout)
        exerciseContentView.text = socialDiscover.exerciseText
    }

    /**
     * Each voice display rebuilds the player through setUpVoiceMediaPlayer, which releases the
     * previous one first.
     */
    private fun showVoiceContent(audioPlayer: KAudioPlayer?, audioPlaybackController: AudioPlaybackController?) {
        makeGone(exerciseDetailsLayout)
        makeVisible(voiceMediaPlayerLayout)

        setUpVoiceMediaPlayer(audioPlayer, audioPlaybackController)
    }

    // Runs onContained when the current exercise id is among exerciseIds, otherwise onNotContained.
    private fun checkExerciseInteraction(exerciseIds: List<String>?, onContained: () -> Unit, onNotContained: () -> Unit) {
        if (exerciseIds != null && exerciseIds.contains(socialDiscover.id)) {
            onContained()
            return
        }
        onNotContained()
    }

    private fun updateDetailButtonState() {
        // The detail button is checked against the details-screen list, while the interact button
        // uses the discover-screen list, so the two buttons can disagree for the same exercise.
        val exerciseIds = callback?.allInteractionsInfoFromDetailsScreen?.map { it.exerciseId }
        checkExerciseInteraction(exerciseIds, ::setDetailButtonClickedState, ::setDetailButtonNotClickedState)
    }

    private fun updateInteractButtonState() {
        val exerciseIds = callback?.allInteractionsInfoFromDiscoverSocialScreen?.map { it.exerciseId }
        checkExerciseInteraction(exerciseIds, { setInteractButtonSelected() }, { setInteractButtonUnselected() })
    }

    private fun openExerciseDetails() {
        callback?.showExerciseDetails(socialDiscover.id)
    }

    /**
     * When audioListener is omitted it is null and playback start events are dropped. Errors still
     * reach the handler.
     */
    fun setSocialCardViewCallback(callback: ExerciseInteractionHandler?, audioListener: AudioPlayerListener? = null) {
        this.callback = callback
        this.audioListener = audioListener
    }

    fun setDetailButtonClickedState() {
        // The clicked detail style and the unselected interact style share the filled blue
        // background with white text. The other two states use the white stroked background with
        // blue text.
        setButtonStyle(detailButton, IconDrawables.button_blue_rounded, ColorResources.white, IconDrawables.ic_white_edit)
    }

    fun setDetailButtonNotClickedState() {
        setButtonStyle(detailButton, IconDrawables.button_white_rounded_with_stroke, ColorResources.pelbeza_blue, IconDrawables.ic_blue_edit)
    }

    fun setInteractButtonUnselected() {
        setButtonStyle(interactButton, IconDrawables.button_blue_rounded, ColorResources.white, IconDrawables.ic_white_thumb)
    }

    fun setInteractButtonSelected() {
        setButtonStyle(interactButton, IconDrawables.button_white_rounded_with_stroke, ColorResources.pelbeza_blue, IconDrawables.ic_blue_thumb)
    }

    /**
     * The player reports itself through this card because setUpVoiceMediaPlayer passes this card
     * as its listener, so this method only relays the event.
     */
    override fun onPlayingAudio(voiceMediaPlayerView: VoiceAudioPlayerView) {
        audioListener?.onPlayingAudio(voiceMediaPlayerView)
    }

    /**
     * Playback errors go to the interaction handler, not to audioListener, so they are reported
     * even when no audio listener was set.
     */
    override fun onPlayingAudioError() {
        callback?.onPlayingAudioError()
    }
}
