/*
 * Shows each course sentence as a row of word buttons that the learner taps to highlight words,
 * and stores every selection in the exercise model by sentence index and word position.
 * populateExerciseContent builds one FlexboxLayout per sentence. Each tap goes through
 * toggleButtonSelection, and once the model reports that all possible answers are chosen,
 * setPassed is called and the presenter restores state. markUserAnswers later depends on two
 * things: the container order must match sentence indices, and each button's tag must match its
 * word position.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.highlighter.HighlighterExerciseButton
import com.pelbeza.android.exercises.view.buttons.AnswerState
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarHighlighterExercise
import com.google.android.flexbox.FlexboxLayout
import javax.inject.Inject

class GrammarHighlighterExerciseFragment :
    ExerciseFragment<UIGrammarHighlighterExercise>(R.layout.fragment_grammar_highlighter_exercise),
    GrammarHighlighterExerciseView {
    private lateinit var instructionTextView: TextView
    private lateinit var exerciseContentView: LinearLayout
    private lateinit var scrollView: ScrollView

    @Inject
    lateinit var presenter: ExercisePresenter

    companion object {
        /**
         * Packs the exercise and learning language into the arguments bundle, so the fragment is
         * built only from its arguments.
         */
        fun newInstance(uiExercise: UIExercise, learningLanguage: Language): GrammarHighlighterExerciseFragment {
            val fragment =
                GrammarHighlighterExerciseFragment()
            val args = Bundle()
            BundleArguments.putExercise(args, uiExercise)
            BundleArguments.putLearningLanguage(args, learningLanguage)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(root: View) {
        instructionTextView = root.findViewById(R.id.instruction)
        exerciseContentView = root.findViewById(R.id.content)
        scrollView = root.findViewById(R.id.scroll_view)
    }

    override fun inject() {
        GrammarHighlighterExerciseInjector.inject(this)
    }

    override fun populateExerciseInstruction() {
        instructionTextView.text = mExercise.spannedInstructions
    }

    override fun addExtraBottomPadding() {
        addExtraBottomPaddingToScrollView(scrollView)
    }

    override fun populateExerciseContent() {
        // Clearing first keeps a repeated populate from stacking duplicate rows. Child i of this
        // layout must stay sentence i, because markUserAnswers looks rows up by that index.
        exerciseContentView.removeAllViews()
        val courseSentences = mExercise.courseLangSentences
        for (sentenceIndex in courseSentences.indices) {
            val sentenceContainer = inflateSentenceContainer()
            addSentenceButtons(sentenceIndex, sentenceContainer)
            exerciseContentView.addView(sentenceContainer)
        }
    }

    override fun populateFeedbackArea(passed: Boolean) {
        // The answer status is written into the model before the feedback area is built, so the
        // feedback reflects this result.
        mExercise.setAnswerStatus(if (passed) ExerciseAnswer.Correct else ExerciseAnswer.IncorrectAnswer())
        populateFeedbackArea()
        onFeedbackAreaPopulated()
    }

    override fun updatePhoneticsViews() {
        super.updatePhoneticsViews()
        feedbackArea?.showPhonetics(mExercise.isPhonetics)
    }


    private fun inflateSentenceContainer(): FlexboxLayout {
        val inflater = LayoutInflater.from(getExerciseContext())
        // Passing the parent with attach set to false gives the row the parent's layout params
        // without adding it. populateExerciseContent adds it after the buttons are in place.
        val sentenceContainer = inflater.inflate(R.layout.include_grammar_highlighter_sentence_container,
            exerciseContentView,
            false
        )
        return sentenceContainer as FlexboxLayout
    }

    private fun addSentenceButtons(sentenceIndex: Int, sentenceContainer: FlexboxLayout)
    {
        val words = mExercise.getSplitSentenceByIndex(sentenceIndex)
        // Word positions start at 0 for each sentence, so the same position value repeats across
        // sentences. Only the sentence index tells them apart.
        for ((wordPosition, singleWord) in words.withIndex()) {
            val button: HighlighterExerciseButton = createSentenceButton(singleWord, wordPosition, sentenceIndex)
            sentenceContainer.addView(button)
        }
    }

    private fun createSentenceButton(highlightIt: String, wordPosition: Int, sentenceIndex: Int): HighlighterExerciseButton
    {
        val button = HighlighterExerciseButton(requireContext())
        button.text = highlightIt.toFormattedText().toString()
        // The tag holds the word position so the button can be found again when marking answers
        button.tag = wordPosition
        button.setOnClickListener { v -> onSentenceButtonClicked(v, sentenceIndex, wordPosition) }
        return button
    }

    private fun onSentenceButtonClicked(v: View?, sentenceIndex: Int, wordPosition: Int)
    {
        toggleButtonSelection(v as HighlighterExerciseButton, sentenceIndex, wordPosition)
        // This check runs after every tap. Deselecting a word later does not undo an earlier
        // setPassed here.
        val hasAllAnswers: Boolean = mExercise.hasUserChosenPossibleAnswers()
        if (hasAllAnswers) {
            mExercise.setPassed()
            presenter.restoreExerciseState(hasAllAnswers, mExercise.isPassed)
        }
    }

    private fun toggleButtonSelection(button: HighlighterExerciseButton, sentenceIndex: Int, wordPosition: Int)
    {
        // A selected button can always be deselected. Selecting a new word needs the model's
        // permission, and if it refuses, the tap changes nothing.
        if (button.isConsumed) {
            mExercise.removeUserAnswer(sentenceIndex, wordPosition)
            button.unselectButton()
        } else if (mExercise.canUserChooseAnotherOption()) {
            mExercise.setUserAnswer(sentenceIndex, wordPosition)
            button.selectButton()
        }
    }

    override fun playExerciseFinishedAudio() {
        if (mExercise.isPassed) {
            // The sound depends only on the model's passed flag, not on how many words were
            // picked.
            soundPlayer.playSoundRight()
        } else {
            soundPlayer.playSoundWrong()
        }
    }

    override fun onExerciseLoadFinished(exercise: UIGrammarHighlighterExercise) {
        presenter.onExerciseLoadFinished()
        // After a reload, isExerciseFinished decides whether the presenter restores a finished
        // state, instead of the answer count used after taps.
        val hasAllAnswers: Boolean = mExercise.isExerciseFinished
        presenter.restoreExerciseState(hasAllAnswers, mExercise.isPassed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun markUserAnswers(correctAnswersShouldBeShown: Boolean)
    {
        val selectedWordsPosition = mExercise.userAnswersPositions
        for (i in mExercise.courseLangSentences.indices) {
            val sentenceContainer = exerciseContentView.getChildAt(i) as FlexboxLayout
            // This is null for a sentence with no selected words, which is why the check below
            // guards against null.
            val userSelectedCurrentWordPositions = selectedWordsPosition[i]
            for ((j, sentenceButton) in sentenceContainer.getChildren().withIndex()){
                // The lookup relies on tags 0..n-1 following child order. For example, the third
                // button in a row has tag 2 and is found with j = 2.
                val button = sentenceContainer.findViewWithTag<HighlighterExerciseButton>(j)
                val isUserAnswerCorrect: Boolean = mExercise.isAnswerCorrect(i, j)
                val isUserAnswerSelected = userSelectedCurrentWordPositions != null && userSelectedCurrentWordPositions.contains(j)

                val highlightState: AnswerState = resolveAnswerState(isUserAnswerCorrect, isUserAnswerSelected, correctAnswersShouldBeShown)
                // Clearing the selected look first lets markAnswer draw the result state on a
                // neutral button.
                button.unselectButton()
                button.markAnswer(highlightState, true)
            }
        }
    }

    private fun resolveAnswerState(isCorrectAnswer: Boolean, isAnswerSelected: Boolean, correctAnswersShouldBeShown: Boolean): AnswerState {
        // Branches are checked in order. A correct word that was not picked maps to
        // correct_not_selected only when correct answers are shown.
        return if (isCorrectAnswer && isAnswerSelected) {
            AnswerState.correct_selected
        } else if (isCorrectAnswer && correctAnswersShouldBeShown) {
            AnswerState.correct_not_selected
        } else if (!isCorrectAnswer && isAnswerSelected) {
            AnswerState.incorrect_selected
        } else {
            AnswerState.incorrect_not_selected
        }
    }

    override fun disableAnswers() {
        for (child in exerciseContentView.getChildren()) {
            // Only the buttons inside each sentence row are disabled. The rows themselves and any
            // non-Flexbox children stay enabled.
            if (child is FlexboxLayout) {
                for (child2 in child.getChildren()) {
                    child2.isEnabled = false
                }
            }
        }
    }
}
