/*
 * Table from CodeBlockVariant ordinal to switch case number. ORIGINAL maps to 1 and VARIANT1 to
 * VARIANT3 map to 2 to 4. Any ordinal not listed holds 0.
 */
package unnamed;

import com.pelbeza.android.repository.ab_test.CodeBlockVariant;

public final class CodeBlockVariantMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[CodeBlockVariant.values().length];

    static {
        $EnumSwitchMapping$0[CodeBlockVariant.ORIGINAL.ordinal()] = 1;
        $EnumSwitchMapping$0[CodeBlockVariant.VARIANT1.ordinal()] = 2;
        $EnumSwitchMapping$0[CodeBlockVariant.VARIANT2.ordinal()] = 3;
        $EnumSwitchMapping$0[CodeBlockVariant.VARIANT3.ordinal()] = 4;
    }
}
