/*
 * Declares an immutable event value whose implementation and builder are generated by AutoValue. A
 * builder is started from either a source name or a raw payload, and the caller then sets the
 * code, times, network info and timezone offset before build().
 */
package unnamed;

import com.google.android.datatransport.cct.a.zzt;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CctEvent {

    /**
     * Starts a builder with only the source name set; every other property still needs its setter
     * before build().
     */
    public static CctEvent.Builder ofString(String str) {
        AutoValue_CctEvent.Builder builder = new AutoValue_CctEvent.Builder();
        builder.setSourceName(str);
        return builder;
    }

    /**
     * Starts a builder with only the payload set, as the byte-based alternative to ofString.
     */
    public static CctEvent.Builder ofBytes(byte[] bytes) {
        AutoValue_CctEvent.Builder builder = new AutoValue_CctEvent.Builder();
        builder.setPayload(bytes);
        return builder;
    }

    public abstract Integer getCode();

    public abstract long getEventTimeMs();

    public abstract long getUptimeMs();

    public abstract zzt getNetworkConnectionInfo();

    public abstract byte[] getPayload();

    public abstract String getSourceName();

    public abstract long getTimezoneOffset();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setCode(Integer code);

        public abstract Builder setEventTimeMs(long eventTimeMs);

        public abstract Builder setNetworkConnectionInfo(zzt networkConnectionInfo);

        public abstract CctEvent build();

        public abstract Builder setUptimeMs(long uptimeMs);

        public abstract Builder setTimezoneOffset(long timezoneOffset);

        /**
         * Package-private, like setPayload below, so code outside this package can set the source
         * name or payload only through ofString or ofBytes.
         */
        abstract Builder setSourceName(String sourceName);

        abstract Builder setPayload(byte[] payload);
    }
}
