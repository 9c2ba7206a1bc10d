/*
 * Shows a multiple-choice exercise. When the exercise loads, the fragment fills in the
 * instructions, the image and audio, and the question, then builds one answer button per possible
 * answer. Next it restores any finished state and resumes the audio. Clicking a button stores the
 * answer on the shared mExercise, fills the feedback area, marks every button and disables them,
 * then plays a sound and reports the exercise answered after 350 ms. Buttons are found again by
 * comparing their text with the exercise's answer strings. initViews must run before
 * onExerciseLoadFinished, because every lateinit view field is set there.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.pelbeza.android.common.course.model.DisplayLanguage
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.view.ExerciseImageAudioView
import com.pelbeza.android.exercises.view.buttons.AnswerState
import com.pelbeza.android.exercises.view.buttons.NewExerciseTextImageButton
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.UIExpressionWithImage
import com.pelbeza.android.ui_model.exercises.UIMCQExercise
import javax.inject.Inject

class MultipleChoiceExerciseFragment : ExerciseFragment<UIMCQExercise>(LayoutIds2.fragment_multiple_choice_exercise), AudioPlaybackListener {
    private lateinit var scrollView: ScrollView
    private lateinit var instructionText: TextView
    private lateinit var questionText: TextView
    private lateinit var mcqEntitiesContainer: LinearLayout
    private lateinit var exerciseImageAudioView: ExerciseImageAudioView

    @Inject
    lateinit var monolingualCourseChecker: MonolingualCourseChecker

    /**
     * Stops audio before the base class tears down the view, so playback does not outlive the
     * views.
     */
    override fun onDestroyView() {
        exerciseImageAudioView.stopAudioPlayer()
        super.onDestroyView()
    }

    override fun initViews(view: View) {
        exerciseImageAudioView = view.findViewById(IdRes4.image_player)
        instructionText = view.findViewById(IdRes4.instruction)
        questionText = view.findViewById(IdRes4.entity_question)
        mcqEntitiesContainer = view.findViewById(IdRes4.mcq_entities_container)
        scrollView = view.findViewById(IdRes4.scroll_view)
        // Registers this fragment for playback callbacks; its onMainPlayerAudioPlaying does
        // nothing.
        exerciseImageAudioView.audioPlaybackListener = this
    }

    override fun addExtraBottomPadding() {
        addExtraBottomPaddingToScrollView(scrollView)
    }

    /**
     * Order matters: restoreFinishedState looks up buttons created by populateAnswerButtons, and
     * its non-null assertions would throw if the buttons did not exist yet.
     */
    override fun onExerciseLoadFinished(exercise: UIMCQExercise) {
        setUpInstructions()
        setUpImageAudio()
        setUpQuestion()
        populateAnswerButtons()
        restoreFinishedState()
        playAudio()
    }

    override fun inject() {
        Injector4.inject(this)
    }

    override fun playAudio() {
        // Resumes playback only when the exercise has audio, so exercises without audio stay
        // silent.
        if (exerciseImageAudioView.hasAudio()) {
            exerciseImageAudioView.resumeAudioPlayer()
        }
    }

    private fun populateAnswerButtons() {
        // Clears earlier buttons so a second load does not duplicate the answers.
        mcqEntitiesContainer.removeAllViews()
        mExercise.possibleAnswers.indices.forEach { i ->
            val button = NewExerciseTextImageButton(requireContext())
            bindAnswerButton(button, i)
            mcqEntitiesContainer.addView(button, createAnswerLayoutParams())
        }
    }

    /**
     * Rebuilds a completed exercise without a click: the correct button is marked, all buttons are
     * disabled, and a wrong user answer is marked incorrect. The remaining buttons are then marked
     * against the user's button. A passed exercise leaves the user's button as the already-marked
     * correct one.
     */
    private fun restoreFinishedState() {
        if (mExercise.isFinished) {
            markCorrectAnswer()
            disableAnswers()
            val userAnswer = mExercise.userAnswer
            if (!mExercise.isPassed()) {
                findButtonByText(userAnswer)!!.markAnswer(AnswerState.incorrect_selected, false)
            }
            onExerciseAnswered()
            markOtherAnswers(findButtonByText(userAnswer))
        }
    }

    /**
     * The cast assumes every child of the container is an answer button.
     */
    fun disableAnswers() {
        for (child in getChildren(mcqEntitiesContainer)) {
            (child as NewExerciseTextImageButton).disable()
        }
    }

    private fun markCorrectAnswer() {
        val correctAnswerButton = getCorrectAnswerButton()
        correctAnswerButton!!.markAnswer(AnswerState.correct_selected, true)
    }

    private fun getCorrectAnswerButton(): NewExerciseTextImageButton? {
        return findButtonByText(mExercise.correctAnswer)
    }

    /**
     * Linear scan: the first button whose text equals the given string wins, and null is returned
     * when none matches.
     */
    private fun findButtonByText(text: String): NewExerciseTextImageButton? {
        for (child in getChildren(mcqEntitiesContainer)) {
            val button = child as NewExerciseTextImageButton
            if (button.getText() == text) {
                return button
            }
        }
        return null
    }

    private fun markOtherAnswers(selectedButton: NewExerciseTextImageButton?) {
        for (child in getChildren(mcqEntitiesContainer)) {
            if (child != selectedButton) {
                // Example: buttons A (correct), B and C with B selected give A
                // correct_not_selected and C incorrect_not_selected, while B keeps its own state.
                val isCorrectButton = child == getCorrectAnswerButton()
                val answerState = if (isCorrectButton) AnswerState.correct_not_selected else AnswerState.incorrect_not_selected
                (child as NewExerciseTextImageButton).markAnswer(answerState, false)
            }
        }
    }

    private fun bindAnswerButton(button: NewExerciseTextImageButton, index: Int) {
        val uiExpressionWithImage = mExercise.possibleAnswers[index]
        val answer = getAnswerLanguageText(uiExpressionWithImage)
        // When the exercise does not show answer images, an empty URL is passed instead of the
        // expression's image.
        val imageUrl = if (mExercise.getAnswerDisplayImages()) uiExpressionWithImage.imageUrl else ""
        // Correctness is decided once here and captured by the click listener, so later clicks do
        // not re-evaluate it.
        val answerCorrect = mExercise.isAnswerCorrect(answer)
        // The tag holds the answer in the display language, while the visible text and the view id
        // come from the distractor text at the same index.
        button.setTag(answer)
        button.setText(mExercise.getDistractorText(index), imageUrl)
        button.setId(mExercise.getDistractorText(index).hashCode())
        button.setCallback(createAnswerClickListener(answer, answerCorrect))
    }

    private fun createAnswerLayoutParams(): LinearLayout.LayoutParams {
        val context = requireContext()
        val margin = context.resources.getDimension(DimenRes4.generic_spacing_medium_large).toInt()
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; only a bottom margin separates
        // the stacked buttons.
        val layoutParams = LinearLayout.LayoutParams(-1, -2)
        layoutParams.setMargins(0, 0, 0, margin)
        return layoutParams
    }

    private fun createAnswerClickListener(answer: String, isAnswerCorrect: Boolean): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Ignores clicks once the exercise is finished, so the first answer is final.
                if (mExercise.isFinished) return
                // The answer is stored on the exercise before the feedback area is filled and
                // before the buttons are marked.
                storeUserAnswer(isAnswerCorrect, answer)
                populateFeedbackArea()
                onAnswerSelected(view, isAnswerCorrect)
            }
        }
    }

    override fun updatePhoneticsViews() {
        super.updatePhoneticsViews()
        // Index i pairs each child with the distractor text at the same position, matching the
        // order in which populateAnswerButtons added them; the safe cast skips any other view.
        for ((i, child) in getChildren(mcqEntitiesContainer).withIndex()) {
            (child as? NewExerciseTextImageButton)?.updateText(mExercise.getDistractorText(i))
        }
        // The question is only refreshed if setUpQuestion left it visible.
        if (isVisible(questionText)) {
            questionText.text = mExercise.questionInCourseLanguage
        }
        getFeedbackAreaView()?.showPhonetics(mExercise.isPhonetics())
    }

    private fun setUpInstructions() {
        instructionText.text = if (mExercise.hasInstructions()) mExercise.spannedInstructions else getString(StringRes4.choose_correct_answer)
    }

    fun setUpImageAudio() {
        val imageUrl = if (mExercise.isAutoGenerated) null else mExercise.imageUrl
        exerciseImageAudioView.populate(mExercise.audioUrl, imageUrl)
    }

    private fun setUpQuestion() {
        val question = mExercise.questionInCourseLanguage
        // The question is shown only when it is non-empty, the entity should be shown, and the
        // course is not monolingual; otherwise the view is removed from the layout.
        if (question.isNotEmpty() && mExercise.shouldShowEntity() && !monolingualCourseChecker.isMonolingual()) {
            questionText.text = mExercise.questionInCourseLanguage
        } else {
            makeGone(questionText)
        }
    }

    private fun getAnswerLanguageText(imageExpression: UIExpressionWithImage): String {
        return if (mExercise.getAnswerDisplayLanguage() == DisplayLanguage.COURSE) {
            imageExpression.courseLanguageText
        } else {
            imageExpression.interfaceLanguageText
        }
    }

    private fun storeUserAnswer(isPassed: Boolean, answer: String) {
        mExercise.setPassed(isPassed)
        mExercise.setUserAnswer(answer)
        // A correct answer maps to ExerciseAnswer.Correct and a wrong one to a new IncorrectAnswer
        // instance.
        mExercise.setAnswerStatus(if (isPassed) ExerciseAnswer.Correct else ExerciseAnswer.IncorrectAnswer())
    }

    private fun onAnswerSelected(view: View?, isAnswerCorrect: Boolean) {
        val selectedButton = view as NewExerciseTextImageButton
        markSelectedAnswer(isAnswerCorrect, selectedButton)
        markOtherAnswers(selectedButton)
        disableAnswers()
        // Buttons are marked and disabled at once, but the sound and the answered callback wait
        // 350 ms.
        doDelayedFragment(this, 350L, object : () -> Unit {
            override fun invoke() {
                playSound(isAnswerCorrect)
                onExerciseAnswered()
            }
        })
    }

    private fun markSelectedAnswer(isCorrect: Boolean, selected: NewExerciseTextImageButton) {
        selected.markAnswer(if (isCorrect) AnswerState.correct_selected else AnswerState.incorrect_selected, true)
    }

    override fun onMainPlayerAudioPlaying() {}

    companion object {
        /**
         * Packs the exercise, access flag and learning language into the fragment arguments, which
         * the framework restores when it recreates the fragment.
         */
        fun newInstance(exercise: UIExercise, isAccessAllowed: Boolean, learningLanguage: Language): MultipleChoiceExerciseFragment {
            val multipleChoiceExerciseFragment = MultipleChoiceExerciseFragment()
            val arguments = Bundle()
            putExercise(arguments, exercise)
            putAccessAllowed(arguments, isAccessAllowed)
            putLearningLanguage(arguments, learningLanguage)
            multipleChoiceExerciseFragment.arguments = arguments
            return multipleChoiceExerciseFragment
        }
    }
}
