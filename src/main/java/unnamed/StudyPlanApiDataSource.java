/*
 * Serves study-plan data from the remote API service and keeps the active plan in session storage.
 * Most methods call one API endpoint and convert the response data with StudyPlanMapper.
 * getAllStudyPlans also re-keys the response by Language and writes to storage on each emission:
 * it stores the plan for the requested language, or 0 when there is none. It then converts every
 * plan using a value taken from the plan whose status is Active.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain_model.course.Language;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StudyPlanApiDataSource implements StudyPlanDataSource {
    public final PelbezaApiService apiService;
    public final UserDataStorage sessionPreferencesDataSource;

    public StudyPlanApiDataSource(PelbezaApiService apiService, UserDataStorage sessionPreferencesDataSource) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");

        this.apiService = apiService;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public final void clearActiveStudyPlan() {
        // Stores 0 as the active plan id; saveActiveStudyPlan uses this when no plan matches the
        // requested language.
        sessionPreferencesDataSource.saveActiveStudyPlanId(0);
    }

    @Override
    public Completable activateStudyPlan(int id) {
        // The endpoint takes the id as a string, so 42 is sent as "42".
        return apiService.activateStudyPlan(String.valueOf(id));
    }

    /**
     * Walks the entries in the map's own iteration order and returns the first key and value the
     * predicate accepts, as a Pair. Returns null when nothing matches or the map is empty. With
     * the LinkedHashMaps built below, this is the first match in response order.
     */
    public final <K, V> Pair<K, V> findFirstEntry(Map<K, ? extends V> map, Function2<? super K, ? super V, Boolean> predicate) {
        for (Map.Entry<K, ? extends V> element : map.entrySet()) {
            K key = element.getKey();
            V value = element.getValue();
            if (predicate.invoke(key, value)) return TuplesKt.to(key, value);
        }

        return null;
    }

    public final void saveActiveStudyPlan(Pair<? extends Language, ApiStudyPlan> pair) {
        // A null pair means the response held no plan for the requested language, so the stored id
        // is reset instead of keeping a value from an earlier call.
        if (pair == null) {
            clearActiveStudyPlan();
        } else {
            StudyPlanMapper.saveStudyPlanID(pair.i(), sessionPreferencesDataSource);
        }
    }

    @Override
    public Completable deleteStudyPlan(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        return this.apiService.deleteStudyPlan(id);
    }

    @Override
    public Observable<Map<Language,StudyPlan2>> getAllStudyPlans(final Language language) {
        Intrinsics.checkNotNullParameter(language, "language");

        // Passes null as the second argument, where getStudyPlanLatestEstimation passes
        // "inactive".
        Observable<Map<Language,StudyPlan2>> result = this.apiService.getStudyPlan(language.toNormalizedString(),null)
                .P(studyPlanMap -> {
                    Intrinsics.checkNotNullParameter(studyPlanMap, "studyPlanMap");
                    Map<String,ApiStudyPlan> data = studyPlanMap.getData();
                    Map<Language,ApiStudyPlan> destination = new LinkedHashMap<>(MapsKt.b(data.size()));
                    // 应该是因为响应的原始Map中的key是language的String而不是Language
                    for (Map.Entry<String, ApiStudyPlan> entry : data.entrySet()) {
                        // If two response keys resolve to the same Language, the later entry
                        // replaces the earlier one.
                        destination.put(Language.Companion.fromString(entry.getKey()), entry.getValue());
                    }
                    return destination;
                })
                .P(map -> {
                    Intrinsics.checkNotNullParameter(map, "map");

                    Pair<Language, ApiStudyPlan> selectedEntry = findFirstEntry(map, (lang, md) -> {
                        Intrinsics.checkNotNullParameter(lang, "lang");
                        Intrinsics.checkNotNullParameter(md, "<anonymous parameter 1>");
                        // Compared with ==, so a match needs fromString to return the same
                        // instance as the language argument.
                        return lang == language;
                    });
                    // Runs on every emission before any conversion, so subscribing updates session
                    // storage even when the caller only reads the returned map.
                    saveActiveStudyPlan(selectedEntry);

                    // Picks the first plan whose mapped status equals StudyPlanStatus.Active,
                    // whatever its language.
                    Pair<Language, ApiStudyPlan> activeEntry = findFirstEntry(map, (lang, apiStudyPlan) -> {
                        Intrinsics.checkNotNullParameter(lang, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(apiStudyPlan, "apiStudyPlan");
                        return Intrinsics.areEqual(
                                StudyPlanStatusMapper.studyPlanStatusFrom(apiStudyPlan.getStatus()),
                                StudyPlanStatus.Active.INSTANCE);
                    });

                    Map<Language,StudyPlan2> domainPlans = new LinkedHashMap<>(
                            MapsKt.b(map.size()));
                    for (Map.Entry<Language,ApiStudyPlan> entry : map.entrySet()) {
                        // Every plan is converted with the same value from the active entry, or
                        // with null for all of them when no plan is active.
                        domainPlans.put(entry.getKey(),
                                StudyPlanMapper.toDomain(entry.getValue(),
                                        activeEntry != null ? activeEntry.g() : null));
                    }
                    return domainPlans;
                });
        Intrinsics.checkNotNullExpressionValue(result, "apiService.getStudyPlan(\u2026r?.first) }\n            }");
        return result;
    }

    @Override
    public Single<StudyPlanEstimation> getEstimation(StudyPlanConfigurationData data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // The configuration is converted to its API form on the way out, and the response data
        // back to a domain estimation.
        Single<StudyPlanEstimation> estimation = this.apiService.getStudyPlanEstimation(StudyPlanMapper.toApi(data)).r(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return StudyPlanMapper.toDomain(it.getData());
        });
        Intrinsics.checkNotNullExpressionValue(estimation, "apiService.getStudyPlanE\u2026ap { it.data.toDomain() }");
        return estimation;
    }

    @Override
    public Single<StudyPlanLevel> getMaxLevel(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");

        Single<StudyPlanLevel> maxLevel = this.apiService.getStudyPlanMaxCompletedLevel(language.toNormalizedString()).r(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return StudyPlanMapper.toDomainLevel(it.getData());
        });
        Intrinsics.checkNotNullExpressionValue(maxLevel, "apiService.getStudyPlanM\u2026it.data.toDomainLevel() }");
        return maxLevel;
    }

    @Override
    public Observable<DailyGoal> getStudyPlanGoalReachedStatus(String studyPlanId) {
        Intrinsics.checkNotNullParameter(studyPlanId, "studyPlanId");

        // Only the daily goal part of the response data is kept and converted.
        Observable<DailyGoal> dailyGoal = this.apiService.getDailyGoalProgress(studyPlanId).P(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return StudyPlanMapper.toDomain(it.getData().getDailyGoal());
        });
        Intrinsics.checkNotNullExpressionValue(dailyGoal, "apiService.getDailyGoalP\u2026ta.dailyGoal.toDomain() }");
        return dailyGoal;
    }

    @Override
    public Observable<StudyPlan2> getStudyPlanLatestEstimation(final Language language) {
        Intrinsics.checkNotNullParameter(language, "language");

        // Passes "inactive" as the second argument, unlike getAllStudyPlans, which passes null.
        Observable<StudyPlan2> result = this.apiService.getStudyPlan(language.toNormalizedString(), "inactive")
                .P(studyPlanMap -> {
                    Intrinsics.checkNotNullParameter(studyPlanMap, "studyPlanMap");
                    Map<String,ApiStudyPlan> data = studyPlanMap.getData();
                    Map<Language,ApiStudyPlan> destination = new LinkedHashMap<>(MapsKt.b(data.size()));
                    for (Map.Entry<String, ApiStudyPlan> entry : data.entrySet()) {
                        // 以String表示Language
                        destination.put(Language.Companion.fromString(entry.getKey()), entry.getValue());
                    }

                    return destination;
                })
                .P(it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Looks up only the requested language; plans for other languages in the
                    // response are ignored.
                    ApiStudyPlan apiStudyPlan = it.get(language);
                    if (apiStudyPlan != null) {
                        return StudyPlanMapper.toDomain(apiStudyPlan, language);
                    }
                    // When the response holds no plan for the language, this lambda returns null
                    // instead of a converted plan.
                    return null;
                });
        Intrinsics.checkNotNullExpressionValue(result, "apiService.getStudyPlan(\u2026n(language)\n            }");
        return result;
    }
}
