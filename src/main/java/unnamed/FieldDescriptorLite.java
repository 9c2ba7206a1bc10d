/*
 * Describes one protobuf field for lite messages: its number, types, whether it is repeated or
 * packed, and how values merge into it.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzih;
import com.google.android.gms.internal.firebase_perf.zzio;

public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
    Copyable mergeFromValue(Copyable copyable, Copyable copyable2);

    zzih getLiteType();

    zzio getLiteJavaType();

    int getNumber();

    boolean isPacked();

    boolean isRepeated();

    MessageBuilder mergeFromMessage(MessageBuilder builder, PerfMetricsSink message);
}
