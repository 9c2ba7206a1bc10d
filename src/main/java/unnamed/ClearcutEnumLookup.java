/*
 * Resolves enum values from their numbers by delegating each lookup to zzge$zzg$zzb.zzas.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzg$zzb;

public final class ClearcutEnumLookup implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int number) {
        return zzge$zzg$zzb.zzas(number);
    }
}
