/*
 * Receives the text of an answer chip that the user tapped.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

public interface WordBoardPanel$OnAnswerClickedListener {
        void onAnswerTapped(String answer);

    }
