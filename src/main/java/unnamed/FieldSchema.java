/*
 * Adapts UnknownFields objects to the MessageSchema operations. Writing, sizing and merging act on
 * an UnknownFields passed in directly, while makeImmutable, setValue and newBuilder reach it
 * through the zzql field of a zzfc message.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzfc;

import java.io.IOException;

public final class FieldSchema extends MessageSchema {
    @Override
    public final void writeFields(Object obj, Writer writer) throws IOException {
        ((UnknownFields) obj).writeTo(writer);
    }

    @Override
    public final void writeFieldsOrdered(Object obj, Writer writer) throws IOException {
        ((UnknownFields) obj).writeOrderedTo(writer);
    }

    @Override
    public final void makeImmutable(Object obj) {
        ((zzfc) obj).zzql.makeImmutable();
    }

    @Override
    public final void setValue(Object obj, Object obj2) {
        ((zzfc) obj).zzql = (UnknownFields) obj2;
    }

    @Override
    public final Object mergeValues(Object obj, Object obj2) {
        UnknownFields t = (UnknownFields) obj;
        UnknownFields t2 = (UnknownFields) obj2;
        // An incoming default instance adds nothing, so the first set is returned as it is and no
        // new object is made. Otherwise both sets are merged into the returned value.
        return (t2.equals(UnknownFields.getDefaultInstance())) ? t : UnknownFields.merge(t, t2);
    }

    @Override
    public final int getSerializedSize(Object obj) {
        return ((UnknownFields) obj).getSerializedSize();
    }

    @Override
    public final Object newBuilder(Object obj) {
        return ((zzfc) obj).zzql;
    }

    @Override
    public final int getUnknownFieldsSize(Object obj) {
        return ((UnknownFields) obj).getUnknownFieldsSize();
    }
}
