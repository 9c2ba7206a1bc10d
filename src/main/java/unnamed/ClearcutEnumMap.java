/*
 * Resolves an enum constant from its number by delegating to the static zzbb of the imported
 * clearcut type.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge$zzt$zzb;

public final class ClearcutEnumMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        return zzge$zzt$zzb.zzbb(i);
    }
}
