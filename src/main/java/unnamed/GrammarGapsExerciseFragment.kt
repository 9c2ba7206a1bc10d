/*
 * Runs a fill-in-the-gaps grammar exercise. Sentence parts become plain text views or tappable gap
 * placeholders in one flex container, and the choices become buttons in another. Tapping a button
 * hides it and fills the first empty gap. Tapping a filled gap shows the matching button again and
 * clears the gap. After each change the first empty gap is highlighted and the filled expressions
 * are saved into mExercise.userAnswers, which lets a phonetics rebuild replay them. Once no gap is
 * empty, the filled list is checked, and every button and gap is marked and disabled.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.phrase_builder.ConsumableExerciseButton
import com.pelbeza.android.exercises.view.ExerciseImageAudioView
import com.pelbeza.android.exercises.view.ExercisePlaceholderText
import com.pelbeza.android.exercises.view.buttons.AnswerState
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.UIExpression
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarGapsSentenceExercise
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout

class GrammarGapsExerciseFragment :
    ExerciseFragment<UIGrammarGapsSentenceExercise>(R.layout.fragment_grammar_gaps_exercise) {

    /**
     * These lateinit views are assigned only in initViews, so reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var scrollView: ScrollView
    lateinit var instructionText: TextView
    lateinit var sentenceContainer: FlexboxLayout
    lateinit var answersContainer: FlexboxLayout
    lateinit var exerciseImageAudioView: ExerciseImageAudioView

    override fun initViews(view: View) {
        exerciseImageAudioView = view.findViewById(R.id.image_player)
        instructionText = view.findViewById(R.id.instruction)
        val hint: TextView = view.findViewById(R.id.hint)
        sentenceContainer = view.findViewById(R.id.sentence_container)
        answersContainer = view.findViewById(R.id.answers_container)

        initContinueButton(view.findViewById(R.id.button_continue))
        val rootView: View = view.findViewById(R.id.root_view)
        scrollView = view.findViewById(R.id.scroll_view)
        sentenceContainer.layoutTransition = getFlexBoxLayoutTransitions()
        answersContainer.layoutTransition = getFlexBoxLayoutTransitions()

        // Arabic is laid out from right to left
        if (isRightToLeft()) {
            // ROW_REVERSE puts the first child at the right edge, so the sentence parts and
            // choices read from right to left.
            sentenceContainer.flexDirection = FlexDirection.ROW_REVERSE
            answersContainer.flexDirection = FlexDirection.ROW_REVERSE
        }
    }

    override fun inject() {
        FragmentInjector.inject(this)
    }

    /**
     * populateSentence must run before highlightNextGap, because the highlight looks for
     * placeholders among the sentence container's children.
     */
    override fun onExerciseLoadFinished(exercise: UIGrammarGapsSentenceExercise) {
        populateInstructions()
        setUpImageAudio()
        populateSentence()
        populateAnswerButtons()
        highlightNextGap()
        playAudio()
    }

    override fun onDestroyView() {
        exerciseImageAudioView.stopAudioPlayer()
        super.onDestroyView()
    }

    override fun addExtraBottomPadding() {
        addExtraBottomPaddingToScrollView(scrollView)
    }

    override fun playAudio() {
        if (exerciseImageAudioView.hasAudio()) {
            exerciseImageAudioView.resumeAudioPlayer()
        }
    }

    fun setUpImageAudio() {
        // An empty URL is passed on as null, and any other value is passed unchanged.
        val image = if (mExercise.imageUrl.isEmpty()) {
            null
        } else mExercise.imageUrl
        exerciseImageAudioView.populate(mExercise.audioUrl, image)
    }

    /**
     * Rebuilding the sentence clears every gap, so the saved answers are replayed without
     * animation before the button texts are switched. If the replay fills all gaps, the answer is
     * checked again without sound.
     */
    override fun updatePhoneticsViews() {
        super.updatePhoneticsViews()
        populateSentence()
        restoreUserAnswers()
        feedbackAreaView()?.showPhonetics(mExercise.isPhonetics)
        answersContainer.getChildren().map { it as ConsumableExerciseButton }.map {
            it.updateText(mExercise.isPhonetics)
        }
    }

    fun populateInstructions() {
        instructionText.text = mExercise.spannedInstructions
    }

    fun populateSentence() {
        sentenceContainer.removeAllViews()
        // Part order is kept, so the i-th placeholder later lines up with answersGaps[i] in
        // markAnswers.
        mExercise.sentenceGaps.map { createSentencePart(it) }.forEach { addSentenceView(it) }
    }

    fun addSentenceView(view: View) {
        sentenceContainer.addView(view)
        setFlexBoxNeverShrinkChild(view)
    }

    fun createSentencePart(text: String): View =
        if (isGapText(text)) createGapPlaceholder() else createTextView(text)

    /**
     * The style goes in as defStyleRes, with defStyleAttr set to 0, so only that style supplies
     * the defaults.
     */
    fun createTextView(text: String) =
        TextView(requireContext(), null, 0, R.style.EntityTextBox).apply { setText(text) }

    fun createGapPlaceholder(): ExercisePlaceholderText {
        val placeholder = ExercisePlaceholderText(requireContext())
        // The placeholder starts out empty, and a tap on it is routed to onGapClicked.
        placeholder.reset()
        placeholder.setOnClickListener { onGapClicked(placeholder) }
        return placeholder
    }

    fun restoreUserAnswers() {
        // Matching goes by courseLanguageText and always takes the first button with that text.
        // Two saved answers with the same text therefore both resolve to the same button.
        for (answer in mExercise.userAnswers) {
            answersContainer.getChildren()
                .map { it as ConsumableExerciseButton }
                .firstOrNull { it.expression.courseLanguageText == answer.courseLanguageText }?.let {
                    onAnswerSelected(it, false)
                }
        }
    }

    fun populateAnswerButtons() {
        answersContainer.removeAllViews()

        // map is used here only for its side effects: each button is added in choice order, then
        // wired so that a user tap animates.
        mExercise.choices
            .map { createAnswerButton(it) }
            .map { addAnswerButton(it) }
            .map { button -> button.setOnClickListener { onAnswerSelected(button, true) } }
    }

    fun addAnswerButton(button: ConsumableExerciseButton): ConsumableExerciseButton {
        answersContainer.addView(button)
        return button
    }

    fun createAnswerButton(expression: UIExpression): ConsumableExerciseButton =
        ConsumableExerciseButton(requireContext()).apply {
            populate(expression, true, mExercise.isPhonetics)
        }

    /**
     * The answers are saved before the check, so userAnswers holds the full set by the time
     * checkAnswer runs.
     */
    fun onAnswerSelected(button: ConsumableExerciseButton, animate: Boolean) {
        button.hideButton()
        fillFirstEmptyGap(button)
        highlightNextGap()
        saveUserAnswers()
        if (areAllGapsFilled()) {
            checkAnswer(mExercise.isCorrect(getFilledExpressions()), animate)
        }
    }

    /**
     * When no gap is empty, firstOrNull yields null and nothing is filled.
     */
    fun fillFirstEmptyGap(button: ConsumableExerciseButton) {
        sentenceContainer.getChildren()
            .filterIsInstance<ExercisePlaceholderText>()
            .firstOrNull { it.expression == null }
            ?.populate(button.expression, isPhoneticsEnabled())
    }

    /**
     * A tap on an empty gap does nothing. For a filled gap, first requires a button whose
     * expression equals the gap's expression, and throws NoSuchElementException if there is none.
     */
    fun onGapClicked(textView: ExercisePlaceholderText) {
        if (!textView.isEmpty()) {
            answersContainer.getChildren()
                .map { it as ConsumableExerciseButton }
                .first { it.expression == textView.expression }
                .showButton()
            textView.reset()
            highlightNextGap()
            saveUserAnswers()
        }
    }

    /**
     * Every gap is reset to grey first, so only the earliest empty gap is blue. Once all gaps are
     * filled, none is blue.
     */
    fun highlightNextGap() {
        val views = sentenceContainer.getChildren().filterIsInstance<ExercisePlaceholderText>()
        val nextEmptyGap = views.firstOrNull { it.isEmpty() }
        views.forEach { it.changeUnderlineColor(R.color.pelbeza_grey_silver) }
        nextEmptyGap?.changeUnderlineColor(R.color.pelbeza_blue)
    }

    /**
     * Sound and the feedback animation happen only when animate is true, so answers restored
     * during a phonetics rebuild are checked silently.
     */
    fun checkAnswer(correct: Boolean, animate: Boolean) {
        mExercise.isPassed = correct
        mExercise.answerStatus = if (correct) {
            ExerciseAnswer.Correct
        } else {
            ExerciseAnswer.IncorrectAnswer()
        }
        markAnswers(correct, animate)
        populateFeedbackArea()
        if (animate) {
            playSound(correct)
            animateFeedbackArea()
        }
    }

    /**
     * A button is marked correct when its expression is among answersGaps, whether or not it was
     * chosen. Gaps are compared by position. For example, with answersGaps [is, the] and gaps
     * filled [the, is], both gaps compare unequal. answersGaps needs at least as many entries as
     * there are placeholders.
     */
    fun markAnswers(correct: Boolean, animate: Boolean) {
        val answersGaps = mExercise.answersGaps
        answersContainer.getChildren()
            .map { it as ConsumableExerciseButton }
            .forEach {
                it.markAnswer(toAnswerState(mExercise.answersGaps.contains(it.expression)), animate)
                it.isEnabled = false
            }
        sentenceContainer.getChildren()
            .filterIsInstance<ExercisePlaceholderText>()
            .forEachIndexed { index, placeholderText ->
                placeholderText.onExerciseFinished(
                    correct,
                    answersGaps[index].courseLanguageText == placeholderText.expression?.courseLanguageText,
                    animate
                )
                placeholderText.isEnabled = false
            }
    }

    fun toAnswerState(correct: Boolean) = if (correct) {
        AnswerState.correct_not_selected
    } else {
        AnswerState.incorrect_not_selected
    }

    /**
     * The result is in sentence order. Empty gaps are dropped before !!, which relies on every
     * non-empty gap holding an expression.
     */
    fun getFilledExpressions(): List<UIExpression> =
        sentenceContainer.getChildren()
            .filterIsInstance<ExercisePlaceholderText>()
            .filter { !it.isEmpty() }
            .map { it.expression!! }

    /**
     * Only Arabic switches the layout to right to left.
     */
    fun isRightToLeft() = learningLanguage == Language.ar

    /**
     * This is also true when the sentence has no gaps, because none returns true on an empty list.
     */
    fun areAllGapsFilled() =
        sentenceContainer.getChildren()
            .filterIsInstance<ExercisePlaceholderText>()
            .none { it.isEmpty() }

    // Sentence parts containing an underscore mark a gap
    fun isGapText(text: String) = text.contains('_')

    fun isPhoneticsEnabled() = mExercise.isPhonetics

    /**
     * userAnswers is replaced on every fill or clear, and restoreUserAnswers replays it.
     */
    fun saveUserAnswers() {
        mExercise.userAnswers = getFilledExpressions()
    }

    companion object {
        /**
         * The exercise and the learning language travel in the fragment's arguments bundle, which
         * the system keeps when it recreates the fragment.
         */
        fun newInstance(uiExercise: UIExercise, learningLanguage: Language) =
            GrammarGapsExerciseFragment().apply {
                arguments = Bundle().apply {
                    putExercise(uiExercise)
                    putLearningLanguage(learningLanguage)
                }
            }
    }
}
