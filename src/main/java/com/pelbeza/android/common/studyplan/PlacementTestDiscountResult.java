/*
 * Placement test discount outcomes, each carrying a fixed lower-case string in value that differs
 * from the constant name; for example, Beginner maps to pt_beginner_selected.
 */
package com.pelbeza.android.common.studyplan;

public enum PlacementTestDiscountResult {
    Abandoned("pt_abandoned"),
    Beginner("pt_beginner_selected"),
    CompleteA1("pt_complete_a1"),
    CompleteA2Plus("pt_complete_a2_plus");

    public final String value;

    PlacementTestDiscountResult(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
