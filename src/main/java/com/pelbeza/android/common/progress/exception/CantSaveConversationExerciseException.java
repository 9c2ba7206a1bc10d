package com.pelbeza.android.common.progress.exception;

/**
 * A conversation exercise answer could not be stored.
 */
public class CantSaveConversationExerciseException extends Exception {
    public CantSaveConversationExerciseException(Throwable cause) {
        super(cause);
    }
}
