/*
 * Maps an integer enum number to its enum constant; findValueByNumber forwards to forNumber, which
 * delegates to a static library lookup.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzge;

public final class ClearcutEnumMapper implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        return forNumber(i);
    }

    public final EnumLite forNumber(int i) {
        return zzge.zzq.zzb.zzax(i);
    }
}
