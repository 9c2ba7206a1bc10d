/*
 * Runs a typing exercise: it shows a phrase of prefilled letters and empty gaps, plus a row of
 * tappable missing-letter buttons, and forwards taps to the presenter. The presenter then calls
 * back the view methods here to fill gaps, undo choices, colour results and show pass or fail
 * feedback. The phrase is split into horizontal rows by a width estimate, using the shared
 * currentLineLayout and charsOnCurrentLine state. Letters are found again either by their flat
 * position across all rows or by the index string stored as their tag. clearPhraseView is expected
 * before a phrase is rebuilt.
 */
package unnamed

import android.os.Bundle
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.view.ExerciseImageAudioView
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.typing.UITypingExercise
import com.google.android.flexbox.FlexboxLayout

class TypingExerciseFragment : ExerciseFragment<UIExercise>(LayoutIds2.fragment_exercise_typing), TypingExerciseView {

    /**
     * Passing this null width to configureLetterView leaves the width unset, so prefilled letters
     * size to their text.
     */
    private val NO_WIDTH: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment keeps this instance, and so its presenter and counters, across
        // configuration changes.
        retainInstance = true
    }

    lateinit var analyticsSender: AbstractAnalyticsTracker

    lateinit var typingExercisePresenter: TypingExercisePresenter

    private lateinit var phraseContentView: FlexboxLayout
    private lateinit var missingLettersView: FlexboxLayout
    private lateinit var imagePlayer: ExerciseImageAudioView
    private lateinit var instructionsText: TextView
    private lateinit var scrollWindow: ScrollView
    /**
     * The row currently receiving letters; it is null until the first letter or after
     * clearPhraseView, and addLetterToPhrase creates it lazily.
     */
    private var currentLineLayout: LinearLayout? = null
    /**
     * Number of letters counted on the current row, used only for the wrap estimate.
     */
    private var charsOnCurrentLine: Int = 0

    /**
     * Estimated width of one letter: gap width plus margin. For example, a 30px gap plus a 4px
     * margin makes each letter count as 34px.
     */
    private val letterGapWidth: Float
        get() = resources.getDimension(DimenIds.letters_in_phrase_width_letter_gap) + resources.getDimension(DimenIds.letters_in_phrase_margin_letter_gap)

    private val spacingMediumLarge: Float
        get() = resources.getDimension(DimenIds.generic_spacing_medium_large)

    private fun hideGapStyle(view: TextView) {
        view.setTextColor(q7.d(requireContext(), android.R.color.transparent))
        view.elevation = 0f
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until queued layout has run, so the scroll reaches views that
        // were just added.
        scrollWindow.post {
            scrollWindow.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun markPassed() {
        mExercise.isPassed = true
    }

    private fun sendSubmittedEvent(exercise: UITypingExercise) {
        analyticsSender.sendReviewExerciseSubmittedEvent(ComponentType.typing, exercise.id, exercise.isPassed)
    }

    override fun onExerciseLoadFinished(exercise: UIExercise) {
        typingExercisePresenter.onTypingExerciseLoadFinished(exercise as UITypingExercise)
    }

    /**
     * Hides loading, scrolls the feedback into view and marks the exercise passed; the analytics
     * event is sent only when an exercise is given.
     */
    override fun onExerciseFinished(uiExercise: UITypingExercise?) {
        hideLoading()
        scrollToBottom()
        markPassed()
        uiExercise?.let { sendSubmittedEvent(it) }
    }

    override fun setUpExerciseAudioWithImage(imageUrl: String?, audioUrl: String?) {
        imagePlayer.populate(imageUrl, audioUrl)
    }

    override fun playAudio() {
        imagePlayer.resumeAudioPlayer()
    }

    /**
     * Example: a screenX of 1080, 48px spacing and a 34px letter leave 1080 - 48 - 34 = 998px for
     * a row.
     */
    private val availableWidth: Float
        get() = requireActivity().screenX - spacingMediumLarge - letterGapWidth

    private val currentLineWidth: Float
        get() = charsOnCurrentLine * letterGapWidth

    override fun showInstructions(spannedInstructions: Spanned) {
        instructionsText.text = spannedInstructions
    }

    override fun inject() {
        Injector.injectFragment(this)
    }

    override fun initViews(root: View) {
        phraseContentView = root.findViewById(IdRes4.exercise_word_builder_phrase_with_gaps)
        missingLettersView = root.findViewById(IdRes4.exercise_word_builder_missing_letters)
        imagePlayer = root.findViewById(IdRes4.image_player)
        instructionsText = root.findViewById(IdRes4.instructions)
        scrollWindow = root.findViewById(IdRes4.typing_exercise_scrollview)
        // Resets the row counter so that a new view hierarchy on a retained instance does not
        // inherit the old count.
        charsOnCurrentLine = 0
        initFeedbackArea(root)
    }

    override fun onStop() {
        imagePlayer.stopAudioPlayer()
        super.onStop()
    }

    override fun onPause() {
        imagePlayer.stopAudioPlayer()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each button's tag is its index as a string, which updateViewOfLetterInPhrase later looks up.
     * A tap disables the button at once so it cannot be chosen twice, then reports its character
     * and index to the presenter.
     */
    override fun showTypingCharacter(char: Char, index: Int) {
        val newView = TextView(getHostContext())
        val buttonSize = resources.getDimension(DimenIds.missing_letter_button_size).toInt()
        val spacing = resources.getDimension(DimenIds.missing_letter_button_margin).toInt()
        configureLetterView(newView, buttonSize, buttonSize, spacing, DimenIds.textSizeMediumLarge)
        styleMissingLetterButton(newView)
        missingLettersView.addView(newView)
        newView.text = Character.toString(char)
        newView.tag = index.toString()
        newView.setOnClickListener {
            val textView = it as TextView
            textView.isEnabled = false
            // Reads only the first character, because each button holds exactly one.
            val specificChar = textView.text[0]
            val tag = textView.tag as String
            val charIndex = Integer.valueOf(tag)
            typingExercisePresenter.onMissingLetterClicked(specificChar, charIndex)
        }
    }

    /**
     * The text size is read as a pixel dimension and applied in pixels. The width is set only when
     * it is non-null, and the bottom margin is twice the side margin: spacing 8 gives margins of 8
     * left, 8 right and 16 bottom.
     */
    private fun configureLetterView(view: TextView, width: Int?, height: Int, spacing: Int, textResId: Int) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimensionPixelSize(textResId).toFloat())
        if (width != null)
            view.width = width!!
        view.height = height
        view.gravity = Gravity.CENTER
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = spacing
        params.rightMargin = spacing
        params.bottomMargin = 2 * spacing
        view.layoutParams = params
    }

    /**
     * Counts the letter that was just added and reports a wrap once the estimate exceeds the row.
     * With 34px letters and 998px available, 29 letters make 986px (no wrap) and the 30th makes
     * 1020px, so the counter resets and a new row starts after it.
     */
    private fun advanceLineCount(): Boolean {
        charsOnCurrentLine++
        if (currentLineWidth > availableWidth) {
            charsOnCurrentLine = 0
            return true
        }
        return false
    }

    /**
     * Only a prefilled space ends a row, so words are never split at a space; a gap that stands
     * for a space does not wrap.
     */
    private fun resetLineOnSpace(typingCharacter: Char, isPrefilledLetter: Boolean): Boolean {
        if (typingCharacter == ' ' && isPrefilledLetter) {
            charsOnCurrentLine = 0
            return true
        }
        return false
    }

    private fun addLetterToPhrase(typingCharacter: Char, isPrefilledLetter: Boolean) {
        if (currentLineLayout == null) {
            addLineToPhrase()
        }
        val newLetter = TextView(getHostContext())
        // Gaps get a fixed width so an empty gap still takes up space, while prefilled letters use
        // NO_WIDTH and shrink to their character.
        val buttonWidth: Int? = if (isPrefilledLetter) NO_WIDTH else resources.getDimension(DimenIds.letters_in_phrase_width_letter_gap).toInt()
        val buttonHeight = resources.getDimension(DimenIds.letters_in_phrase_height).toInt()
        val spacing = resources.getDimension(DimenIds.letters_in_phrase_margin_prefilled).toInt()
        if (isPrefilledLetter) {
            newLetter.text = typingCharacter.toString()
        } else {
            // A gap starts empty with the idle underline; its character is shown later through the
            // update methods.
            newLetter.text = ""
            newLetter.background = q7.f(newLetter.context, DrawableResources.underline_spelling_exercise_idle)
            hideGapStyle(newLetter)
        }
        configureLetterView(newLetter, buttonWidth, buttonHeight, spacing, DimenIds.textSizeXLarge)
        currentLineLayout?.addView(newLetter)
        // The short-circuit means a prefilled space does not also advance the counter; either case
        // starts a fresh row for the next letter.
        if (resetLineOnSpace(typingCharacter, isPrefilledLetter) || advanceLineCount()) {
            addLineToPhrase()
        }
    }

    /**
     * Appends a new horizontal, start-aligned row to the phrase container and makes it the row
     * that later letters go into.
     */
    private fun addLineToPhrase() {
        currentLineLayout = LinearLayout(getHostContext())
        val params = LinearLayoutCompat.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 0)
        params.gravity = Gravity.START
        currentLineLayout?.layoutParams = params
        currentLineLayout?.orientation = LinearLayout.HORIZONTAL
        phraseContentView.addView(currentLineLayout)
    }

    private fun styleMissingLetterButton(newView: TextView) {
        newView.background = q7.f(requireContext(), DrawableResources.typing_exercise_background_rounded_corners_no_border)
        newView.elevation = 4f
        newView.setTextColor(q7.d(requireContext(), ColorIds.text_title_black))
    }

    private fun styleIdleLetter(newView: TextView) {
        newView.setTextColor(q7.d(requireContext(), ColorIds.text_title_black))
        newView.background = q7.f(requireContext(), DrawableResources.underline_spelling_exercise_idle)
    }

    private fun styleUsedMissingLetter(newView: TextView) {
        newView.background = q7.f(requireContext(), DrawableResources.typing_exercise_background_rounded_corners_with_border)
        hideGapStyle(newView)
    }

    override fun showCharacterInPhrase(typingCharacter: Char) {
        addLetterToPhrase(typingCharacter, true)
    }

    override fun showGapInPhrase(typingCharacter: Char) {
        addLetterToPhrase(typingCharacter, false)
    }

    override fun clearTypingCharViews() {
        missingLettersView.removeAllViews()
    }

    /**
     * Nulling the row makes the next addLetterToPhrase create a fresh first row instead of adding
     * to a detached one.
     */
    override fun clearPhraseView() {
        phraseContentView.removeAllViews()
        currentLineLayout = null
    }

    /**
     * The letter is looked up by its flat position across rows and then disabled. Nothing happens
     * if the index is past the end or the view is not a TextView.
     */
    override fun colourLetterForResult(characterIndex: Int, correct: Boolean) {
        val letterView = findPhraseLetterView(characterIndex) as? TextView
        if (letterView != null) {
            letterView.isEnabled = false
            if (correct) {
                letterView.background = q7.f(requireContext(), DrawableResources.underline_spelling_exercise_correct)
                letterView.setTextColor(q7.d(requireContext(), ColorIds.pelbeza_green))
            } else {
                letterView.background = q7.f(requireContext(), DrawableResources.underline_spelling_exercise_incorrect)
                letterView.setTextColor(q7.d(requireContext(), ColorIds.pelbeza_red))
            }
        }
    }

    override fun stopAudio() {
        imagePlayer.stopAudioPlayer()
    }

    /**
     * Finds a disabled button showing this character, that is one already used, and makes it
     * enabled and tappable again with button styling.
     */
    override fun updateViewOfGap(gapCharacter: Char) {
        val newView = findUsedMissingLetter(gapCharacter)
        if (newView != null) {
            newView.isEnabled = true
            newView.background = q7.f(requireContext(), DrawableResources.background_underline_blue_no_solid)
            styleMissingLetterButton(newView)
        }
    }

    override fun updateViewOfGapInPhrase(gapCharacter: Char, characterIndex: Int) {
        // Unlike the safe cast in colourLetterForResult, this cast throws if the child is not a
        // TextView; a missing index only yields null.
        val phraseLetter = findPhraseLetterView(characterIndex) as TextView?
        if (phraseLetter != null) {
            phraseLetter.text = gapCharacter.toString()
            hideGapStyle(phraseLetter)
        }
    }

    override fun updateNextViewOfCharacterInPhrase(characterIndex: Int, current: Boolean) {
        val phraseLetter = findPhraseLetterView(characterIndex) as TextView?
        if (phraseLetter != null) {
            if (current) {
                // The selected underline marks the letter that is current; every other letter gets
                // the idle underline.
                phraseLetter.background = q7.f(requireContext(), DrawableResources.underline_spelling_exercise_selected)
            } else {
                phraseLetter.background = q7.f(requireContext(), DrawableResources.underline_spelling_exercise_idle)
            }
        }
    }

    /**
     * Shows the chosen character in the phrase and tags the view with its index. The tag lets
     * updateViewOfGapInPhraseByTag find it again, and a tap asks the presenter to undo this
     * choice.
     */
    override fun updateViewOfCharacterInPhrase(characterIndex: Int, character: Char) {
        val phraseLetter = findPhraseLetterView(characterIndex) as TextView?
        if (phraseLetter != null) {
            phraseLetter.text = character.toString()
            phraseLetter.tag = characterIndex.toString()
            phraseLetter.setOnClickListener {
                val specificChar = phraseLetter.text[0]
                val tag = phraseLetter.tag as String
                val charIndex = Integer.valueOf(tag)
                typingExercisePresenter.onUndoSelection(specificChar, charIndex)
            }
            styleIdleLetter(phraseLetter)
        }
    }

    /**
     * Expects a phrase view with this tag; tags are set only by updateViewOfCharacterInPhrase, and
     * no null check is made before use.
     */
    override fun updateViewOfGapInPhraseByTag(character: Char, tag: Int) {
        val phraseLetter = phraseContentView.findViewWithTag<TextView>(tag.toString())
        phraseLetter.text = character.toString()
        hideGapStyle(phraseLetter)
    }

    override fun updateViewOfLetterInPhrase(characterIndex: Int) {
        // Looks up the button by the index tag set in showTypingCharacter, then disables it and
        // styles it as used.
        val newView = missingLettersView.findViewWithTag<TextView>(characterIndex.toString())
        newView.isEnabled = false
        styleUsedMissingLetter(newView)
    }

    /**
     * Plays the sound and records the pass and the correct answer on the exercise before the
     * feedback area is populated.
     */
    override fun showPassedFeedback() {
        playSound(true)
        mExercise.isPassed = true
        mExercise.setAnswerStatus(ExerciseAnswer.Correct)
        populateFeedbackArea()
    }

    /**
     * Mirrors showPassedFeedback, but records a failure and an incorrect answer.
     */
    override fun showFailedFeedback() {
        playSound(false)
        mExercise.isPassed = false
        mExercise.setAnswerStatus(ExerciseAnswer.IncorrectAnswer())
        populateFeedbackArea()
    }

    /**
     * Returns the first button, in row order, whose character matches and that is disabled. With
     * duplicate letters the earliest used one wins, and the result is null if none has been used.
     */
    private fun findUsedMissingLetter(showTypingCharacter: Char): TextView? {
        for (i in 0 until missingLettersView.childCount) {
            val newView = missingLettersView.getChildAt(i) as TextView
            if (newView.text[0] == showTypingCharacter) {
                if (!newView.isEnabled) {
                    return newView
                }
            }
        }
        return null
    }

    /**
     * Walks rows in order and counts letters as one flat sequence. For rows of 3 and 2 letters,
     * index 4 is the second letter of the second row. A negative or too-large index returns null,
     * and every child is expected to be a row made by addLineToPhrase.
     */
    private fun findPhraseLetterView(characterIndex: Int): View? {
        var total = 0
        for (i in 0 until phraseContentView.childCount) {
            val currentLineLayout = phraseContentView.getChildAt(i) as LinearLayout
            for (j in 0 until currentLineLayout.childCount) {
                if (total == characterIndex) {
                    return currentLineLayout.getChildAt(j)
                }
                total++
            }
        }
        return null
    }

    companion object {

        /**
         * Stores the exercise and learning language in the arguments bundle, so they go with the
         * fragment rather than through constructor parameters.
         */
        @JvmStatic
        fun newInstance(exercise: UIExercise, learningLanguage: Language): TypingExerciseFragment {
            val typingFragment = TypingExerciseFragment()

            val bundle = Bundle()
            bundle.putExercise(exercise)
            bundle.putLearningLanguage(learningLanguage)

            typingFragment.arguments = bundle

            return typingFragment
        }
    }
}
