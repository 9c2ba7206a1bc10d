/*
 * Turns an Integer code into a zzdi value, and uses SESSION_VERBOSITY_NONE when zzo gives null for
 * that code.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzdi;

public final class SessionVerbosityConverter implements Converter {
    @Override
    public final Object convert(Object obj) {
        zzdi verbosity = zzdi.zzo(((Integer) obj).intValue());
        return verbosity == null ? zzdi.SESSION_VERBOSITY_NONE : verbosity;
    }
}
