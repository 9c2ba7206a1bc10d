/*
 * Shows a grammar fill-in-the-gap typing exercise: once the exercise loads, it lays out the
 * sentence as a row of word views, turns the word containing an underscore into an editable box
 * and plays the exercise audio. The continue button is shown only while the typed input is
 * non-blank. Pressing it grades the input against the learning language stored in the fragment
 * arguments, shows feedback and then rebinds the same button to move on. A shared Handler runs the
 * delayed keyboard and scroll actions, and onPause clears them. typingEditBox is assigned only
 * when a gap word is built, so grading and input methods need the word list to contain one.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.view.ExerciseImageAudioView
import com.pelbeza.android.exercises.view.TypingEditTextFlexBox
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarTypingExercise
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import javax.inject.Inject

class GrammarTypingExerciseFragment : ExerciseFragment<UIGrammarTypingExercise>(R.layout.fragment_exercise_grammar_typing),
    AudioPlaybackListener, TypingInputListener {

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so every posted
     * keyboard and scroll callback runs there.
     */
    private val handler = Handler()

    @Inject
    lateinit var sessionPreferencesDataSource: UserDataStorage

    private lateinit var instructionText: TextView
    private lateinit var hint: TextView
    private lateinit var typingContainer: FlexboxLayout
    private lateinit var exerciseImageAudioView: ExerciseImageAudioView
    private lateinit var typingEditBox: TypingEditTextFlexBox
    private lateinit var rootView: View
    private lateinit var scrollView: ScrollView

    override fun inject() {
        Injector4.inject(this)
    }

    companion object {
        /**
         * Both values go into the arguments because isLearningArabic and onContinueButtonClicked
         * read the language back from them; without it the !! in onContinueButtonClicked throws.
         */
        fun newInstance(uiExercise: UIExercise, learningLanguage: Language): GrammarTypingExerciseFragment {
            val fragment = GrammarTypingExerciseFragment()
            val bundle = Bundle()
            BundleHelper.putExercise(bundle, uiExercise)
            BundleHelper.putLearningLanguage(bundle, learningLanguage)

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews(view: View) {
        exerciseImageAudioView = view.findViewById(R.id.image_player)
        instructionText = view.findViewById(R.id.instruction)
        hint = view.findViewById(R.id.hint)
        typingContainer = view.findViewById(R.id.typing_container)
        continueButton = view.findViewById(R.id.button_continue)
        rootView = view.findViewById(R.id.root_view)
        scrollView = view.findViewById(R.id.scroll_view)

        // For Arabic the flex row is reversed, so words added in list order appear right to left.
        if (isLearningArabic()) {
            typingContainer.flexDirection = FlexDirection.ROW_REVERSE
        }
    }

    fun initListeners() {
        exerciseImageAudioView.setAudioPlaybackListener(this)
        continueButton?.setOnClickListener {
            onContinueButtonClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun isLearningArabic() = BundleHelper.getLearningLanguage(arguments) === Language.ar

    /**
     * The words, and with them the edit box, are built before audio starts; the edit box schedules
     * the keyboard to open 500 ms later.
     */
    override fun onExerciseLoadFinished(exercise: UIGrammarTypingExercise) {
        populateInstructions()
        populateHint()
        setUpImageAudio()
        populateWords()
        playAudio()
    }

    private fun populateHint() {
        // An empty hint leaves the hint view's visibility untouched; nothing here hides it again.
        if (mExercise.hint.isNotEmpty()) {
            hint.text = mExercise.hint
            hint.makeVisible()
        }
    }

    private fun addTypingView(view: TextView) {
        typingContainer.addView(view)
        setFlexBoxNeverShrinkChild(view)
    }

    private fun populateWords() {
        // Clearing first keeps a repopulation, such as from updatePhoneticsViews, from duplicating
        // words; each pass creates a fresh edit box, and earlier typed text is not copied into it.
        typingContainer.removeAllViews()
        val words = mExercise.splitWords
        // Splitting ["I", "___", "happy"] yields a text view, an edit box and a text view, added
        // in that order.
        words.map {
            createWordView(it)
        }.forEach {
            addTypingView(it)
        }
    }

    // Words containing an underscore mark the gap to be typed in
    private fun String.containsGap() = contains('_')

    /**
     * If several words contain an underscore, typingEditBox ends up as the last box created, and
     * only that box is read and graded.
     */
    private fun createWordView(word: String): TextView {
        return if (word.containsGap()) createTypingEditBox() else createWordTextView(word)
    }

    private fun createWordTextView(word: String): TextView {
        val textView = TextView(requireContext(), null, 0, R.style.EntityTextBox)
        textView.text = word
        return textView
    }

    private fun showKeyboardAndScrollDown() {
        // The guards stop repeated posts from reopening the keyboard when the box already has
        // focus or a keyboard is showing.
        if (typingEditBox.isFocusable && !typingEditBox.hasFocus() && !KeyboardUtils.isKeyboardVisible(context)) {
            KeyboardUtils.showKeyboard(context, typingEditBox)
            handler.postDelayed({ scrollToBottom() }, 100)
        }
    }

    fun scrollToBottom() {
        scrollView.smoothScrollTo(scrollView.scrollY, scrollView.bottom)
    }

    private fun createTypingEditBox(): TypingEditTextFlexBox {
        typingEditBox = TypingEditTextFlexBox(requireContext())

        typingEditBox.setHint(mExercise.longestAnswer)
        typingEditBox.setOnInputListener(this)
        handler.postDelayed({ showKeyboardAndScrollDown() }, 500)
        return typingEditBox
    }

    override fun onUserTyped(input: String) {
        val initialScrollY = scrollView.scrollY
        scrollView.scrollTo(initialScrollY, scrollView.bottom)
        val continueButton = continueButton!!
        // Whitespace-only input such as "  " trims to empty and hides the button;
        // showContinueButton runs only when the button is not yet visible.
        if (input.trim().isEmpty()) {
            continueButton.makeGone()
        } else if (continueButton.isNotVisible()) {
            showContinueButton()
        }
    }

    /**
     * The content description is ignored; the current text of the single edit box is returned.
     */
    override fun getTypedInput(contentDescription: String): String {
        return typingEditBox.input
    }

    override fun updatePhoneticsViews() {
        super.updatePhoneticsViews()
        getFeedbackArea()?.showPhonetics(mExercise.isPhonetics)

        populateWords()
    }

    private fun populateInstructions() {
        instructionText.text = mExercise.spannedInstructions
    }

    private fun checkAnswer(learningLanguage: Language): ExerciseAnswer? {
        return mExercise.isAnswerCorrect(typingEditBox.input, learningLanguage)
    }

    fun onContinueButtonClicked() {
        val learningLanguage = BundleHelper.getLearningLanguage(arguments)
        val correctAnswer = checkAnswer(learningLanguage!!)
        mExercise.answerStatus = correctAnswer
        // Unanswered, Empty, CorrectWithAlternative and Correct mark the exercise passed; any
        // other result, including null from checkAnswer, counts as failed.
        val isPassed = when (correctAnswer) {
            is ExerciseAnswer.Unanswered,
            is ExerciseAnswer.Empty,
            is ExerciseAnswer.CorrectWithAlternative,
            ExerciseAnswer.Correct -> {
                mExercise.setPassed()
                true
            }
            else -> false
        }

        // The transition is set before feedback is populated, so the layout changes that follow
        // are animated.
        typingContainer.layoutTransition = getFlexBoxLayoutTransitions()
        populateFeedbackArea()
        KeyboardUtils.hideKeyboard(requireActivity(), getKeyboardAnchorView())
        playSound(isPassed)
        typingEditBox.onExerciseFinished(isPassed, disableAfterFinish = true)
        showFeedbackArea()
        // After grading, the button advances instead of grading again.
        continueButton?.setOnClickListener {
            goToNextExercise()
        }
    }

    fun setUpImageAudio() {
        // An empty image URL is passed as null rather than as an empty string.
        val imageUrl = if (mExercise.imageUrl.isEmpty()) {
            null
        } else {
            mExercise.imageUrl
        }
        exerciseImageAudioView.populate(mExercise.audioUrl, imageUrl)
    }

    override fun onPause() {
        // A null token removes every pending callback on this handler, including the 500 ms
        // keyboard and 100 ms scroll posts.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onDestroyView() {
        exerciseImageAudioView.stopAudioPlayer()
        super.onDestroyView()
    }

    override fun playAudio() {
        // Resumes only when audio was set up by setUpImageAudio.
        if (exerciseImageAudioView.hasAudio()) {
            exerciseImageAudioView.resumeAudioPlayer()
        }
    }

    override fun stopAudio() {
        exerciseImageAudioView.stopAudioPlayer()
    }

    override fun addExtraBottomPadding() {
        addExtraBottomPaddingToScrollView(scrollView)
    }

    override fun onMainPlayerAudioPlaying() {

    }
}
