/*
 * Two display states of a dialogue line; UIDialogueScript's defaulting constructor picks
 * COLLAPSED.
 */
package com.pelbeza.android.ui_model.exercises.dialogue;

public enum DialogueState {
    EXPANDED,
    COLLAPSED
}
