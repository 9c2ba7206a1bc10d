/*
 * Contract for the user's vocabulary store. Saving is synchronous and may throw ApiException,
 * while deleting, counting and loading return asynchronous completion, result or stream types.
 */
package unnamed;

import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public interface VocabRepository3 {
    void saveEntityInVocab(String entityId, Language language, boolean flag, String value) throws ApiException;

    AsyncCompletion deleteEntity(String entityId, Language language);

    /**
     * Takes the same filter parameters as loadUserVocab, so a count and a load built from the same
     * arguments describe the same selection.
     */
    AsyncResult<Integer> getNumberOfVocabEntities(ReviewType reviewType, Language language, List<Integer> values, List<? extends Language> languages);

    AsyncResult<Integer> loadTodaysWeakVocabFromApi(Language language, String id);

    AsyncStream<List<VocabEntity>> loadUserVocab(ReviewType reviewType, Language language, List<Integer> values, List<? extends Language> languages);
}
