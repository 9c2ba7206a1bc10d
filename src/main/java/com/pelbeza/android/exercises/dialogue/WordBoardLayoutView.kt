/*
 * Shows answer strings as tappable buttons on a flexbox board and takes them off again by text.
 * setAnswers installs layout transitions, then adds one button per answer. Each button sends its
 * own answer string to the one listener held in onAnswerClickedListener. removeAnswerFromWordboard
 * scans the children for a button to drop.
 */
package com.pelbeza.android.exercises.dialogue

import android.content.Context
import android.util.AttributeSet
import com.pelbeza.android.exercises.phrase_builder.ConsumableExerciseButton
import com.pelbeza.android.ui_model.exercises.UIExpression
import com.google.android.flexbox.FlexboxLayout
import unnamed.getFlexBoxLayoutTransitions

class WordBoardLayoutView : FlexboxLayout {

    private var onAnswerClickedListener: WordBoardPanelView.AnswerListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun addAnswerOnWordboard(answer: String) {
        // The answer string fills every field of the expression, so removal by course language
        // text matches it.
        val layout = createButton(UIExpression(answer, answer, answer))
        layout.setOnClickListener {
            // The listener is read at tap time, so one set later still receives taps; while it is
            // null, taps do nothing.
            onAnswerClickedListener?.onAnswerTapped(answer)
        }
        addView(layout)
    }

    fun createButton(expression: UIExpression): ConsumableExerciseButton {
        val button = ConsumableExerciseButton(context)
        button.populate(expression, true, false)
        return button
    }

    fun addAnswersToWordboard(answers: List<String>) {
        for (answer in answers) {
            addAnswerOnWordboard(answer)
        }
    }

    // Removes the last child whose course language text matches the answer, ignoring case
    fun removeAnswerFromWordboard(answer: String?) {
        val viewsCountInFlexboxLayout = childCount
        var viewToBeRemoved: ConsumableExerciseButton? = null
        for (viewIndex in 0 until viewsCountInFlexboxLayout) {
            // Every child must be a ConsumableExerciseButton, or this cast throws.
            val exerciseButton = getChildAt(viewIndex) as ConsumableExerciseButton
            // A null answer never matches, so nothing is removed.
            if (exerciseButton.expression.courseLanguageText.equals(answer, ignoreCase = true)) {
                viewToBeRemoved = exerciseButton
            }
        }
        if (viewToBeRemoved != null) {
            removeView(viewToBeRemoved)
        }
    }

    fun setAnswers(answers: List<String>) {
        // The transitions are set before the buttons are added, so these additions go through
        // them.
        layoutTransition = getFlexBoxLayoutTransitions()
        addAnswersToWordboard(answers)
    }

    fun setOnAnswerClickedListener(onAnswerClickedListener: WordBoardPanelView.AnswerListener) {
        this.onAnswerClickedListener = onAnswerClickedListener
    }
}
