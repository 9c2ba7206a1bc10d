/*
 * Runs a phrase-building exercise in which shuffled sentence pieces appear as buttons in a choices
 * flexbox. Tapping a piece hands that button and a fresh copy of it to an animation helper, which
 * places the copy in the answers flexbox. When the answers area holds as many buttons as the
 * exercise has split-sentence parts, the placed course-language texts and the expected ones go to
 * the presenter. The presenter then drives the markAnswer methods, setExercisePassed and
 * removeClickListeners. The lateinit views are assigned only in initViews, so every other member
 * relies on it having run first.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.phrase_builder.ConsumableExerciseButton
import com.pelbeza.android.exercises.view.buttons.AnswerState
import com.pelbeza.android.ui_model.exercises.UIPhraseBuilderExercise
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout

class GrammarPhraseBuilderFragment : ExerciseFragment<UIPhraseBuilderExercise>(LayoutIds2.fragment_grammar_phrase_builder), ExerciseView {
    private lateinit var answersArea: FlexboxLayout
    private lateinit var answersAreaWrapper: FrameLayout
    private lateinit var choicesLayout: FlexboxLayout
    private lateinit var answersAreaHint: View
    private lateinit var scrollView: ScrollView
    private lateinit var instructionText: TextView
    /**
     * Replaced as a whole on each check of the answers area and never changed in place.
     */
    private var selectedAnswers: List<String> = ArrayList()
    lateinit var presenter: ExerciseResultPresenter
    private lateinit var animationHelper: AnswerAnimationHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flexboxes share one transitions object, so adding or removing buttons in either is
        // animated.
        answersArea.setLayoutTransition(flexBoxLayoutTransitions)
        choicesLayout.setLayoutTransition(flexBoxLayoutTransitions)
    }

    override fun onExerciseLoadFinished(exercise: UIPhraseBuilderExercise) {
        showInstructions()
        populateChoices()
    }

    private fun populateChoices() {
        // Each index equals the button's child position in choicesLayout, because buttons are
        // added in this order; onChoiceClicked finds the tapped button by that index.
        for ((index, phrase) in exercise.getShuffledSentence().withIndex()) {
            val choiceButton = createChoiceButton(index, phrase) { _, _ ->
                onChoiceClicked(index)
                // The hint is refreshed on every tap, so it fades once the answers area has a
                // child.
                updateAnswersHint()
            }
            choicesLayout.addView(choiceButton)
            setFlexBoxNeverShrinkChild(choiceButton)
        }
    }

    private fun showInstructions() {
        if (exercise.hasInstructions()) {
            instructionText.text = exercise.spannedInstructions
        }
    }

    private fun onChoiceClicked(index: Int) {
        val view = choicesLayout.getChildAt(index)
        if (view is ConsumableExerciseButton) {
            // An early return for a consumed button keeps one choice from being placed twice.
            if (view.consumed) {
                return
            }
            // The copy keeps the original index and expression, and tapping it later passes the
            // original choice view to onAnswerButtonClicked.
            val newButton = createChoiceButton(index, view.expression) { _, position -> onAnswerButtonClicked(view, position) }
            // submitIfAllWordsPlaced is handed to the helper as a callback rather than called
            // here.
            animationHelper.addAnswer(answersArea, answersAreaWrapper, view, newButton) { this@GrammarPhraseBuilderFragment.submitIfAllWordsPlaced() }
        }
    }

    private fun submitIfAllWordsPlaced() {
        val answers = ArrayList<ConsumableExerciseButton>()
        for (view in answersArea.children) {
            if (view is ConsumableExerciseButton) {
                answers.add(view)
            }
        }
        // With four split parts, placing a third button gives three answers and nothing is sent;
        // the fourth placement calls the presenter.
        selectedAnswers = vw8.p0(answers.map { it.expression.courseLanguageText })
        if (selectedAnswers.size == exercise.splitSentence.size) {
            presenter.onExerciseFinished(selectedAnswers, exercise.splitSentence.map { it.courseLanguageText })
        }
    }

    private fun onAnswerButtonClicked(button: ConsumableExerciseButton, position: Int) {
        val callback = { updateAnswersHint() }
        animationHelper.onResetChoiceClicked(answersArea, button, position, callback)
    }

    private fun updateAnswersHint() {
        // The hint is fully shown only while the answers area is empty, for example after the last
        // placed button is reset.
        val newAlpha = if (answersArea.childCount > 0) 0f else 1f
        answersAreaHint.animate().alpha(newAlpha).start()
    }

    override fun addExtraBottomPadding() {
        // This throws if getFeedbackAreaView returns null; the bottom padding equals the feedback
        // area's height.
        val padding = getFeedbackAreaView()!!.height + 0
        scrollView.setPadding(0, 0, 0, padding)
    }

    override fun initViews(view: View) {
        scrollView = view.findViewById(R.id.scroll_view)
        choicesLayout = view.findViewById(R.id.choices_area)
        answersAreaHint = view.findViewById(R.id.answer_inputs_hint)
        answersArea = view.findViewById(R.id.answers_area)
        instructionText = view.findViewById(R.id.instruction)
        answersAreaWrapper = view.findViewById(R.id.answers_area_wrapper)
        animationHelper = AnswerAnimationHelper()
        // When exactly one of the interface language and the last learning language is Arabic,
        // placed answers are laid out from the end of the row.
        if (isLanguageDirectionMismatch) {
            answersArea.setFlexDirection(FlexDirection.ROW_REVERSE)
        }
    }

    private val isLanguageDirectionMismatch: Boolean
        get() = isArabicLearningWithForeignUi || isArabicUiLearningOther

    private val isArabicLearningWithForeignUi: Boolean
        get() = interfaceLanguage != Language.ar && userDataStorage.getLastLearningLanguage() == Language.ar

    private val isArabicUiLearningOther: Boolean
        get() = interfaceLanguage == Language.ar && userDataStorage.getLastLearningLanguage() != Language.ar

    override fun inject() {
        Injector4.inject(this)
    }

    override fun markAnswerWrong(index: Int, showCorrect: Boolean) {
        // The index is a child position in answersArea; the cast throws if that child is not a
        // ConsumableExerciseButton.
        val answerButton = answersArea.getChildAt(index) as ConsumableExerciseButton
        answerButton.markAnswer(AnswerState.incorrect_selected, false)
        AnswerAnimations.animateWrong(answerButton)
    }

    override fun markAnswerCorrect(index: Int, showCorrect: Boolean) {
        val answerButton = answersArea.getChildAt(index) as ConsumableExerciseButton
        val state = if (showCorrect) AnswerState.correct_selected else AnswerState.correct_not_selected
        if (showCorrect) {
            answerButton.markAnswer(state, false)
            AnswerAnimations.animateCorrect(answerButton)
        }
    }

    override fun removeClickListeners() {
        for (view in answersArea.children) {
            view.isClickable = false
        }
        for (view in choicesLayout.children) {
            view.isClickable = false
        }
    }

    override fun onIDontKnowClicked() {
        // Taps are disabled and the action button is rewired to continue before the base handling
        // runs.
        removeClickListeners()
        getActionButton()?.setOnClickListener { onContinueClicked() }
        super.onIDontKnowClicked()
    }

    override fun setExercisePassed(passed: Boolean) {
        exercise.setPassed(passed)
        exercise.setAnswerStatus(if (passed) ExerciseAnswer.Correct else ExerciseAnswer.IncorrectAnswer())
        populateFeedbackArea()
        showFeedbackArea()
        playSound(passed)
    }

    override fun updatePhoneticsViews() {
        super.updatePhoneticsViews()
        val feedbackAreaView = getFeedbackAreaView()
        feedbackAreaView?.showPhonetics(exercise.isPhonetics)
        // Every child of both flexboxes is cast, so both must hold only ConsumableExerciseButton
        // views.
        for (child in answersArea.children) {
            (child as ConsumableExerciseButton).updateText(exercise.isPhonetics)
        }
        for (child in choicesLayout.children) {
            (child as ConsumableExerciseButton).updateText(exercise.isPhonetics)
        }
    }
}
