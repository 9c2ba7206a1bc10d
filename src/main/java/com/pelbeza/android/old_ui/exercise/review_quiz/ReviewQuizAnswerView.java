/*
 * Displays one review-quiz answer option and remembers whether that option is correct. populate
 * sets the text and the flag. markAnswered later restyles the view from that flag: it applies the
 * correct background or the wrong background, and the wrong style also shrinks the text to the
 * small size.
 */
package com.pelbeza.android.old_ui.exercise.review_quiz;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbeza.android.R;

import android.util.TypedValue;
import com.pelbeza.android.old_ui.view.BaseAnswerView;

public class ReviewQuizAnswerView extends BaseAnswerView {

    private boolean markedCorrect;

    public ReviewQuizAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void populate(String text, boolean isCorrect) {
        setText(text);
        markedCorrect = isCorrect;
    }

    public boolean isMarkedAsCorrect() {
        return markedCorrect;
    }

    /**
     * Restyles from the stored flag rather than from whether the user picked this view, so calling
     * it on every option reveals which options are right.
     */
    public void markAnswered() {
        if (markedCorrect) {
            markAsCorrect();
        } else {
            markAsWrong();
        }
    }

    private void markAsCorrect() {
        setBackgroundResource(R.drawable.review_quiz_answer_correct);
        setTextColor(getResources().getColor(R.color.exercise_checked_text));
    }

    private void markAsWrong() {
        setBackgroundResource(R.drawable.review_quiz_answer_wrong);
        setTextColor(getResources().getColor(R.color.exercise_checked_text));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.small_text_size));
    }
}
