package unnamed;

import com.google.android.gms.internal.clearcut.zzt$zza$zzb;

/**
 * Maps an int to its NumberedEnum by delegating to a static lookup in the Play services clearcut
 * internals.
 */
public final class LogEventEnumLookup implements EnumNumberMap {

    @Override
    public final NumberedEnum forNumber(int number) {
        return zzt$zza$zzb.zza(number);
    }
}
