/*
 * Message type holding one int value with a presence bit and a list of longs, built on the o76
 * base class. Every change to the list first goes through ensureMutable. Builder wraps a message
 * and changes it through the static access helpers after its own copy check. p answers the base
 * class's requests, chosen through ExerciseTypeSwitchMap.a: a new message, a builder, the field
 * layout, the shared default instance, a lazily created parser and an initialization value.
 */
package unnamed;

import java.util.List;

public final class LongListMessage extends o76<LongListMessage, LongListMessage.Builder> implements y86 {
    /**
     * Created and passed to s in the static block; newBuilder and p hand it out.
     */
    public static final LongListMessage DEFAULT_INSTANCE;
    /**
     * Created on first request in p; volatile so the double-checked locking there publishes it to
     * other threads.
     */
    public static volatile f96<LongListMessage> PARSER;
    /**
     * Bit 0 is set by setValue and read by hasValue.
     */
    public int zzc;
    public int zzd;
    /**
     * Starts as the list from x(), and clearValues replaces it with a fresh one instead of
     * emptying it.
     */
    public w76 zze;

    /**
     * Static helpers through which Builder changes the message it wraps.
     */
    public static void accessClearValues(LongListMessage message) {
        message.clearValues();
    }

    public static void accessSetValue(LongListMessage message, int value) {
        message.setValue(value);
    }

    public static void accessAddValue(LongListMessage message, long value) {
        message.addValue(value);
    }

    public static void accessAddAllValues(LongListMessage message, Iterable values) {
        message.addAllValues(values);
    }

    static {
        LongListMessage instance = new LongListMessage();
        DEFAULT_INSTANCE = instance;
        s(LongListMessage.class, instance);
    }

    public LongListMessage() {
        this.zze = x();
    }

    /**
     * ensureMutable runs first, because the list from x() or one shared with another message may
     * not accept changes.
     */
    public final void addAllValues(Iterable<? extends Long> values) {
        this.ensureMutable();
        a66.h(values, zze);
    }

    public final void addValue(long value) {
        this.ensureMutable();
        this.zze.V0(value);
    }

    public final void clearValues() {
        this.zze = x();
    }

    // Replaces the list with a modifiable copy before it is changed.
    public final void ensureMutable() {
        w76 list = this.zze;
        if (!list.zza()) {
            this.zze = o(list);
        }

    }

    public static LongListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LongListMessage.Builder newBuilder() {
        return (LongListMessage.Builder)DEFAULT_INSTANCE.u();
    }

    public final void setValue(int value) {
        // Sets the presence bit even for 0, so after setValue(0) hasValue returns true.
        this.zzc |= 1;
        this.zzd = value;
    }

    public final long getValueAt(int index) {
        return this.zze.a(index);
    }

    public final int getValueCount() {
        return this.zze.size();
    }

    public final int getValue() {
        return this.zzd;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<Long> getValueList() {
        return this.zze;
    }

    public final boolean hasValue() {
        int flags = this.zzc;
        boolean present = true;
        if ((flags & 1) == 0) {
            present = false;
        }

        return present;
    }

    @Override
    public final Object p(int method, Object arg0, Object arg1) {
        // The method number is looked up in ExerciseTypeSwitchMap.a at method - 1, so the case
        // labels follow that table rather than method directly.
        switch (ExerciseTypeSwitchMap.a[method - 1]) {
            case 1:
                return new LongListMessage();
            case 2:
                return new LongListMessage.Builder((ExerciseTypeSwitchMap)null);
            case 3:
                {
                    Object[] fieldNames = {"", "", ""};
                    return q(DEFAULT_INSTANCE, "", fieldNames);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // The lock is taken only while PARSER is still null, and the second read
                    // inside it keeps two threads from each creating a parser.
                    f96 parser = PARSER;
                    if (parser == null) {
                        synchronized (LongListMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new o76.a<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte)1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each mutator first checks c: when it is set, it calls o() and clears c before changing the
     * wrapped message b, then returns this so calls can be chained.
     */
    public static final class Builder extends o76.b<LongListMessage, LongListMessage.Builder> implements y86 {
        public Builder() {
            super(LongListMessage.getDefaultInstance());
        }

        public final Builder addAllValues(Iterable<? extends Long> values) {
            if (c) {
                o();
                c = false;
            }

            LongListMessage.accessAddAllValues((LongListMessage)b, values);
            return this;
        }

        /**
         * The argument is ignored; p creates builders through this constructor with null.
         */
        public Builder(ExerciseTypeSwitchMap switchMap) {
            this();
        }

        public final Builder addValue(long value) {
            if (c) {
                o();
                c = false;
            }

            LongListMessage.accessAddValue((LongListMessage)b, value);
            return this;
        }

        public final Builder clearValues() {
            if (c) {
                o();
                c = false;
            }

            LongListMessage.accessClearValues((LongListMessage)b);
            return this;
        }

        public final Builder setValue(int value) {
            if (c) {
                o();
                c = false;
            }

            LongListMessage.accessSetValue((LongListMessage)b, value);
            return this;
        }
    }
}
