/*
 * Pins when a Progress counts as completed: only at a full hundred percent and, in the two-number
 * form, only when no item is left undone.
 */
package com.pelbeza.android.common.progress.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProgressTest {
    @Test
    public void onlyAFullHundredPercentCountsAsCompleted() {
        assertFalse(new Progress().isCompleted());
        assertFalse(new Progress(99).isCompleted());
        assertTrue(new Progress(100).isCompleted());
    }

    @Test
    public void itemsLeftUndoneKeepTheProgressIncomplete() {
        // If the percentage were rounded, 199 against 200 (99.5) would read as 100 and this
        // assertion would fail.
        assertFalse(new Progress(199, 200).isCompleted());
        assertTrue(new Progress(200, 200).isCompleted());
    }
}
