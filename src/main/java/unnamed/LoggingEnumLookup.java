package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzo$zzb;

/**
 * Maps an int to its NumberedEnum by delegating to another static lookup in the Play services
 * clearcut internals.
 */
public final class LoggingEnumLookup implements EnumNumberMap {

    @Override
    public final NumberedEnum forNumber(int number) {
        return zzge$zzo$zzb.zzaw(number);
    }
}
