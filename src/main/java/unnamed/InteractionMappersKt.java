/*
 * Converts interaction info between the domain and UI models by copying the interaction id,
 * exercise id and detail-screen flag field by field, with a list overload that maps each element
 * in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class InteractionMappersKt {
    public static final InteractionInfo toDomain(UiInteractionInfo uiInteractionInfo) {
        return new InteractionInfo(uiInteractionInfo.getInteractionId(), uiInteractionInfo.getExerciseId(), uiInteractionInfo.getCreatedFromDetailScreen());
    }

    public static final List<UiInteractionInfo> toUi(List<InteractionInfo> list) {
        // The Kotlin helper presizes the list to the input size when the input is a collection,
        // and to 10 otherwise; an empty input gives an empty list.
        ArrayList<UiInteractionInfo> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (InteractionInfo interactionInfo : list) {
            arrayList.add(toUi(interactionInfo));
        }
        return arrayList;
    }

    public static final UiInteractionInfo toUi(InteractionInfo interactionInfo) {
        return new UiInteractionInfo(interactionInfo.getInteractionId(), interactionInfo.getExerciseId(), interactionInfo.getCreatedFromDetailScreen());
    }
}
