/*
 * Declares the course data operations: loading course packs, overviews, single components,
 * placement tests and vocabulary reviews, saving placement test progress and skipping a placement
 * test. Every method except loadComponent returns an Observable, Single or Completable. Calls take
 * the course language and, where needed, the interface and translation languages explicitly.
 */
package unnamed;

import com.pelbeza.android.common.course.model.SkipPlacementTestReason;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public interface CourseRepository2 {

    Observable<CoursePack> loadCoursePack(String coursePackId, Language courseLanguage, List<Language> translationLanguages, boolean forceReload);

    Single<CourseOverview> loadCourseOverview(String courseId, List<Language> translationLanguages, boolean useCache, String type);

    /**
     * The only synchronous method here; it returns the Component directly and reports failures by
     * throwing ApiException rather than through a stream.
     */
    Component loadComponent(String remoteId, Language courseLanguage, List<Language> translationLanguages, boolean json, boolean alternative) throws ApiException;

    Observable<PlacementTest> loadPlacementTest(Language courseLanguage, Language interfaceLanguage);

    Observable<Component> loadVocabReview(ReviewType vocabType, Language courseLanguage, List<Integer> strengthValues, Language interfaceLanguage, List<Language> translationLanguages, String courseId);

    Observable<PlacementTest> savePlacementTestProgress(String placementTestId, int placementTestScore, List<PlacementTestAnswer> placementTestAnswers);

    Completable skipPlacementTest(String courseId, Language courseLanguage, Language interfaceLanguage, SkipPlacementTestReason reason);

}
