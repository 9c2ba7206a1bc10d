/*
 * Maps each zzim constant's ordinal to a fixed case number from 1 to 17, so code can switch on an
 * int instead of on the enum. The array is sized to the enum's value count at class load. Each
 * entry is filled in its own try block, so a constant missing at run time raises NoSuchFieldError
 * and leaves only its own slot at 0, without failing the class's initialization.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzim;

public final class WireTypeSwitchMap {
    /**
     * Indexed by ordinal. Any slot not assigned below, or whose assignment failed, reads 0, which
     * matches none of the case numbers 1 to 17.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzim = new int[zzim.values().length];

    static {
        try {
            // Case numbers follow this listing order, not ordinal order: BOOL.ordinal() indexes
            // the slot holding 1 wherever BOOL sits in the enum.
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.FIXED32.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.SFIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.SFIXED64.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // ENUM gets 9, the midpoint of the 1 to 17 range.
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.ENUM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.INT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.UINT32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.INT64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.UINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.MESSAGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.SINT32.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.SINT64.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // STRING gets 17, the last of the 17 assignments, so the values fill 1 to 17 with no
            // gaps.
            $SwitchMap$com$google$android$gms$internal$measurement$zzim[zzim.STRING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
    }
}
