/*
 * Resolves enum numbers by passing each findValueByNumber call to a generated static lookup
 * method.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzn$zzb;

public final class ClearcutEnumLookup2 implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int number) {
        return zzge$zzn$zzb.zzau(number);
    }
}
