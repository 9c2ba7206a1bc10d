/*
 * Converts placement test answers one by one through ExerciseResultMapper.INSTANCE into a new list
 * in the same order. A null list throws.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UpperToLowerLayerMapper {
    public final List<LowerLayerItem> upperToLowerLayer(List<PlacementTestAnswer> list) {
        Intrinsics.checkNotNullParameter(list, "results");
        ExerciseResultMapper instance = ExerciseResultMapper.INSTANCE;
        // collectionSizeOrDefault uses the list's own size here, so the default of 10 applies only
        // to non-collection iterables.
        ArrayList<LowerLayerItem> arrayList = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(list, 10));
        Iterator<PlacementTestAnswer> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(instance.upperToLowerLayer(it.next()));
        }
        return arrayList;
    }
}
