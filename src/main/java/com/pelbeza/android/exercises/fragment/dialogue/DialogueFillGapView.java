/*
 * Renders one gap of a dialogue line as a text view whose text, colours and elevation depend on
 * the gap's state and on the mode the adapter passes in. The three-argument constructor is the one
 * used for gaps: it inflates the layout through the two-argument constructor and only then binds,
 * so the text view exists before any binder touches it. Fill-in mode shows the user's answer or a
 * blank placeholder, while feedback mode shows the answer coloured by whether it is correct.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueFillGap;
import com.pelbeza.android.exercises.R;
import com.pelbeza.android.exercises.fragment.dialogue.DialogueFillGapsAdapter.GapMode;

import androidx.core.content.ContextCompat;

public class DialogueFillGapView extends FrameLayout {
    /**
     * A run of spaces shown for an unfilled gap, so the empty gap still has text width for its
     * background to cover.
     */
    public static final String EMPTY_ANSWER = "                                 ";

    private final TextView mTextView;

    public DialogueFillGapView(Context context, UIDialogueFillGap gap, GapMode mode) {
        this(context, null);
        bindGapForMode(gap, mode);
    }

    public DialogueFillGapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.include_dialogue_gap, this);

        mTextView = (TextView) findViewById(R.id.text);
    }

    private void bindGapForMode(UIDialogueFillGap gap, GapMode mode) {
        switch (mode) {
            case FEEDBACK:
                bindFeedbackGap(gap);
                break;
            case FILL_IN:
                bindFillInGap(gap);
                break;
            default:
                break;
        }
    }

    private void bindFillInGap(UIDialogueFillGap gap) {
        // A filled gap sits raised on white; an unfilled gap shows the placeholder on a background
        // that marks whether it is the active gap.
        if (gap.isFilled()) {
            mTextView.setText(gap.getUserAnswer());
            mTextView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            applyTextElevation();
        } else {
            mTextView.setText(EMPTY_ANSWER);
            drawBackgroundBasedOnActiveState(gap);
        }
    }

    private void applyTextElevation() {
        mTextView.setElevation(getResources().getDimensionPixelOffset(R.dimen.button_elevation));

        // The cast needs the text view's parameters to be this FrameLayout's type, which holds
        // while the layout places it directly inside this view; the bottom margin is set to the
        // same size as the elevation.
        LayoutParams layoutParams = (LayoutParams) mTextView.getLayoutParams();
        layoutParams.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.button_elevation);
        mTextView.setLayoutParams(layoutParams);
    }

    private void bindFeedbackGap(UIDialogueFillGap gap) {
        mTextView.setText(gap.getUserAnswer());

        // Text is white in both cases; green marks a correct answer and red a wrong one.
        mTextView.setTextColor(getResources().getColor(R.color.white));
        if (gap.isCorrect()) {
            mTextView.setBackgroundColor(getResources().getColor(R.color.pelbeza_green));
        } else {
            mTextView.setBackgroundColor(getResources().getColor(R.color.pelbeza_red));
        }
        applyTextElevation();
    }

    private void drawBackgroundBasedOnActiveState(UIDialogueFillGap gap) {
        if (gap.isActive()) {
            mTextView.setBackgroundResource(R.drawable.background_blue_with_border_line_blue);
        } else {
            mTextView.setBackgroundColor(getResources().getColor(R.color.pelbeza_grey_lite));
        }
    }
}
