/*
 * Lookup tables that turn enum ordinals into the case numbers 1 to 3 for switches over zzcq and
 * CollectionType. Constants that are not listed map to 0.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcq;

public final class SwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$zzcq = new int[zzcq.values().length];
    public static final int[] $SwitchMap$unnamed$CollectionType;

    static {
        // Each entry is guarded. If a constant is missing from the enum at run time,
        // NoSuchFieldError is caught and that slot stays 0 instead of class setup failing.
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$zzcq[zzcq.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Sized from the enum's current constants, so its length follows CollectionType.values().
        $SwitchMap$unnamed$CollectionType = new int[CollectionType.values().length];
        try {
            $SwitchMap$unnamed$CollectionType[CollectionType.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CollectionType[CollectionType.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CollectionType[CollectionType.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
