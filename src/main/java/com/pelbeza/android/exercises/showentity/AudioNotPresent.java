/*
 * Signals that a flashcard has no audio and puts the flashcard's id in the message.
 */
package com.pelbeza.android.exercises.showentity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioNotPresent extends Exception {
    public AudioNotPresent(String id) {
        super("Audio not present in flashcard with id " + id);
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
