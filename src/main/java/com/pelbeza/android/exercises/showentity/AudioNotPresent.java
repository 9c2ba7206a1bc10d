package com.pelbeza.android.exercises.showentity;

import unnamed.wz8;

/**
 * Signals a flashcard without audio; the message carries the flashcard id.
 */
public final class AudioNotPresent extends Exception {
    public AudioNotPresent(String id) {
        wz8.e(id, "id");
        super("Audio not present in flashcard with id " + id);
    }
}
