/*
 * Shows one gap of a fill-the-gaps dialogue as an underlined text view whose look follows the
 * gap's state and the mode. The constructor inflates the layout, finds the text view and applies
 * the given mode once; callers can later restyle it through bindGap, showFeedback or showRetry.
 * FILL_IN shows the answer, or a blank placeholder with an active or idle underline. FEEDBACK and
 * RETRY show the user's answer, marked correct or incorrect. Whenever an answer is shown,
 * updateLayout lifts the text view.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelbeza.android.exercises.dialogue.DialogueFillGapsAdapter.GapMode
import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogueFillGap

class DialogueGapView : FrameLayout {

    val gap: UIDialogueFillGap
    val mode: GapMode

    private val answerText: TextView

    /**
     * gap and mode have no defaults and follow the defaulted parameters, so Kotlin callers have to
     * pass them by name when they leave out attrs or defStyleAttr.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        gap: UIDialogueFillGap,
        mode: GapMode
    ) : super(context, attrs, defStyleAttr) {
        this.gap = gap
        this.mode = mode
        View.inflate(context, R.layout.include_dialogue_gap, this)

        answerText = findViewById(R.id.text)
        applyGapMode(gap, mode)
    }

    /**
     * Incorrect answers get silver text and the incorrect underline; feedback mode and retry mode
     * share this styling.
     */
    private fun setUpFeedbackModeError(view: TextView) {
        view.setTextColor(view.resources.getColor(R.color.pelbeza_grey_silver))
        view.setBackgroundResource(R.drawable.underline_dialog_incorrect)
    }

    fun bindGap(gap: UIDialogueFillGap) {
        if (gap.isFilled) {
            answerText.text = gap.userAnswer
            answerText.setBackgroundResource(R.drawable.underline_pelbeza_idle)
            updateLayout()
        } else {
            // An unfilled gap shows a run of spaces, so the underline keeps a visible width. This
            // branch does not call updateLayout, so any elevation or margin set earlier stays as
            // it was.
            answerText.text = EMPTY_ANSWER
            if (gap.isActive) {
                answerText.setBackgroundResource(R.drawable.underline_pelbeza_dialog_selected)
            } else {
                answerText.setBackgroundResource(R.drawable.underline_pelbeza_idle)
            }
        }
    }

    fun applyGapMode(gap: UIDialogueFillGap, mode: GapMode) {
        // Any mode other than these three leaves the view unchanged.
        when (mode) {
            GapMode.FEEDBACK -> showFeedback(gap)
            GapMode.RETRY -> showRetry(gap)
            GapMode.FILL_IN -> bindGap(gap)
            else -> {
            }
        }
    }

    fun showFeedback(gap: UIDialogueFillGap) {
        answerText.text = gap.userAnswer
        if (gap.isCorrect) {
            answerText.setTextColor(resources.getColor(R.color.dialog_exercise_correct_green))
            answerText.setBackgroundResource(R.drawable.underline_pelbeza_dialog_correct)
        } else {
            setUpFeedbackModeError(answerText)
        }
        updateLayout()
    }

    fun showRetry(gap: UIDialogueFillGap) {
        answerText.text = gap.userAnswer
        // In retry mode a correct answer goes back to the idle underline and keeps its current
        // text colour, whereas feedback mode colours it green.
        if (gap.isCorrect) {
            answerText.setBackgroundResource(R.drawable.underline_pelbeza_idle)
        } else {
            setUpFeedbackModeError(answerText)
        }
        updateLayout()
    }

    /**
     * Raises the text view by the button_elevation dimension and adds the same amount as a bottom
     * margin. The layoutParams are assigned back so the new margin takes effect.
     */
    internal fun updateLayout() {
        answerText.elevation = resources.getDimensionPixelOffset(
            R.dimen.button_elevation
        ).toFloat()
        val layoutParams = answerText.layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(
            R.dimen.button_elevation
        )
        answerText.layoutParams = layoutParams
    }

    companion object {
        /**
         * Placeholder text of spaces shown in an unfilled gap.
         */
        const val EMPTY_ANSWER = "                                 "
    }
}
