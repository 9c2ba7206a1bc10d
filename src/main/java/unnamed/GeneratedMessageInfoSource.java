/*
 * Supplies schema info for message classes that extend zzfc, through one shared instance.
 * isSupported tests the class. messageInfoFor repeats that test, then calls zzfc.l on the class
 * and k on the result with BUILD_MESSAGE_INFO and two nulls, and casts what comes back.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzfc;

public final class GeneratedMessageInfoSource implements MessageInfoSource {

    public static final GeneratedMessageInfoSource instance = new GeneratedMessageInfoSource();

    public static GeneratedMessageInfoSource getInstance() {
        return instance;
    }

    public GeneratedMessageInfoSource() {
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return zzfc.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageSchemaInfo messageInfoFor(Class<?> cls) {
        if (!zzfc.class.isAssignableFrom(cls)) {
            String valueOf = String.valueOf(cls.getName());
            // An unsupported class fails with an IllegalArgumentException that names the class.
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Unsupported message type: ".concat(valueOf) : new String("Unsupported message type: "));
        }
        try {
            return (MessageSchemaInfo) zzfc.l(cls.asSubclass(zzfc.class)).k(zzfc.zze.BUILD_MESSAGE_INFO, (Object) null, (Object) null);
        } catch (Exception e) {
            String valueOf2 = String.valueOf(cls.getName());
            throw new RuntimeException(valueOf2.length() != 0 ? "Unable to get message info for ".concat(valueOf2) : new String("Unable to get message info for "), e);
        }
    }
}
