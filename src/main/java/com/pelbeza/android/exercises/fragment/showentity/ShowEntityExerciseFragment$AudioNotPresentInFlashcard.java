/*
 * Exception whose message names the flashcard id that has no audio; constructing it with a null id
 * throws from the null check.
 */
package com.pelbeza.android.exercises.fragment.showentity;

import kotlin.jvm.internal.Intrinsics;

final class ShowEntityExerciseFragment$AudioNotPresentInFlashcard extends Exception {
    public ShowEntityExerciseFragment$AudioNotPresentInFlashcard(String id) {
        super("Audio not present in flashcard with id " + id);
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
