/*
 * Maps a vocabulary API response to the numeric id of the entry whose entity id equals the one
 * given at construction. It scans the entities in list order and stops at the first match, and
 * VocabRepository.deleteEntity uses the result to decide whether to delete anything.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class EntityVocabIdFinder<T, R> implements Function<ApiBaseResponse<ApiVocabEntities>, Integer> {
    public final String entityId;
    public EntityVocabIdFinder(String entityId) {
        this.entityId = entityId;
    }
    @Override
    public final Integer apply(ApiBaseResponse<ApiVocabEntities> content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        Iterable entities = content.getData().mEntities;
        Intrinsics.checkNotNullExpressionValue(entities, "content.data.mEntities");
        Iterator iterator = entities.iterator();

        Object obj;
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            ApiVocabEntity apiVocabEntity = (ApiVocabEntity) obj;
            Intrinsics.checkNotNullExpressionValue(apiVocabEntity, "it");

            // Intrinsics.areEqual treats two nulls as equal, so a null entity id matches only a
            // null target; with duplicate entity ids the first in list order wins.
            if (Intrinsics.areEqual(apiVocabEntity.getEntityId(), this.entityId)) break;
        }
        ApiVocabEntity found = (ApiVocabEntity) obj;
        // -1 when no entity has the given id
        return found != null ? found.getId() : -1;
    }
}
