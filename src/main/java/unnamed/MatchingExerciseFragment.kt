/*
 * Builds and runs a matching exercise: once the exercise has loaded and the drag area is laid out
 * tall enough, it creates one target view per second-set item, stacks the first-set input views
 * below them, and places a draggable view over each input view. Clicks on draggables and drop
 * callbacks from targets change the assignments held by uiMatchingExercise, which is the shared
 * state every other method reads to highlight the next empty target, restore drops and check
 * answers. When every target is filled, answers are checked, wrong ones are unassigned and a retry
 * is used, and correct targets are disabled.
 */
package unnamed

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.view.DraggableView
import com.pelbeza.android.exercises.view.TargetDragView
import com.pelbeza.android.ui_model.exercises.UIExercise
import com.pelbeza.android.ui_model.exercises.UIMatchingExercise

/**
 * Generated view ids form consecutive ranges: inputs take 1 to firstSetSize, targets take
 * firstSetSize+1 to firstSetSize+secondSetSize, and draggables follow after those.
 */
class MatchingExerciseFragment : ExerciseFragment<UIMatchingExercise>(LayoutIds2.fragment_exercise_matching) {

    /**
     * inputViews and draggableViews run in parallel, since draggableViews[i] is created over
     * inputViews[i], and updatePhoneticsViews depends on that shared index.
     */
    private var inputViews: MutableList<InputView> = ArrayList()
    private var draggableViews: MutableList<DraggableView> = ArrayList()
    private var targetViews: MutableList<TargetDragView> = ArrayList()

    /**
     * Assigned in onExerciseLoadFinished; as a lateinit, any read before that throws.
     */
    lateinit var uiMatchingExercise: UIMatchingExercise
    lateinit var dragAndDropArea: ViewGroup
    lateinit var viewToLeftOfTargets: View
    lateinit var viewToRightOfInputs: View
    lateinit var scrollView: ScrollView
    lateinit var instructions: TextView

    /**
     * Works as a toggle: a draggable whose text is already assigned is unassigned and sent back,
     * and any other draggable goes to the first empty target. If no target is empty, the safe call
     * in dropOnFirstEmptyTarget does nothing.
     */
    private fun onDraggableClicked(draggableView: DraggableView) {
        if (uiMatchingExercise.hasInputStringBeingSelected(draggableView.text)) {
            uiMatchingExercise.removeUserOption(draggableView.text)
            draggableView.moveBackToInputView()
        } else {
            dropOnFirstEmptyTarget(draggableView)
        }

        highlightNextDropView()
    }

    /**
     * True while at least one retry remains; a placement test starts with NO_RETRIES, so there it
     * is false from the start.
     */
    private fun hasRetriesLeft(): Boolean {
        return uiMatchingExercise.getRetries() > NO_RETRIES
    }

    private fun addDraggableViews() {
        draggableViews.clear()
        // With first and second sets of three items each, the draggables get ids 7, 8 and 9.
        for ((i, inputView) in inputViews.withIndex()) {
            val draggableView = DragAndDropViewFactory.createDraggableViewOnTopOfInputView(inputView, requireActivity())

            draggableView.setOnClickListener { draggableView ->
                onDraggableClicked(draggableView as DraggableView)
            }

            // Ids follow after those of the input and target views
            draggableView.id = (uiMatchingExercise.getFirstSetSize() + uiMatchingExercise.getSecondSetSize() + i + 1)
            dragAndDropArea.addView(draggableView)
            draggableViews.add(draggableView)
        }
    }

    private fun createInputView(text: String, id: Int): InputView {
        return InputView(requireActivity(), text).apply {
            this.id = id
        }
    }

    /**
     * topAnchorId is the id of the last target view, so the first input sits below the targets and
     * each later input sits below the previous one.
     */
    private fun addInputViews(topAnchorId: Int) {
        inputViews.clear()
        var anchorId = topAnchorId
        for (i in 0 until uiMatchingExercise.getFirstSetSize()) {
            val text = uiMatchingExercise.getFirstSetTextAt(i)
            val inputView = createInputView(text, i + 1)

            val layoutParams = DragAndDropViewFactory.createLayoutParamsForInputView(viewToRightOfInputs.id).apply {
                addRule(RelativeLayout.BELOW, anchorId)
                topMargin = resources.getDimensionPixelOffset(R.dimen.generic_spacing_small_medium)
            }

            dragAndDropArea.addView(inputView, layoutParams)
            anchorId = inputView.id
            inputViews.add(inputView)
        }
    }

    private fun createTargetView(text: String, id: Int): TargetDragView {
        val targetView = TargetDragView(requireActivity()).apply {
            this.id = uiMatchingExercise.getFirstSetSize() + id
            this.text = text

            setDragActionsListener(object : TargetDragView.DragActionsListener {
                override fun onDrop(draggedText: String, targetText: String) {
                    uiMatchingExercise.assignOption(draggedText, targetText)
                    if (uiMatchingExercise.hasUserFilledAll()) {
                        onExerciseCompleted()
                    }
                    highlightNextDropView()
                }

                override fun onDragged(draggedText: String, targetText: String) {
                    uiMatchingExercise.removeUserOption(draggedText)
                }

                override fun onBackToInput(originalText: String) {
                    uiMatchingExercise.removeUserOption(originalText)
                    highlightNextDropView()
                }
            })
        }

        return targetView
    }

    /**
     * Returns the id of the last target so that inputs can be placed below it, or -1 when the
     * second set is empty. With firstSetSize 3 and three targets, the ids are 4, 5 and 6, and 6 is
     * returned.
     */
    private fun addTargetViews(): Int {
        targetViews.clear()
        var anchorId = -1
        for (i in 0 until uiMatchingExercise.getSecondSetSize()) {
            val text = uiMatchingExercise.getSecondSetTextAt(i)
            val targetView = createTargetView(text, i + 1)

            val layoutParams = DragAndDropViewFactory.createLayoutParamsForTargetView(viewToLeftOfTargets.id).apply {
                addRule(RelativeLayout.BELOW, anchorId)
                topMargin = resources.getDimensionPixelOffset(R.dimen.generic_spacing_small_medium)
            }

            dragAndDropArea.addView(targetView, layoutParams)

            anchorId = targetView.id
            targetViews.add(targetView)
        }
        return anchorId
    }

    /**
     * Order matters: inputs anchor below the last target's id, and draggables are created on top
     * of input views that must already exist.
     */
    private fun layoutExerciseViews() {
        val targetViewsBottomAnchorId = addTargetViews()
        addInputViews(targetViewsBottomAnchorId)
        addDraggableViews()
    }

    /**
     * Clearing the listener and disabling the view stops correct targets from reporting any
     * further drops or drags.
     */
    private fun disableCorrectTargets() {

        for (targetView in targetViews) {

            if (uiMatchingExercise.isUserAnswerCorrect(targetView.text)) {
                targetView.setDragActionsListener(null)
                targetView.isEnabled = false
            }
        }
    }

    /**
     * Returns the first target in list order that has no assigned input, or null when all are
     * filled.
     */
    private fun findEmptyTarget(): TargetDragView? {
        for (targetView in targetViews) {

            val inputText = uiMatchingExercise.getUserInputForTarget(targetView.text)
            if (inputText == null) {
                return targetView
            }
        }
        return null
    }

    /**
     * Returns false when the fragment is detached; otherwise, on a 1920 px tall display the area
     * must be taller than 960 px.
     */
    private fun isDragAreaLargeEnough(): Boolean {
        val displayMetrics = DisplayMetrics()
        activity
            ?: return false

        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val heightPixels = displayMetrics.heightPixels

        return dragAndDropArea.height > heightPixels / 2
    }

    /**
     * Every draggable whose text equals the stored input is moved to the target and registered as
     * its drop view.
     */
    private fun restoreDrop(targetView: TargetDragView, draggableText: String?) {
        for (draggableView in draggableViews) {
            if (draggableView.text == draggableText) {
                draggableView.moveToTargetView(targetView)
                targetView.setDropView(draggableView)
            }
        }
    }

    private fun restoreTargetDrops() {
        for (targetView in targetViews) {
            val draggableText = uiMatchingExercise.getUserInputForTarget(targetView.text)
            restoreDrop(targetView, draggableText)
        }
    }

    private fun dropOnFirstEmptyTarget(draggableView: DraggableView) {
        val firstAvailableTarget = findEmptyTarget()
        firstAvailableTarget?.onViewDropped(draggableView)
    }

    /**
     * Placement tests get no retries and other exercises get MAX_RETRIES. The layout listener runs
     * on each layout pass until the area is tall enough, then builds the views, restores state and
     * removes itself, so the views are built once.
     */
    override fun onExerciseLoadFinished(exercise: UIMatchingExercise) {
        uiMatchingExercise = exercise
        uiMatchingExercise.setRetries(if (requireActivity() is PlacementTestExercisesView) NO_RETRIES else MAX_RETRIES)
        if (exercise.hasInstructions()) {
            instructions.setText(exercise.spannedInstructions)
        }
        // Views are built only once the drag area has been laid out tall enough
        dragAndDropArea.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isDragAreaLargeEnough()) {
                    layoutExerciseViews()

                    restoreState()

                    dragAndDropArea.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    highlightNextDropView()
                }
            }
        })
    }

    /**
     * The sound follows whatever isPassed reports after setPassed, and then the answers are
     * submitted.
     */
    private fun onExerciseCompleted() {
        uiMatchingExercise.setPassed()

        if (uiMatchingExercise.isPassed()) {
            SoundPlayer.playSoundRight()
        } else {
            SoundPlayer.playSoundWrong()
        }

        submitAnswers()
    }

    /**
     * Each draggable's text is mapped back to its target key. Wrong ones are unassigned, so their
     * targets become empty again. With MAX_RETRIES 2, two wrong fills lower retries to 1 and then
     * 0, and a third wrong fill ends the exercise because hasRetriesLeft is false.
     */
    private fun checkAnswers() {
        var allCorrect = true
        for (draggableView in draggableViews) {
            val key = uiMatchingExercise.getKeyForUserInput(draggableView.text)
            if (uiMatchingExercise.isUserAnswerCorrect(key)) {
                draggableView.showAsCorrect()
            } else {
                allCorrect = false
                draggableView.showAsWrong(hasRetriesLeft())
                uiMatchingExercise.removeUserOption(draggableView.text)
            }
        }
        if (allCorrect) {
            for (draggableView in draggableViews) {
                ExerciseAnimations.animateCorrect(draggableView)
            }
        }
        if (allCorrect || !hasRetriesLeft()) {
            resetFeedback()

            val continueButton = findContinueButton()
            continueButton?.let {
                // Scrolls once the continue button has laid out, then looks the button up again to
                // remove this listener after the first pass.
                it.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        scrollToBottom()

                        (findContinueButton()?.viewTreeObserver)
                            ?.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        } else {
            uiMatchingExercise.setRetries(uiMatchingExercise.getRetries() - 1)
        }
    }

    /**
     * Checking first unassigns wrong answers before correct targets are disabled and the first
     * newly emptied target is highlighted.
     */
    private fun submitAnswers() {
        checkAnswers()
        disableCorrectTargets()
        highlightNextDropView()
    }

    /**
     * Only the first empty target in list order is highlighted; every other target loses its
     * highlight.
     */
    fun highlightNextDropView() {
        var highlighted = false

        for (targetView in targetViews) {
            val inputText = uiMatchingExercise.getUserInputForTarget(targetView.text)

            if (inputText == null && !highlighted) {
                highlighted = true
                targetView.highlight()
            } else {
                targetView.removeHighlight()
            }
        }
    }

    override fun initViews(view: View) {
        instructions = view.findViewById(R.id.exercise_translation_title)
        dragAndDropArea = view.findViewById(R.id.exercise_translation_drag_and_drop_area)
        viewToLeftOfTargets = view.findViewById(R.id.target_views_left_alignment)
        viewToRightOfInputs = view.findViewById(R.id.input_views_right_alignment)
        scrollView = view.findViewById(R.id.scroll_view)
    }

    override fun inject() {
        FragmentInjector.inject(this)
    }

    /**
     * Swapping in new empty lists drops the references to the destroyed views before the layout
     * builds new ones.
     */
    override fun onDestroyView() {
        inputViews = ArrayList()
        draggableViews = ArrayList()
        targetViews = ArrayList()
        super.onDestroyView()
    }

    /**
     * Re-applies the assignments already stored in the exercise; if they fill every target, the
     * answers are submitted again.
     */
    fun restoreState() {
        restoreTargetDrops()
        if (uiMatchingExercise.hasUserFilledAll()) {
            submitAnswers()
        }
    }

    fun scrollToBottom() {
        scrollView.smoothScrollTo(scrollView.scrollY, scrollView.bottom)
    }

    override fun updatePhoneticsViews() {
        super.updatePhoneticsViews()
        // When not every target is filled, refreshes the input view and its paired draggable at
        // the same index from the first set's text.
        for (i in 0 until uiMatchingExercise.getFirstSetSize()) {
            if (uiMatchingExercise.hasUserFilledAll()) {
                submitAnswers()
            } else {
                val inputView = inputViews[i]
                val draggableView = draggableViews[i]
                inputView.text = uiMatchingExercise.getFirstSetTextAt(i)
                draggableView.text = uiMatchingExercise.getFirstSetTextAt(i)
            }
        }

    }

    companion object {

        /**
         * The number of retries granted outside placement tests.
         */
        const val MAX_RETRIES = 2
        const val NO_RETRIES = 0

        /**
         * Packs the exercise and the learning language into the fragment's arguments through
         * ArgumentsHelper.
         */
        @JvmStatic
        fun newInstance(exercise: UIExercise?, language: Language?): MatchingExerciseFragment {
            val matchingExerciseFragment = MatchingExerciseFragment()

            val arguments = Bundle()
            ArgumentsHelper.putExercise(arguments, exercise)
            ArgumentsHelper.putLearningLanguage(arguments, language)

            matchingExerciseFragment.arguments = arguments
            return matchingExerciseFragment
        }
    }

}
