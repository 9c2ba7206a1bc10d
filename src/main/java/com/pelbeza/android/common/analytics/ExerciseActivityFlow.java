/*
 * Exercise flows tracked in analytics: course, reviews, certificate, placement test.
 */
package com.pelbeza.android.common.analytics;

public enum ExerciseActivityFlow {
    COURSE,
    VOCAB_REVIEW,
    GRAMMAR_REVIEW,
    CERTIFICATE,
    PLACEMENT_TEST,
}
