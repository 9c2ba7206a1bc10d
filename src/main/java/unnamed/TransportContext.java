/*
 * AutoValue value type naming a transport backend, optional extras bytes and a Priority, built
 * through the generated builder.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract TransportContext build();

        public abstract Builder setBackendName(String backendName);

        public abstract Builder setExtras(byte[] extras);

        public abstract Builder setPriority(Priority priority);
    }

    /**
     * The generated builder dn4.b starts with Priority.DEFAULT, so callers may leave out
     * setPriority.
     */
    public static Builder builder() {
        dn4.b builder = new dn4.b();
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    public abstract String backendName();

    public abstract byte[] extras();

    public abstract Priority priority();

    /**
     * Builds a new instance with the same backend name and extras and the given priority; the
     * receiver is unchanged.
     */
    public TransportContext withPriority(Priority priority) {
        Builder builder = builder();
        builder.setBackendName(backendName());
        builder.setPriority(priority);
        builder.setExtras(extras());
        return builder.build();
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        objArr[0] = backendName();
        objArr[1] = priority();
        // Null extras print as an empty string; otherwise they are Base64-encoded with flags 2.
        objArr[2] = extras() == null ? "" : Base64.encodeToString(extras(), 2);
        return String.format("TransportContext(%s, %s, %s)", objArr);
    }
}
