/*
 * Receives a tap on a dialogue line as a script index.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

public interface DialogueListenAdapter$DialogueScriptClickListener {
        void onScriptClicked(int scriptIndex);
    }
