/*
 * Reads and stores grammar review data by combining an API source, a grammar database source, a
 * course database source and session preferences. Each load method returns an Observable that is
 * built when the method is called and runs when subscribed. API results are written to the
 * database as they pass through the stream, and the database then acts as the fallback when the
 * API call errors. loadUserGrammar reverses this and tries the database first. Stored ids from
 * session preferences, such as the grammar id and the last review component id, pick which record
 * is loaded.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public final class GrammarReviewRepository {

    public final GrammarReviewApiSource grammarReviewApiDataSource;
    public final GrammarRepository2 grammarReviewDbDataSource;
    public final CourseDataSource courseDbDataSource;
    public final UserDataStorage sessionPreferencesDataSource;

    public GrammarReviewRepository(
            GrammarReviewApiSource grammarReviewApiDataSource, 
            GrammarRepository2 grammarReviewDbDataSource,
            CourseDataSource courseDbDataSource, 
            UserDataStorage sessionPreferencesDataSource
    ) {
        Intrinsics.checkNotNullParameter(grammarReviewApiDataSource, "grammarReviewApiDataSource");
        Intrinsics.checkNotNullParameter(grammarReviewDbDataSource, "grammarReviewDbDataSource");
        Intrinsics.checkNotNullParameter(courseDbDataSource, "courseDbDataSource");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.grammarReviewApiDataSource = grammarReviewApiDataSource;
        this.grammarReviewDbDataSource = grammarReviewDbDataSource;
        this.courseDbDataSource = courseDbDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Loads the grammar from the API and stores it, with its exercises, in the grammar database.
     * doOnError only logs, so an API error still reaches the subscriber. Because of doAfterNext,
     * the save runs after each item has been delivered downstream, not before.
     */
    public final Observable<GrammarReview> saveGrammarFromApi(
            String grammarId,
            Language courseLanguage,
            List<? extends Language> translationLanguages
    ) {

        Observable<GrammarReview> observable = grammarReviewApiDataSource.loadUserGrammar(
                grammarId,
                courseLanguage,
                translationLanguages
        )

                .doOnError(ApiFailureLogger.INSTANCE)
                .doAfterNext(
                        new Consumer<GrammarReview>() {
                            @Override
                            public final void accept(GrammarReview grammarReview) {
                                GrammarRepository2 dbDataSource = grammarReviewDbDataSource;
                                Language language = courseLanguage;
                                Intrinsics.checkNotNullExpressionValue(grammarReview, "entity");
                                // The course language passed to this method is the key the grammar
                                // is saved under; loadGrammarFromDb later reads it back with that
                                // same language.
                                dbDataSource.saveGrammar(
                                        language,
                                        grammarReview,
                                        grammarReview.getExercises());
                            }
                        }

                );
        Intrinsics.checkNotNullExpressionValue(
                observable,
                "grammarReviewApiDataSour\u2026tity, entity.exercises) }"
        );
        return observable;
    }
    /**
     * Reads the grammar from the database and passes it through TranslationsValidator. A grammar
     * with no categories, or with any topic name that is empty in the interface language, makes
     * the stream fail with IllegalStateException instead of emitting.
     */
    public final Observable<GrammarReview> loadGrammarFromDb(
            String grammarId,
            Language courseLanguage,
            Language interfaceLanguage,
            List<? extends Language> translationLanguages
    ) {
        Observable<GrammarReview> observable = grammarReviewDbDataSource.loadGrammar(
                grammarId, 
                courseLanguage,
                translationLanguages
        ).map(new TranslationsValidator(interfaceLanguage));
        Intrinsics.checkNotNullExpressionValue(
                observable,
                "grammarReviewDbDataSourc\u2026          }\n            }"
        );
        return observable;
    }

    public final Observable<List<GrammarTopicProgress>> loadGrammarProgressFromApi(Language learningLanguage) {
        // doOnNext writes the progress list to the database before the subscriber receives it, so
        // the database fallback in loadGrammarProgress holds the last list the API returned.
        Observable<List<GrammarTopicProgress>> observable = grammarReviewApiDataSource.loadGrammarProgress(learningLanguage).doOnNext(
                new Consumer<List<GrammarTopicProgress>>() {
                    @Override
                    public final void accept(List<GrammarTopicProgress> list) {
                        GrammarReviewRepository repository = GrammarReviewRepository.this;
                        Language language = learningLanguage;
                        Intrinsics.checkNotNullExpressionValue(list, "progress");
                        repository.saveGrammarProgress(language, list);
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(observable, "grammarReviewApiDataSour\u2026ningLanguage, progress) }");
        return observable;
    }

    public final Observable<Component> loadGrammarActivityFromApi(Language language, Language courseLanguage, String str, String id, List<? extends Language> list) {
        return this.grammarReviewApiDataSource.loadGrammarActivity(language, courseLanguage, str, id, list);
    }

    /**
     * Reads a single activity from the database by component id and converts the database result
     * to an Observable so it can replace a failed API stream.
     */
    public final Observable<Component> loadGrammarActivityFromDb(
            String componentId,
            Language courseLanguage,
            List<? extends Language> translationLanguages
    ) {
        Observable<Component> observable = grammarReviewDbDataSource.loadActivity(componentId, courseLanguage, translationLanguages).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "grammarReviewDbDataSourc\u2026Languages).toObservable()");
        return observable;
    }

    /**
     * Adds the component as a review activity for the language, then stores its remote id.
     * loadGrammarReviewActivity uses that stored id as its fallback key.
     */
    public final void saveReviewActivity(Language language, Component component) {
        this.courseDbDataSource.addReviewActivity(component, language);
        this.sessionPreferencesDataSource.saveGrammarReviewComponentId(component.getRemoteId());
    }

    public final void saveGrammarProgress(final Language language, List<GrammarTopicProgress> list) {
        this.grammarReviewDbDataSource.saveGrammarProgress(language, list);
    }

    public final Observable<List<GrammarTopicProgress>> loadGrammarProgress(final Language lastLearningLanguage) {
        Intrinsics.checkNotNullParameter(lastLearningLanguage, "lastLearningLanguage");
        // The database Observable is built here, when this method is called, but onErrorResumeNext
        // subscribes to it only if the API stream fails.
        Observable<List<GrammarTopicProgress>> observable = loadGrammarProgressFromApi(lastLearningLanguage).onErrorResumeNext(this.grammarReviewDbDataSource.loadGrammarProgress(lastLearningLanguage));
        Intrinsics.checkNotNullExpressionValue(observable, "loadGrammarProgressFromA…ss(lastLearningLanguage))");
        return observable;
    }

    /**
     * Loads a review activity from the API and saves each result, replacing the stored component
     * id. If an id was already stored, an API error switches to that activity from the database.
     * Without a stored id, the error reaches the subscriber.
     */
    public final Observable<Component> loadGrammarReviewActivity(final Language language, final Language courseLanguage, String str, String id, final List<? extends Language> translationLanguages) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        Observable<Component> doOnNext = loadGrammarActivityFromApi(language, courseLanguage, str, id, translationLanguages).doOnNext(
                new Consumer<Component>() {
                    @Override
                    public final void accept(Component component) {
                        GrammarReviewRepository.this.saveReviewActivity(courseLanguage, component);
                    }
                }
        );
        // The stored id is read once, when this method is called, not at subscription; an id saved
        // by this same stream's success is not used for its own fallback.
        final String grammarReviewComponentId = this.sessionPreferencesDataSource.getGrammarReviewComponentId();
        if (grammarReviewComponentId == null) {
            Intrinsics.checkNotNullExpressionValue(doOnNext, "loadFromApi");
            return doOnNext;
        }
        // Fall back to the stored review activity when the API call fails
        Observable<Component> onErrorResumeNext = doOnNext.onErrorResumeNext(
                new Function<Throwable, ObservableSource<Component>>() {
                    @Override
                    public final ObservableSource<Component> apply(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Only the component id read above is loaded here; the courseLanguage and
                        // translation languages are the ones given to loadGrammarReviewActivity.
                        return GrammarReviewRepository.this.loadGrammarActivityFromDb(grammarReviewComponentId, courseLanguage, translationLanguages);
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "loadFromApi.onErrorResum…         )\n            })");
        return onErrorResumeNext;
    }

    /**
     * Reads the exercise components for one topic from the database only; there is no API call or
     * fallback.
     */
    public final Observable<List<Component2>> loadGrammarReviewExerciseById(Language interfaceLanguage, Language courseLanguage, String topicId, List<? extends Language> translationLanguages) {
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");
        return this.grammarReviewDbDataSource.loadExerciseByTopic(topicId, courseLanguage, interfaceLanguage, translationLanguages);
    }

    /**
     * Passes straight through to the API source; the result is not cached or saved.
     */
    public final Single<Integer> loadTodaysWeakGrammarFromApi(Language courseLanguage, String timestamp) {
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        return this.grammarReviewApiDataSource.getGrammerProgressFromPoint(courseLanguage, timestamp);
    }

    /**
     * Loads the grammar for the grammar id stored in session preferences. With fromApi it goes to
     * the API and saves the result. Otherwise it reads the database first and falls back to the
     * API-and-save path on any database error, including a failed translation check.
     */
    public final Observable<GrammarReview> loadUserGrammar(
            Language courseLanguage,
            Language interfaceLanguage,
            List<? extends Language> translationLanguages,
            boolean fromApi
    ) {
        Observable<GrammarReview> observable;
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(translationLanguages, "translationLanguages");

        String grammarId = this.sessionPreferencesDataSource.loadGrammarId();
        if (fromApi) {
            observable = saveGrammarFromApi(grammarId, courseLanguage, translationLanguages);
        } else {

            Intrinsics.checkNotNullExpressionValue(grammarId, "grammarId");
            // For example, if the stored grammar has a topic with an empty interface-language
            // name, the validator fails the stream and this fallback loads and saves a fresh copy
            // from the API.
            observable = loadGrammarFromDb(grammarId, courseLanguage, interfaceLanguage,
                    translationLanguages).onErrorResumeNext(
                    saveGrammarFromApi(grammarId, courseLanguage, translationLanguages));

            Intrinsics.checkNotNullExpressionValue(observable,
                    "loadFromDb(grammarId, co\u2026e, translationLanguages))");

        }
        return observable;
    }



}
