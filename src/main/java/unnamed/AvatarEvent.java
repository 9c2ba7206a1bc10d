/*
 * Immutable AutoValue record holding a backend name, an encoder, a transport context, a payload
 * and a priority, created through its generated builder; encode feeds the payload's bytes to the
 * encoder and returns the encoder's output.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AvatarEvent {
    public static Builder builder() {
        return new AutoValue_AvatarEvent.Builder();
    }

    public abstract String getBackendName();

    public abstract Encoder<?, byte[]> getEncoder();

    public abstract TransportContext getEncoding();

    public abstract Payload<?> getPayload();

    public abstract Priority2 getPriority();

    /**
     * The raw Encoder cast lets apply take whatever getPayload().getBytes() returns without a
     * compile-time type check; the result is then cast to byte[].
     */
    public byte[] encode() {
        return (byte[]) ((Encoder) getEncoder()).apply(getPayload().getBytes());
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract AvatarEvent build();

        public abstract Builder setBackendName(String str);

        public abstract Builder setEncoder(Encoder<?, byte[]> encoder);

        public abstract Builder setEncoding(TransportContext transportContext);

        public abstract Builder setPayload(Payload<?> payload);

        public abstract Builder setPriority(Priority2 priority);
    }
}
