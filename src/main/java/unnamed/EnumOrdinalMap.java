/*
 * Builds a table once, at class load, that turns each ComponentKindType constant into a case
 * number from 1 to 7, indexed by the constant minus one.
 */
package unnamed;

// Switch map for the 1-based constants of ComponentKinds.ComponentKindType.
public final class EnumOrdinalMap {
    /**
     * The table is sized by values().length, and slots never assigned stay 0.
     */
    public static final int[] ordinalMap = new int[ComponentKinds.ComponentKindType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 and the rest still filled.
        try {
            ordinalMap[ComponentKinds.ComponentKindType.FOURTH - 1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[ComponentKinds.ComponentKindType.FIFTH - 1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[ComponentKinds.ComponentKindType.THIRD - 1] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[ComponentKinds.ComponentKindType.SIXTH - 1] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[ComponentKinds.ComponentKindType.SEVENTH - 1] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[ComponentKinds.ComponentKindType.FIRST - 1] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[ComponentKinds.ComponentKindType.SECOND - 1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
