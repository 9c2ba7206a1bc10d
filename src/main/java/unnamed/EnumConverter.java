/*
 * Maps an int to a NumberedEnum by delegating to zzgt$zza$zzb.zzbe.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzgt$zza$zzb;

public final class EnumConverter
        implements EnumNumberMap {
    @Override
    public final NumberedEnum forNumber(int n) {
        return zzgt$zza$zzb.zzbe(n);
    }
}
