/*
 * Map helpers: toList turns each entry into a key-value Pair3, and asSequence exposes the entry
 * set as a Sequence.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapExtensionsKt extends MapsKt {
    public static final <K, V> List<Pair3<K, V>> toList(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "$this$toList");
        // Empty maps get the shared empty list and one-entry maps a singleton list, so an
        // ArrayList sized to the map is allocated only for two or more entries.
        if (map.size() == 0) {
            return CollectionsKt.emptyList();
        }
        Iterator iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Map.Entry first = (Map.Entry) iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsUtil.singletonList(new Pair3(first.getKey(), first.getValue()));
        }
        // Example: for a 3-entry map, the first entry is added here and the do-while adds the
        // other two, giving a 3-element list in the map's iteration order.
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new Pair3(first.getKey(), first.getValue()));
        do {
            Map.Entry next = (Map.Entry) iterator.next();
            arrayList.add(new Pair3(next.getKey(), next.getValue()));
        } while (iterator.hasNext());
        return arrayList;
    }

    public static final <K, V> Sequence<Map.Entry<K, V>> asSequence(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "$this$asSequence");
        return CollectionUtils.asSequence(map.entrySet());
    }
}
