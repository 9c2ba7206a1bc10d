/*
 * View contract for the gaps table: populate the entries, then optionally restore saved state.
 */
package com.pelbeza.android.presentation.course.exercise.grammar.gapstable;

public interface GrammarGapsTableView {
    void populateExerciseEntries();

    void restoreState();
}
