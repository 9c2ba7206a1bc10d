/*
 * Typing exercise kinds with lowercase constants, so name() returns them exactly as written.
 */
package com.pelbeza.android.common.course.model;

public enum TypingExerciseType {
    dictation,
    translation_to_course
}
