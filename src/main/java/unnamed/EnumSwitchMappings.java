/*
 * Maps enum ordinals to small case numbers for switch statements. Table 0 covers ComponentType and
 * gives case 1 to grammar_review only. Tables 1 and 2 both map UiBucketType weak, medium and
 * strong to 1, 2 and 3.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.ui_model.smart_review.UiBucketType;

/**
 * Ordinal lookup tables for switches over ComponentType and UiBucketType.
 */
public final class EnumSwitchMappings {
    /**
     * Each table has one slot per enum constant. A constant that the static block never assigns
     * keeps the default 0, which matches no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[ComponentType.values().length];
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        $EnumSwitchMapping$0[ComponentType.grammar_review.ordinal()] = 1;
        $EnumSwitchMapping$1 = new int[UiBucketType.values().length];
        $EnumSwitchMapping$1[UiBucketType.weak.ordinal()] = 1;
        $EnumSwitchMapping$1[UiBucketType.medium.ordinal()] = 2;
        $EnumSwitchMapping$1[UiBucketType.strong.ordinal()] = 3;
        $EnumSwitchMapping$2 = new int[UiBucketType.values().length];
        $EnumSwitchMapping$2[UiBucketType.weak.ordinal()] = 1;
        $EnumSwitchMapping$2[UiBucketType.medium.ordinal()] = 2;
        $EnumSwitchMapping$2[UiBucketType.strong.ordinal()] = 3;
    }
}
