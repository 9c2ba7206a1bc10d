/*
 * Remote vocabulary data source built on the API service and RxJava. Each query turns its domain
 * arguments into API values, such as review type strings and a language list flattened into one
 * string, and maps the raw response to a count or to domain VocabEntity objects. deleteEntity
 * first looks up the vocabulary entry for an entity id before deleting it, and saveEntityInVocab
 * blocks until the server answers.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.user.model.ApiMarkEntityRequest;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public final class VocabRepository implements VocabRepository3 {
  public final PelbezaApiService pelbezaApiService;
  /**
   * Used here only to turn lists of Language into the single string the API takes.
   */
  public final LocalStorage languageListMapper;
  /**
   * Converts one course language for the mark-entity request.
   */
  public final LanguageMapper3 languageMapper;
  /**
   * Maps the vocabulary payload to domain entities in loadUserVocab.
   */
  public final ApiVocabEntitiesMapper vocabEntitiesMapper;

  public VocabRepository(PelbezaApiService pelbezaApiService, LocalStorage languageApiDomainListMapper, LanguageMapper3 languageApiDomainMapper, ApiVocabEntitiesMapper apiVocabEntitiesMapper) {
    Intrinsics.checkParameterIsNotNull(pelbezaApiService, "pelbezaApiService");
    Intrinsics.checkParameterIsNotNull(languageApiDomainListMapper, "languageApiDomainListMapper");
    Intrinsics.checkParameterIsNotNull(languageApiDomainMapper, "languageApiDomainMapper");
    Intrinsics.checkParameterIsNotNull(apiVocabEntitiesMapper, "apiVocabEntitiesMapper");
    this.pelbezaApiService = pelbezaApiService;
    this.languageListMapper = languageApiDomainListMapper;
    this.languageMapper = languageApiDomainMapper;
    this.vocabEntitiesMapper = apiVocabEntitiesMapper;
  }

  @Override
  public Completable deleteEntity(String id, Language learningLanguage) {
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(learningLanguage, "learningLanguage");
    PelbezaApiService apiService = this.pelbezaApiService;
    String apiValue = ReviewType.SEEN.toApiValue();
    Intrinsics.checkNotNullExpressionValue(apiValue, "ReviewType.SEEN.toApiValue()");
    // Loads the user's SEEN vocabulary in the learning language across all strengths, with that
    // language as the only translation, then finds the entry id for the entity; when one is found,
    // deletion is a second request chained after the lookup.
    Completable deletion = apiService.loadUserVocabulary(apiValue, learningLanguage, VocabStrengths.listOfAllStrengths(), this.languageListMapper.upperToLowerLayer(CollectionsUtil.listOf(learningLanguage))).map(new EntityVocabIdFinder(id)).flatMapCompletable(new Function<Integer, CompletableSource>() {
      @Override
      public final CompletableSource apply(Integer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // -1 means the entity is not in the user's vocabulary
        return it.intValue() == -1 ? Completable.complete() : VocabRepository.this.pelbezaApiService.deleteVocab(it.intValue());
      }
    });
    Intrinsics.checkNotNullExpressionValue(deletion, "pelbezaApiService.loadUser…Service.deleteVocab(it) }");
    return deletion;
  }

  @Override
  public Single<Integer> getNumberOfVocabEntities(ReviewType vocabType, Language courseLanguage, List<Integer> strengthValues, List<? extends Language> translations) {
    Intrinsics.checkParameterIsNotNull(vocabType, "vocabType");
    Intrinsics.checkParameterIsNotNull(courseLanguage, "courseLanguage");
    Intrinsics.checkParameterIsNotNull(strengthValues, "strengthValues");
    Intrinsics.checkParameterIsNotNull(translations, "translations");
    PelbezaApiService apiService = this.pelbezaApiService;
    String apiValue = vocabType.toApiValue();
    Intrinsics.checkNotNullExpressionValue(apiValue, "vocabType.toApiValue()");
    // The literal "count" is passed as an API argument, and CounterMapper reads the counter field
    // from the response.
    Single result = apiService.getNumberOfVocabEntities(apiValue, courseLanguage, strengthValues, "count", this.languageListMapper.upperToLowerLayer(translations)).map(CounterMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "pelbezaApiService.getNumbe\u2026).map { it.data.counter }");
    return result;
  }

  @Override
  public Single<Integer> loadTodaysWeakVocabFromApi(Language courseLanguage, String timestamp) {
    Intrinsics.checkParameterIsNotNull(courseLanguage, "courseLanguage");
    Intrinsics.checkParameterIsNotNull(timestamp, "timestamp");
    // The course language serves both as the course and, through the list mapper, as the only
    // translation language.
    String upperToLowerLayer = this.languageListMapper.upperToLowerLayer(CollectionsUtil.listOf(courseLanguage));
    PelbezaApiService apiService = this.pelbezaApiService;
    String apiValue = ReviewType.SEEN.toApiValue();
    Intrinsics.checkNotNullExpressionValue(apiValue, "ReviewType.SEEN.toApiValue()");
    // The constant 1 and the timestamp go to getVocabProgressFromTimestamp unchanged; CountMapper
    // then reads the count field, not counter as getNumberOfVocabEntities does.
    Single result = apiService.getVocabProgressFromTimestamp(apiValue, courseLanguage, upperToLowerLayer, 1, timestamp).map(CountMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "pelbezaApiService.getVocab\u2026  ).map { it.data.count }");
    return result;
  }

  @Override
  public Observable<List<VocabEntity>> loadUserVocab(ReviewType vocabType, Language courseLanguage, List<Integer> strengthValues, List<? extends Language> translations) {
    Intrinsics.checkParameterIsNotNull(vocabType, "vocabType");
    Intrinsics.checkParameterIsNotNull(courseLanguage, "courseLanguage");
    Intrinsics.checkParameterIsNotNull(strengthValues, "strengthValues");
    Intrinsics.checkParameterIsNotNull(translations, "translations");
    PelbezaApiService apiService = this.pelbezaApiService;
    String apiValue = vocabType.toApiValue();
    Intrinsics.checkNotNullExpressionValue(apiValue, "vocabType.toApiValue()");
    // Each response is mapped whole through vocabEntitiesMapper, so the Observable emits one list
    // per API response.
    Observable result = apiService.loadUserVocabulary(apiValue, courseLanguage, strengthValues, this.languageListMapper.upperToLowerLayer(translations)).map(new Function<ApiBaseResponse<ApiVocabEntities>, List<? extends VocabEntity>>() {
      @Override
      public final List<VocabEntity> apply(ApiBaseResponse<ApiVocabEntities> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return VocabRepository.this.vocabEntitiesMapper.lowerToUpperLayer(it.getData());
      }
    });
    Intrinsics.checkNotNullExpressionValue(result, "pelbezaApiService.loadUser\u2026erToUpperLayer(it.data) }");
    return result;
  }

  @Override
  public void saveEntityInVocab(String entityId, Language courseLanguage, boolean saved, String userId) throws ApiException {
    Intrinsics.checkParameterIsNotNull(entityId, "entityId");
    Intrinsics.checkParameterIsNotNull(courseLanguage, "courseLanguage");
    Intrinsics.checkParameterIsNotNull(userId, "userId");
    // Unlike the queries, this converts the course language with the single-language mapper and
    // packs user, language, entity and saved flag into one request.
    ApiMarkEntityRequest apiMarkEntityRequest = new ApiMarkEntityRequest(userId, this.languageMapper.upperToLowerLayer(courseLanguage), entityId, saved);
    // Waits on the io scheduler for the server's answer. An error is wrapped in ApiException by
    // ApiErrorRethrower and thrown to the caller.
    Throwable error = this.pelbezaApiService.markEntity(apiMarkEntityRequest).subscribeOn(Schedulers.io()).doOnComplete(SaveCompletionLogger.INSTANCE).blockingGet();
    // Completable.blockingGet returns the error rather than throwing it, and null means markEntity
    // completed after SaveCompletionLogger logged the save.
    if (error != null) {
      ApiErrorRethrower.INSTANCE.accept(error);
    }
  }
}
