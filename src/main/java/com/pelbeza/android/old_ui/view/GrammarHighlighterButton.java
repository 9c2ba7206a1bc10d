/*
 * An ExerciseChoiceButton whose only difference is the layout it returns from getLayoutId. Its
 * shorter constructors chain to the three-argument one, passing null attributes and style 0.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbeza.android.enc.R;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;

public class GrammarHighlighterButton extends ExerciseChoiceButton {

    public GrammarHighlighterButton(Context context) {
        this(context, null);
    }

    public GrammarHighlighterButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrammarHighlighterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_grammar_highlighter_button;
    }
}
