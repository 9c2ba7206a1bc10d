/*
 * Turns course data fetched over the network into the app's domain model. Each public method first
 * converts the course language and translation languages into the raw strings the API service
 * expects, then calls the service and runs the response through the injected mappers. Components
 * load synchronously, and any failure surfaces as ApiException. Vocabulary reviews, courses and
 * placement-test calls instead return RxJava streams that map the response once it arrives.
 * mapComponent is shared by the component and vocab paths: the component mapper builds the object,
 * then entity and translation lists are attached from the maps held on the same ApiComponent.
 */
package com.pelbeza.android.api.course.data_source;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.course.ComponentApiDomainMapper;
import com.pelbeza.android.api.course.mapper.course.EntityListApiDomainMapper;
import com.pelbeza.android.api.course.mapper.course.LevelApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainListMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.course.mapper.placement_test.PlacementTestApiDomainMapper;
import com.pelbeza.android.api.course.mapper.placement_test.PlacementTestProgressListApiDomainMapper;
import com.pelbeza.android.api.course.mapper.translations.TranslationListApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiCourse;
import com.pelbeza.android.api.course.model.ApiLevel;
import com.pelbeza.android.api.course.model.ApiPlacementTestProgress;
import com.pelbeza.android.api.course.model.ApiPlacementTestStart;
import com.pelbeza.android.api.course.model.ApiSkipPlacementTest;
import com.pelbeza.android.api.course.model.ApiTranslation;
import com.pelbeza.android.api.course.model.ApiVocabReview;
import com.pelbeza.android.api.exceptions.BackendErrorException;
import com.pelbeza.android.api.exceptions.InternetConnectionException;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.ComponentNotValidException;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.PlacementTest;
import com.pelbeza.android.common.course.model.PlacementTestExerciseResult;
import com.pelbeza.android.common.course.model.SkipPlacementTestReason;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.repository.course.data_source.CourseApiDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.Response;

public class ApiCourseDataSourceImpl implements CourseApiDataSource {

    /**
     * Sent as the third loadCourse argument only when the 5-minute cache flag is true; the other
     * path sends null.
     */
    public static final String IGNORE_5MINS_CACHE = "1";
    /**
     * Sent as the fourth loadCourse argument together with IGNORE_5MINS_CACHE on the cached path,
     * and as null otherwise.
     */
    public static final String REQUEST_NOT_READY_CONTENT = "1";
    /**
     * Passed as the last argument of every vocabulary-review request.
     */
    public static final int SPEECH_REC_ON = 1;

    /**
     * Only stores its collaborators; no request is made until a load, save or skip method is
     * called.
     */
    public ApiCourseDataSourceImpl(PelbezaApiService apiService, LanguageApiDomainMapper languageMapper,
                            LanguageApiDomainListMapper languageListMapper,
                            LevelApiDomainMapper levelMapper, ComponentApiDomainMapper componentMapper,
                            TranslationListApiDomainMapper translationListMapper,
                            PlacementTestApiDomainMapper placementTestMapper,
                            PlacementTestProgressListApiDomainMapper placementTestProgressListMapper,
                            EntityListApiDomainMapper entityListMapper) {
        mApiService = apiService;
        mLanguageMapper = languageMapper;
        mLanguageListMapper = languageListMapper;
        mLevelMapper = levelMapper;
        mComponentMapper = componentMapper;
        mTranslationListMapper = translationListMapper;
        mPlacementTestMapper = placementTestMapper;
        mPlacementTestProgressListMapper = placementTestProgressListMapper;
        mEntityListMapper = entityListMapper;
    }

    /**
     * All dependencies are final and set once by the constructor; the class keeps no other state
     * between calls.
     */
    private final PelbezaApiService mApiService;
    private final LanguageApiDomainMapper mLanguageMapper;
    private final LanguageApiDomainListMapper mLanguageListMapper;
    private final LevelApiDomainMapper mLevelMapper;
    private final ComponentApiDomainMapper mComponentMapper;
    private final TranslationListApiDomainMapper mTranslationListMapper;
    private final PlacementTestApiDomainMapper mPlacementTestMapper;
    private final PlacementTestProgressListApiDomainMapper mPlacementTestProgressListMapper;
    private final EntityListApiDomainMapper mEntityListMapper;

    /**
     * Runs the request synchronously with execute(), so the caller waits on the network. Returns
     * the mapped component, validated together with all its descendants only when shouldValidate
     * is true.
     */
    @Override
    public Component loadComponent(String remoteExerciseId, Language courseLanguage,
                                   List<Language> translationLanguages,
                                   boolean shouldValidate) throws ApiException {
        String rawLanguage = mLanguageMapper.upperToLowerLayer(courseLanguage);
        String rawTranslationLanguages = mLanguageListMapper.upperToLowerLayer(translationLanguages);
        // Everything in this try is caught below and rethrown as ApiException with the exercise id
        // in the message: the RuntimeException for a non-success response, an I/O error, a mapping
        // error or a ComponentNotValidException from validation.
        try {
            Response<ApiComponent> response = mApiService.loadComponent(remoteExerciseId,
                    rawLanguage, rawTranslationLanguages).execute();
            // For a non-2xx response the body is never read and control falls through to the
            // RuntimeException.
            if (response.isSuccessful()) {
                ApiComponent apiComponent = response.body();
                Component mappedComponent = mapComponent(apiComponent);
                if (shouldValidate) {
                    validateComponent(mappedComponent, courseLanguage);
                }
                return mappedComponent;
            }
            throw new RuntimeException("Unable to load component");
        } catch (Throwable exception) {
            String message = "Error mapping component " + remoteExerciseId;
            throw new ApiException(message, exception);
        }

    }

    /**
     * Nothing is sent until the returned stream is subscribed. Null goes into the service's third
     * and fourth parameters, and the response envelope's data is unwrapped before mapping.
     */
    @Override
    public Observable<Component> loadVocabReview(VocabularyType vocabType,
                                                  Language courseLanguage,
                                                  List<Language> translationLanguages,
                                                  String lastUpdated) {
        String rawLanguage = mLanguageMapper.upperToLowerLayer(courseLanguage);
        String rawTranslationLanguages = mLanguageListMapper.upperToLowerLayer(translationLanguages);
        return mApiService.loadVocabReview(vocabType.toApiValue(), rawLanguage, null, null,
                rawTranslationLanguages, lastUpdated, SPEECH_REC_ON)
                .map(ApiBaseResponse::getData)
                .map(apiVocabReview -> mapVocabReview(vocabType, apiVocabReview));
    }

    /**
     * The vocab response keeps its entity and translation maps beside the component, so they are
     * copied onto the ApiComponent first. mapComponent reads both maps from the component, so
     * without this step the lists would be built from whatever maps the component already held.
     * This mutates the response object.
     */
    private Component mapVocabReview(VocabularyType vocabType, ApiVocabReview apiVocab) throws Exception {
        ApiComponent apiComponent = apiVocab.getApiComponent();
        apiComponent.setEntityMap(apiVocab.getEntityMap());
        apiComponent.setTranslationMap(apiVocab.getTranslationMap());
        Component component = mapComponent(apiComponent);
        // After mapping, the component's original-JSON field holds the vocab type's API value.
        component.setContentOriginalJson(vocabType.toApiValue());
        return component;
    }

    /**
     * A Course holding only the language is created once per call and captured by the map lambda,
     * which fills it with levels when the response arrives.
     */
    @Override
    public Observable<Course> loadCourse(Language courseLanguage,
                                                  List<Language> translationLanguages,
                                                  boolean is5minCacheEnabled) {
        Course coursePartial = new Course(courseLanguage);
        String rawLanguage = mLanguageMapper.upperToLowerLayer(courseLanguage);
        String rawTranslationLanguages = mLanguageListMapper.upperToLowerLayer(translationLanguages);
        return fetchCourse(rawLanguage, rawTranslationLanguages, is5minCacheEnabled)
                .map(apiCourse -> mapCourse(coursePartial, rawLanguage, apiCourse));
    }

    private Course mapCourse(Course coursePartial, String rawLanguage, ApiCourse apiCourse) throws Exception {
        // Levels are looked up in the response by the same raw language string that was sent in
        // the request.
        List<ApiLevel> levels = apiCourse.getCourse(rawLanguage);
        Map<String, Map<String, ApiTranslation>> translationMap = apiCourse.getTranslationMap();
        return addLevels(coursePartial, levels, translationMap);
    }

    @Override
    public Observable<PlacementTest> loadPlacementTest(Language courseLanguage, Language interfaceLanguage) {
        // Interface language is passed first and course language second to the request body.
        ApiPlacementTestStart body = new ApiPlacementTestStart(mLanguageMapper.upperToLowerLayer(interfaceLanguage),
                mLanguageMapper.upperToLowerLayer(courseLanguage));
        // Errors are replaced by placementTestErrorHandler, so subscribers see either
        // InternetConnectionException or BackendErrorException.
        return mApiService.loadPlacementTest(body).map(ApiBaseResponse::getData)
                .map(mPlacementTestMapper::lowerToUpperLayer)
                .onErrorResumeNext(placementTestErrorHandler());
    }

    /**
     * courseLanguage is already a raw string and goes into the body unchanged; only the exercise
     * results pass through a mapper.
     */
    @Override
    public Observable<PlacementTest> savePlacementTestProgress(String courseLanguage, int lastCompletedExercise, List<PlacementTestExerciseResult> placementTestProgressList) {
        ApiPlacementTestProgress body = new ApiPlacementTestProgress(courseLanguage, lastCompletedExercise, mPlacementTestProgressListMapper.upperToLowerLayer(placementTestProgressList));
        return mApiService.savePlacementTestProgress(body)
                .map(ApiBaseResponse::getData)
                .map(mPlacementTestMapper::lowerToUpperLayer)
                .onErrorResumeNext(placementTestErrorHandler());
    }

    /**
     * Returns the service's Completable directly, so errors reach the subscriber untranslated,
     * unlike the load and save placement-test calls.
     */
    @Override
    public Completable skipPlacementTest(String courseLanguage, Language learningLanguage, Language interfaceLanguage, SkipPlacementTestReason reason) {
        ApiSkipPlacementTest apiSkipPlacementTest = new ApiSkipPlacementTest(courseLanguage, mLanguageMapper.upperToLowerLayer(learningLanguage), mLanguageMapper.upperToLowerLayer(interfaceLanguage), reason.getReason());
        return mApiService.skipPlacementTest(apiSkipPlacementTest);
    }

    /**
     * For example, true calls loadCourse(lang, translations, "1", "1") through the cached path,
     * while false calls loadCourse(lang, translations, null, null).
     */
    private Observable<ApiCourse> fetchCourse(String rawLanguage,
                                               String rawTranslationLanguages, boolean is5minCacheEnabled) {
        if (is5minCacheEnabled) {
            return fetchCourseCached(rawLanguage, rawTranslationLanguages);
        } else {
            return fetchCourseUncached(rawLanguage, rawTranslationLanguages);
        }
    }

    private Observable<ApiCourse> fetchCourseUncached(String rawLanguage,
                                                       String rawTranslationLanguages) {
        return mApiService.loadCourse(rawLanguage, rawTranslationLanguages, null, null);
    }

    private Observable<ApiCourse> fetchCourseCached(String rawLanguage,
                                                     String rawTranslationLanguages) {
        return mApiService.loadCourse(rawLanguage, rawTranslationLanguages, IGNORE_5MINS_CACHE,
                REQUEST_NOT_READY_CONTENT);
    }

    /**
     * The entity and translation lists are derived from the ApiComponent's own maps, which is why
     * mapVocabReview sets them on the component before calling this.
     */
    private Component mapComponent(ApiComponent apiComponent) {
        Component component = mComponentMapper.lowerToUpperLayer(apiComponent);
        List<Entity> entityList = mEntityListMapper.lowerToUpperLayer(apiComponent.getEntityMap(),
                apiComponent.getTranslationMap());
        List<TranslationMap> translationDbList = mTranslationListMapper.lowerToUpperLayer(apiComponent.getTranslationMap());
        component.setEntities(entityList);
        component.setTranslationsToBeSaved(translationDbList);
        return component;
    }

    /**
     * Validates depth-first, starting with the parent. For a component with two children that each
     * have one child, validate runs five times. The first failure stops the walk and propagates,
     * and a null child list ends that branch.
     */
    private void validateComponent(Component component,
                                         Language courseLanguage) throws ComponentNotValidException {
        component.validate(courseLanguage);

        if (component.getChildren() != null) {
            for (Component subComponent : component.getChildren()) {
                validateComponent(subComponent, courseLanguage);
            }
        }
    }

    /**
     * Levels are added to the course in response order. For example, levels A with three
     * objectives and B with two lead to two add calls, with three and two lessons. Each lesson's
     * parent id is set to its level's id. A null levels or objectives list throws
     * NullPointerException.
     */
    private Course addLevels(Course coursePartial, List<ApiLevel> levels,
                                   Map<String, Map<String, ApiTranslation>> translationMap) {
        for (ApiLevel level : levels) {
            GroupLevel groupLevel = mLevelMapper.lowerToUpperLayer(level, translationMap);
            List<ApiComponent> lessons = level.getObjectives();
            // Pre-sized to the objective count, because every objective becomes exactly one
            // lesson.
            List<Lesson> mappedLessons = new ArrayList<>(lessons.size());
            for (ApiComponent lesson : lessons) {
                Lesson mappedLesson = mapLesson(lesson, translationMap);
                mappedLesson.setParentRemoteId(level.getId());
                mappedLessons.add(mappedLesson);
            }
            // The group level and its lessons are added together, so each level stays paired with
            // its lessons.
            coursePartial.add(groupLevel, mappedLessons);
        }
        return coursePartial;
    }

    private Lesson mapLesson(ApiComponent lesson, Map<String, Map<String, ApiTranslation>> translationMap) {
        // Every lesson is given the same course-wide translation map object before the component
        // mapper runs.
        lesson.setTranslationMap(translationMap);
        // The cast requires the mapper to return a Lesson for each objective; any other Component
        // type throws ClassCastException.
        return (Lesson) mComponentMapper.lowerToUpperLayer(lesson);
    }

    /**
     * Any HttpException becomes InternetConnectionException, and any other throwable becomes
     * BackendErrorException. The original cause is not attached to either.
     */
    private Function<Throwable, Observable<? extends PlacementTest>> placementTestErrorHandler() {
        return error -> {
            if (error instanceof HttpException) {
                return Observable.error(new InternetConnectionException());
            } else {
                return Observable.error(new BackendErrorException());
            }
        };
    }
}
