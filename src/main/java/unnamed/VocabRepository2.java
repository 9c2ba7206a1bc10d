/*
 * Contract for the user's saved vocabulary, keyed by entity ID and language. Saving and deleting
 * return Completables. Lists are loaded as Observables filtered by review type and a list of
 * strength values, and counts are returned as a Single. Whether vocab was visited or an
 * interactive or vocab activity completed is read and written synchronously as flags.
 */
package unnamed;

import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public interface VocabRepository2 {
    Completable saveEntityInVocab(String entityId, Language language, boolean favourite);

    boolean isEntityFavourite(String entityId, Language language);

    Completable deleteEntity(String entityId, Language language);

    boolean hasCompletedInteractiveOrVocabActivity();

    Observable<List<VocabEntity>> loadUserVocabularyFromDb(Language language, ReviewType reviewType, List<Integer> strengths);

    Single<Integer> getNumberOfVocabEntities(ReviewType reviewType, Language language, List<Integer> strengths, List<? extends Language> languages);

    Observable<List<VocabEntity>> loadUserVocabulary(Language language, ReviewType reviewType, List<Integer> strengths);

    Single<Integer> loadTodaysWeakVocabFromApi(Language language, String id);

    void wipeSavedVocabulary();

    void saveVocabVisited();

    void saveHasCompletedInteractiveOrVocabActivity();

    boolean hasVisitedVocab();
}
