/*
 * Protobuf lite message with three DetailsProto fields, one ExtraDetailsProto field and a repeated
 * list of ItemProto; presence of the singular fields is tracked in bitField0. The protobuf runtime
 * reaches all message behaviour through the dispatch method i, using a MethodToInvoke selector to
 * create instances and builders, merge another message, parse from a stream, and supply a lazily
 * created parser. A single shared default instance backs getDefaultInstance, parseFrom and the
 * builder. The getters return the default DetailsProto instead of null for unset fields.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class UserSettingsProto extends GeneratedMessageLite<UserSettingsProto, UserSettingsProto.Builder> implements Toggleable {
    /**
     * Created at class load and shared as the empty message by the getters, the builder and the
     * parser.
     */
    public static final UserSettingsProto defaultInstance = new UserSettingsProto();
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile MessageParser<UserSettingsProto> parser;
    /**
     * Presence bits are 1 for first, 2 for second, 4 for third and 8 for extra; the repeated items
     * field has no bit.
     */
    public int bitField0;
    public DetailsProto first_;
    public ExtraDetailsProto extra_;
    /**
     * Starts as the runtime's shared list and is replaced with a mutable copy before the first add
     * during parsing.
     */
    public lu7.c<ItemProto> items_ = GeneratedMessageLite.j();
    public DetailsProto second_;
    public DetailsProto third_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.b<UserSettingsProto, Builder> implements Toggleable {
        public Builder() {
            super(UserSettingsProto.getDefaultInstance());
        }

        public Builder(ConstructorMarker marker) {
            this();
        }
    }

    static {
        defaultInstance.q();
    }

    public static UserSettingsProto getDefaultInstance() {
        return defaultInstance;
    }

    public static UserSettingsProto parseFrom(InputStream inputStream) throws IOException {
        // Parses by handing the stream to the runtime with the default instance as the prototype;
        // read failures surface as IOException.
        return GeneratedMessageLite.t(defaultInstance, inputStream);
    }

    public DetailsProto getSecond() {
        // An unset field reads as the default DetailsProto, so callers never get null; getThird
        // and getFirst follow the same rule.
        DetailsProto detailsProto = this.second_;
        return detailsProto == null ? DetailsProto.getDefaultInstance() : detailsProto;
    }

    public DetailsProto getThird() {
        DetailsProto detailsProto = this.third_;
        return detailsProto == null ? DetailsProto.getDefaultInstance() : detailsProto;
    }

    public DetailsProto getFirst() {
        DetailsProto detailsProto = this.first_;
        return detailsProto == null ? DetailsProto.getDefaultInstance() : detailsProto;
    }

    @Override
    public final Object i(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite.b builder;
        GeneratedMessageLite.i visitor;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UserSettingsProto();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Only the repeated items list is touched when the message is made immutable.
                this.items_.M();
                return null;
            case NEW_BUILDER:
                return new Builder(null);
            case VISIT:
                visitor = (GeneratedMessageLite.i) obj;
                UserSettingsProto userSettingsProto = (UserSettingsProto) obj2;
                // Each field of this message is combined with the other message's field through
                // the visitor, so one code path serves every visitor.
                this.first_ = visitor.a(this.first_, userSettingsProto.first_);
                this.second_ = visitor.a(this.second_, userSettingsProto.second_);
                this.third_ = visitor.a(this.third_, userSettingsProto.third_);
                this.extra_ = visitor.a(this.extra_, userSettingsProto.extra_);
                this.items_ = visitor.f(this.items_, userSettingsProto.items_);
                // Presence bits from the other message are OR-ed in only for the shared h.a
                // visitor; for example, 1 | 4 gives 5, marking first and third as set.
                if (visitor == GeneratedMessageLite.h.a) {
                    this.bitField0 |= userSettingsProto.bitField0;
                }
                return this;
            case MERGE_FROM_STREAM:
                int done = 0;
                hu7 input = (hu7) obj;
                ju7 registry = (ju7) obj2;
                while (done == 0) {
                    try {
                        // A tag is the field number shifted left by 3 plus wire type 2 for
                        // length-delimited data, so 10 = 1<<3 | 2 is field 1, and 18, 26, 34 and
                        // 42 are fields 2 to 5; a tag of 0 ends the loop.
                        int tag = input.z();
                        if (tag == 0) {
                            done = 1;
                        } else if (tag == 10) {
                            // If first is already marked present, the newly read message is merged
                            // into the existing one instead of replacing it, which is protobuf's
                            // rule for a singular message field that appears more than once.
                            if ((this.bitField0 & 1) == 1) {
                                builder = (DetailsProto.Builder) this.first_.d();
                            } else {
                                builder = null;
                            }
                            DetailsProto detailsProto = input.p(DetailsProto.parser(), registry);
                            this.first_ = detailsProto;
                            if (builder != null) {
                                builder.o(detailsProto);
                                this.first_ = (DetailsProto) builder.j();
                            }
                            this.bitField0 |= 1;
                        } else if (tag == 18) {
                            if ((this.bitField0 & 2) == 2) {
                                builder = (DetailsProto.Builder) this.second_.d();
                            } else {
                                builder = null;
                            }
                            DetailsProto detailsProto2 = input.p(DetailsProto.parser(), registry);
                            this.second_ = detailsProto2;
                            if (builder != null) {
                                builder.o(detailsProto2);
                                this.second_ = (DetailsProto) builder.j();
                            }
                            this.bitField0 |= 2;
                        } else if (tag == 26) {
                            if ((this.bitField0 & 4) == 4) {
                                builder = (DetailsProto.Builder) this.third_.d();
                            } else {
                                builder = null;
                            }
                            DetailsProto detailsProto3 = input.p(DetailsProto.parser(), registry);
                            this.third_ = detailsProto3;
                            if (builder != null) {
                                builder.o(detailsProto3);
                                this.third_ = (DetailsProto) builder.j();
                            }
                            this.bitField0 |= 4;
                        } else if (tag == 34) {
                            if ((this.bitField0 & 8) == 8) {
                                builder = (ExtraDetailsProto.Builder) this.extra_.d();
                            } else {
                                builder = null;
                            }
                            ExtraDetailsProto extraDetailsProto = input.p(ExtraDetailsProto.parser(), registry);
                            this.extra_ = extraDetailsProto;
                            if (builder != null) {
                                builder.o(extraDetailsProto);
                                this.extra_ = (ExtraDetailsProto) builder.j();
                            }
                            this.bitField0 |= 8;
                        } else if (tag == 42) {
                            // When E1 is false, the list is copied into a mutable one before
                            // appending, so the shared initial list is never changed.
                            if (!this.items_.E1()) {
                                this.items_ = GeneratedMessageLite.r(this.items_);
                            }
                            this.items_.add(input.p(ItemProto.parser(), registry));
                        } else if (!x(tag, input)) {
                            done = 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The message being parsed is attached to the exception through k, and the
                        // exception is rethrown wrapped in a RuntimeException; a plain IOException
                        // is first converted into InvalidProtocolBufferException in the same way.
                        e.k(this);
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.k(this);
                        throw new RuntimeException(invalidProtocolBufferException);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking creates a single parser per class, on first request.
                if (parser == null) {
                    synchronized (UserSettingsProto.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.c<>(defaultInstance);
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            default:
                // Any other selector is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
