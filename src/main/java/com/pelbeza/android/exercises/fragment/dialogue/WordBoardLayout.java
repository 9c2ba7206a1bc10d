/*
 * Lays out answer chips in a flow layout, one ExerciseChoiceButtonSmall per answer string. Chips
 * can be added one at a time or from a list, and removed by matching text without regard to case.
 * Tapping a chip passes its original answer string to the listener, if one is set.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.base_ui.view.FlowLayout;
import com.pelbeza.android.exercises.view.ExerciseChoiceButtonSmall;

import java.util.List;

public class WordBoardLayout extends FlowLayout {


    private WordBoardPanel$OnAnswerClickedListener answerClickedListener;

    public WordBoardLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setAnswers(List<String> answers) {
        // Appends to the chips already present and does not clear them first.
        addAnswers(answers);
    }

    public void removeAnswerFromWordboard(String answer) {

        final int count = getChildCount();
        ExerciseChoiceButtonSmall answerView = null;
        for (int i = 0; i < count; i++) {
            // The cast assumes every child is an ExerciseChoiceButtonSmall.
            ExerciseChoiceButtonSmall childButton = (ExerciseChoiceButtonSmall) this.getChildAt(i);
            // The loop does not stop at a match, so the last case-insensitive match wins: with
            // chips "Hi" and "hi", removing "HI" takes away the second chip.
            if (childButton.getText().equalsIgnoreCase(answer)) {
                answerView = childButton;
            }
        }
        if (answerView != null) {
            // At most one chip is removed per call, and nothing happens when no chip matches.
            removeView(answerView);
        }
    }

    public void addAnswerOnWordboard(String answer) {
        ExerciseChoiceButtonSmall answerView = new ExerciseChoiceButtonSmall(getContext());
        answerView.setText(answer);
        answerView.setOnClickListener((view) -> {
            // The lambda keeps the answer string it was created with, so the listener gets that
            // string rather than the chip's current text.
            onAnswerChipClicked(answer, view);

        });

        addView(answerView);
    }

    private void onAnswerChipClicked(String answer, View view) {
        // Taps before a listener is set are ignored.
        if (answerClickedListener != null) {
            answerClickedListener.onAnswerTapped(answer);
        }
    }

    private void addAnswers(List<String> answers) {
        for (String answer : answers) {
            addAnswerOnWordboard(answer);
        }
    }


    public void setOnAnswerClickedListener(WordBoardPanel$OnAnswerClickedListener listener) {
        this.answerClickedListener = listener;
    }
}
