/*
 * A choice button that inflates its own layout into this FrameLayout, exposes the label text and
 * shows selection by swapping the container's background drawable.
 */
package com.pelbeza.android.exercises.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeza.android.R;

public class ExerciseChoiceButtonSmall extends FrameLayout {
    private final TextView mTextView;
    private final View container;

    public ExerciseChoiceButtonSmall(Context context) {
        // The shorter constructors chain down to the three-argument one with null attrs and
        // defStyleAttr 0, so inflation runs once on every path.
        this(context, null);
    }

    public ExerciseChoiceButtonSmall(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExerciseChoiceButtonSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.exercise_choice_button_small, this);

        // These lookups must follow inflate; before it the children don't exist and both fields
        // would be null.
        mTextView = (TextView) findViewById(R.id.exerciseButtonText);
        container = findViewById(R.id.exerciseButtonContainer);
    }

    public String getText() {
        return mTextView.getText().toString();
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    @Override public void setSelected(boolean selected) {
        // super runs first so the selected state is updated before the background changes.
        super.setSelected(selected);
        if (selected) {
            container.setBackgroundResource(R.drawable.background_rounded_rectangle_blue_alpha);
        } else {
            container.setBackgroundResource(R.drawable.background_rounded_rectangle_white);
        }
    }
}
