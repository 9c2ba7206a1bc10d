/*
 * Turns a list of vocabulary phrases into searchable entities, one per phrase and in the same
 * order, by calling mapEntityToSearchEntity on each. The shared INSTANCE holds no state, and
 * showAllVocab uses it as its mapping stage.
 */
package com.pelbeza.android.ui.vocabulary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionsKt2;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SearchEntityMapperKt;
import unnamed.SearchableEntity;
import unnamed.VocabularyPhrase;

public final class EntityToSearchMapper<T, R> implements Function<List<? extends VocabularyPhrase>, List<? extends SearchableEntity>> {
    public static final EntityToSearchMapper INSTANCE = new EntityToSearchMapper();

    @Override
    public final List<SearchableEntity> apply(List<? extends VocabularyPhrase> entityList) {
        // A null list fails here, and the error names the parameter "it".
        Intrinsics.checkNotNullParameter(entityList, "it");
        ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(entityList, 10));
        Iterator it = entityList.iterator();
        while (true) {
            if (!it.hasNext()) {
                return arrayList;
            }
            // Each phrase yields exactly one entity, so an empty input gives an empty list.
            arrayList.add(SearchEntityMapperKt.mapEntityToSearchEntity((VocabularyPhrase) it.next()));
        }
    }
}
