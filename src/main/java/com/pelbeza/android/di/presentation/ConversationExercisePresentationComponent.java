/*
 * Declares the injection entry point for ConversationExerciseFragment; ExerciseFragmentComponent
 * hands out instances of this component.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.old_ui.exercise.writing_exercise.ConversationExerciseFragment;

public interface ConversationExercisePresentationComponent {

    void inject(ConversationExerciseFragment conversationExerciseFragment);

}
