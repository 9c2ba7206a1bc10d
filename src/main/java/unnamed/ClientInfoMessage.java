/*
 * Holds a client-info message with three string fields whose presence is tracked as bits in zzie:
 * 1 for the package name, 2 for the version name and 4 for the build id. Values are set directly
 * or through the nested Builder, which sends every write through the static setXOf helpers onto
 * the message it holds. The switch in k answers generic requests, such as creating instances or
 * builders, getting the parser or building the message info.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzfc;

public final class ClientInfoMessage extends zzfc<ClientInfoMessage, ClientInfoMessage.Builder> implements ProtoMessageOrBuilder {
    /**
     * Created lazily in the GET_PARSER case, and volatile so that the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    public static volatile MessageParser<ClientInfoMessage> PARSER;
    public static final ClientInfoMessage DEFAULT_INSTANCE;
    // Field names below are looked up by name through the message info.
    public int zzie;
    public String zzif = "";
    public String zzig = "";
    public String buildId = "";

    public static ClientInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static entry points used by the Builder; each forwards to the matching instance setter.
     */
    public static void setPackageNameOf(ClientInfoMessage message, String str) {
        message.setPackageName(str);
    }

    public static void setVersionNameOf(ClientInfoMessage message, String str) {
        message.setVersionName(str);
    }

    public static void setBuildIdOf(ClientInfoMessage message, String str) {
        message.setBuildId(str);
    }

    public static ClientInfoMessage.Builder newBuilder() {
        return (ClientInfoMessage.Builder) DEFAULT_INSTANCE.r();
    }

    public final void setPackageName(String str) {
        // Calling getClass on the argument throws NullPointerException for null, so a null value
        // is rejected before the presence bit or the field changes.
        str.getClass();
        // OR-ing keeps the bits set by the other setters; for example, zzie 2 becomes 3 after this
        // call.
        this.zzie |= 1;
        this.zzif = str;
    }

    public final void setVersionName(String str) {
        str.getClass();
        this.zzie |= 2;
        this.zzig = str;
    }

    public final void setBuildId(String str) {
        str.getClass();
        this.zzie |= 4;
        this.buildId = str;
    }

    @Override // com.google.android.gms.internal.firebase_perf.zzfc
    public final Object k(zzfc.zze method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfoMessage();
            case NEW_BUILDER:
                return new ClientInfoMessage.Builder(null);
            case BUILD_MESSAGE_INFO:
                return zzfc.n(DEFAULT_INSTANCE, "", new Object[]{"zzie", "zzif", "zzig", ""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once, then checks again under the class lock, so only
                // one parser is ever created even if threads race here.
                MessageParser<ClientInfoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new zzfc.a<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // This message always answers 1 here, and the SET request below does nothing but
                // return null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Checks the presence bits rather than the string contents, so a field set explicitly to an
     * empty string still reports true.
     */
    public final boolean hasPackageName() {
        return (this.zzie & 1) != 0;
    }

    public final boolean hasVersionName() {
        return (this.zzie & 2) != 0;
    }

    public static final class Builder extends zzfc.b<ClientInfoMessage, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(ClientInfoMessage.getDefaultInstanceForType());
        }

        public Builder(ClientInfoMessageSwitchMap switchMap) {
            this();
        }

        public final Builder setPackageName(String str) {
            // When c is set, k runs and c is cleared before the write, so that call happens once
            // until c is set again.
            if (this.c) {
                k();
                this.c = false;
            }
            ClientInfoMessage.setPackageNameOf((ClientInfoMessage) this.b, str);
            return this;
        }

        public final Builder setVersionName(String str) {
            if (this.c) {
                k();
                this.c = false;
            }
            ClientInfoMessage.setVersionNameOf((ClientInfoMessage) this.b, str);
            return this;
        }

        public final Builder setBuildId(String str) {
            if (this.c) {
                k();
                this.c = false;
            }
            ClientInfoMessage.setBuildIdOf((ClientInfoMessage) this.b, str);
            return this;
        }
    }

    static {
        ClientInfoMessage instance = new ClientInfoMessage();
        DEFAULT_INSTANCE = instance;
        zzfc.p(ClientInfoMessage.class, instance);
    }
}
