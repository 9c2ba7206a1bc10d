/*
 * Fetches study plan data from the remote API service and turns the responses into domain types.
 * Each public method delegates to one PelbezaApiService call held in the single final field. The
 * read methods unwrap the data of the ApiBaseResponse and map it through
 * StudyPlanDisclosureMapperKt functions. getAllStudyPlans builds a Language-keyed map in two
 * steps: it first re-keys the string map, then marks every plan with the language of the active
 * one, which findFirstEntry finds. Single results are exposed as Maybe, while activation and
 * deletion return the service's Completable unchanged.
 */
package com.pelbeza.android.api.studyplan;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData;
import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatusKt;
import com.pelbeza.android.common.studyplan.api.ApiStudyPlan;
import com.pelbeza.android.common.studyplan.api.ApiStudyPlanEstimation;
import com.pelbeza.android.common.studyplan.api.ApiStudyPlanMaxLevelCompleted;
import com.pelbeza.android.repository.studyplan.data_source.StudyPlanApiDataSource;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import kotlin.collections.MapsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.Maybe;
import io.reactivex.Single;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

public final class StudyPlanApiDataSourceImpl
  implements StudyPlanApiDataSource
{
  /**
   * Set once in the constructor and the only state; the class keeps nothing between calls.
   */
  private final PelbezaApiService apiService;
  
  public StudyPlanApiDataSourceImpl(PelbezaApiService apiService)
  {
    // Rejects a null service at once with an exception instead of failing later on the first
    // request.
    Intrinsics.checkNotNullParameter(apiService, "apiService");
    this.apiService = apiService;
  }
  
  @Override
  public Observable<Map<Language, StudyPlan>> getAllStudyPlans(Language language)
  {
    Intrinsics.checkNotNullParameter(language, "language");
    // Requests plans for the normalized language string with null as the second argument; both map
    // steps below run on each emitted response.
    Observable<Map<Language, StudyPlan>> studyPlans = apiService.getStudyPlan(language.toNormalizedString(), null).map((Function)new Function<ApiBaseResponse<Map<String, ApiStudyPlan>>, Map<Language, ApiStudyPlan>>()
    {
      @Override
      public Map<Language, ApiStudyPlan> apply(ApiBaseResponse<Map<String, ApiStudyPlan>> studyPlanMap)
      {
        Intrinsics.checkNotNullParameter(studyPlanMap, "studyPlanMap");
        Map<String, ApiStudyPlan> data = studyPlanMap.getData();
        Intrinsics.checkNotNullExpressionValue(data, "studyPlanMap.data");
        // mapCapacity sizes the map for data.size() entries up front; LinkedHashMap keeps the
        // response's key order, which later decides which active plan findFirstEntry meets first.
        Map<Language, ApiStudyPlan> plansByLanguage = new LinkedHashMap<>(MapsKt.mapCapacity(data.size()));
        for (Map.Entry<String, ApiStudyPlan> entry : data.entrySet())
        {
          // Two string keys that fromString resolves to the same Language collapse into one entry,
          // and the later value overwrites the earlier one.
          plansByLanguage.put(Language.Companion.fromString(entry.getKey()), entry.getValue());
        }
        return plansByLanguage;
      }
    }).map((Function)new Function<Map<Language, ApiStudyPlan>, Map<Language, StudyPlan>>()
    {
      @Override
      public Map<Language, StudyPlan> apply(Map<Language, ApiStudyPlan> map)
      {
        Intrinsics.checkNotNullParameter(map, "map");
        // The language of the active study plan, if any, is passed to every mapped plan
        final Pair<Language, ApiStudyPlan> activePair = StudyPlanApiDataSourceImpl.this.findFirstEntry(map, new Function2<Language, ApiStudyPlan, Boolean>()
        {
          @Override
          public Boolean invoke(Language planLanguage, ApiStudyPlan plan)
          {
            Intrinsics.checkNotNullParameter(planLanguage, "<anonymous parameter 0>");
            // Only a status that studyPlanStatusFrom resolves to the Active singleton matches; the
            // plan's language plays no part.
            return Intrinsics.areEqual(StudyPlanStatusKt.studyPlanStatusFrom(plan.getStatus()), StudyPlanStatus.Active.INSTANCE);
          }
        });
        Map<Language, StudyPlan> studyPlanMap = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry<Language, ApiStudyPlan> entry : map.entrySet())
        {
          Language key = entry.getKey();
          ApiStudyPlan value = entry.getValue();
          Intrinsics.checkNotNullExpressionValue(value, "it.value");
          // Example: for {fr: inactive plan, de: active plan}, activePair is (de, plan), so both
          // plans are mapped with de; when no plan is active, each gets null.
          studyPlanMap.put(key, StudyPlanDisclosureMapperKt.toDomain(value, activePair != null ? activePair.getFirst() : null));
        }
        return studyPlanMap;
      }
    });
    // Fails with an exception if the assembled chain is null.
    Intrinsics.checkNotNullExpressionValue(studyPlans, "apiService.getStudyPlan(\u2026r?.first) }\n            }");
    return studyPlans;
  }
  
  @Override
  public Maybe<StudyPlanLevel> getMaxLevel(Language language)
  {
    Intrinsics.checkNotNullParameter(language, "language");
    // The response data is unwrapped and turned into a StudyPlanLevel; a null data field makes the
    // check throw inside map, and RxJava delivers that as an error.
    Single<StudyPlanLevel> maxLevel = apiService.getStudyPlanMaxCompletedLevel(language.toNormalizedString()).map((Function)new Function<ApiBaseResponse<ApiStudyPlanMaxLevelCompleted>, StudyPlanLevel>()
    {
      @Override
      public StudyPlanLevel apply(ApiBaseResponse<ApiStudyPlanMaxLevelCompleted> response)
      {
        Intrinsics.checkNotNullParameter(response, "it");
        ApiStudyPlanMaxLevelCompleted data = response.getData();
        Intrinsics.checkNotNullExpressionValue(data, "it.data");
        return StudyPlanDisclosureMapperKt.toDomainLevel(data);
      }
    });
    Intrinsics.checkNotNullExpressionValue(maxLevel, "apiService.getStudyPlanM\u2026it.data.toDomainLevel() }");
    // toMaybe emits the level on success and forwards errors, so this Maybe never completes empty.
    return maxLevel.toMaybe();
  }
  
  @Override
  public Maybe<StudyPlanEstimation> getEstimation(StudyPlanConfigurationData data)
  {
    Intrinsics.checkNotNullParameter(data, "data");
    // The configuration is converted to its API form with toApi before the request is made; the
    // response data becomes the domain estimation.
    Single<StudyPlanEstimation> estimation = apiService.getStudyPlanEstimation(StudyPlanDisclosureMapperKt.toApi(data)).map((Function)new Function<ApiBaseResponse<ApiStudyPlanEstimation>, StudyPlanEstimation>()
    {
      @Override
      public StudyPlanEstimation apply(ApiBaseResponse<ApiStudyPlanEstimation> response)
      {
        Intrinsics.checkNotNullParameter(response, "it");
        ApiStudyPlanEstimation estimationData = response.getData();
        Intrinsics.checkNotNullExpressionValue(estimationData, "it.data");
        return StudyPlanDisclosureMapperKt.toDomain(estimationData);
      }
    });
    Intrinsics.checkNotNullExpressionValue(estimation, "apiService.getStudyPlanE\u2026ap { it.data.toDomain() }");
    // Same Single-to-Maybe conversion as in getMaxLevel.
    return estimation.toMaybe();
  }
  
  @Override
  public Completable activateStudyPlan(int id)
  {
    // The int id is sent as its decimal string, so 42 becomes "42"; because it is a primitive, it
    // needs no null check.
    Completable localCompletable = apiService.activateStudyPlan(String.valueOf(id));
    Intrinsics.checkNotNullExpressionValue(localCompletable, "apiService.activateStudyPlan(id.toString())");
    return localCompletable;
  }
  
  @Override
  public Completable deleteStudyPlan(String id)
  {
    Intrinsics.checkNotNullParameter(id, "id");
    // The string id is passed through unchanged, with no parsing or format check.
    Completable completable = apiService.deleteStudyPlan(id);
    Intrinsics.checkNotNullExpressionValue(completable, "apiService.deleteStudyPlan(id)");
    return completable;
  }
  
  // Returns the first entry accepted by the predicate as a pair, or null when none matches
  final <K, V> Pair<K, V> findFirstEntry(Map<K, ? extends V> map, Function2<? super K, ? super V, Boolean> predicate)
  {
    // Entries are tested in the map's iteration order, so for the LinkedHashMap built in
    // getAllStudyPlans the first match is the earliest active plan in the response.
    Iterator<? extends Map.Entry<K, ? extends V>> iterator = map.entrySet().iterator();
    while (iterator.hasNext())
    {
      Map.Entry<K, ? extends V> entry = iterator.next();
      K key = entry.getKey();
      V value = entry.getValue();
      if (predicate.invoke(key, value).booleanValue()) {
        return TuplesKt.to(key, value);
      }
    }
    return null;
  }
}
