/*
 * Holds a lookup table from the ordinal of each zzfc.zze constant to a case number from 1 to 7.
 * The static initializer fills it once. The table is sized to the enum's value count at run time.
 * Each assignment has its own catch of NoSuchFieldError, so a constant missing at run time leaves
 * its slot at 0 and the remaining entries are still filled.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzfc;

public final class MessageMethodSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze = new int[zzfc.zze.values().length];

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_perf$zzfc$zze[zzfc.zze.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
