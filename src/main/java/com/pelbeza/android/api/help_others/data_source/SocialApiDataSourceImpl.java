/*
 * Turns PelbezaApiService Observable calls into domain types for exercise details, per-user
 * exercise and correction lists, the community feed and abuse flagging. Before a request,
 * languageMapper turns the interface languages into a single string. List responses then go
 * through ApiSocialExerciseSummaryList.getExercises into the summary list mapper. The abuse call
 * instead reads ApiFlaggedAbuseResponse.isDeleted and wraps non-HTTP errors. The four
 * collaborators are final and set once in the constructor, and no other state is kept.
 */
package com.pelbeza.android.api.help_others.data_source;

import com.pelbeza.android.api.ApiBaseResponse;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainListMapper;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseDetailsApiDomainMapper;
import com.pelbeza.android.api.help_others.mapper.SocialExerciseSummaryListApiDomainMapper;
import com.pelbeza.android.api.help_others.model.ApiFlaggedAbuse;
import com.pelbeza.android.api.help_others.model.ApiFlaggedAbuseResponse;
import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummaryList;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.exception.CantFlagAbuseException;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.repository.help_others.data_source.SocialApiDataSource;

import java.util.List;

import retrofit2.HttpException;

import io.reactivex.Observable;

/**
 * Remote source for community exercises and corrections. Each call goes through PelbezaApiService,
 * unwraps ApiBaseResponse.getData and maps the API models to domain models.
 */
public class SocialApiDataSourceImpl implements SocialApiDataSource {
    private final SocialExerciseDetailsApiDomainMapper exerciseDetailsMapper;
    private final PelbezaApiService service;
    private final LanguageApiDomainListMapper languageMapper;
    private final SocialExerciseSummaryListApiDomainMapper exerciseSummaryListMapper;

    /**
     * Fixed sort parameter passed by loadExercise; no caller of that method picks another order.
     */
    public static final String SORT_TYPE_VOTE = "vote";

    public SocialApiDataSourceImpl(PelbezaApiService service,
                                   SocialExerciseDetailsApiDomainMapper exerciseDetailsMapper,
                                   LanguageApiDomainListMapper languageMapper,
                                   SocialExerciseSummaryListApiDomainMapper exerciseSummaryListMapper) {
        this.service = service;
        this.exerciseDetailsMapper = exerciseDetailsMapper;
        this.languageMapper = languageMapper;
        this.exerciseSummaryListMapper = exerciseSummaryListMapper;
    }

    @Override
    public Observable<SocialExerciseDetails> loadExercise(String exerciseId) {
        // Requests the details sorted by vote and emits one mapped SocialExerciseDetails per
        // response; errors from the service or from the mappers reach the subscriber as stream
        // errors.
        return service.loadExercise(exerciseId, SORT_TYPE_VOTE)
                .map(ApiBaseResponse::getData)
                .map(exerciseDetailsMapper::lowerToUpperLayer);
    }

    @Override
    public Observable<List<SocialSummary>> loadUserExercises(String loggedUserId, List<Language> interfaceLanguages,
                                                                           int page, String friendsFilter) {
        // The conversion runs eagerly, when the Observable is built rather than when it is
        // subscribed, and gives the single string parameter the service takes.
        String interfaceLanguagesStr = languageMapper.upperToLowerLayer(interfaceLanguages);
        // The response is unwrapped twice: getData yields the summary list object and getExercises
        // its entries, which the list mapper turns into SocialSummary items.
        return service.loadUserExercises(loggedUserId, interfaceLanguagesStr, page, friendsFilter)
                .map(ApiBaseResponse::getData)
                .map(ApiSocialExerciseSummaryList::getExercises)
                .map(exerciseSummaryListMapper::lowerToUpperLayer);
    }

    @Override
    public Observable<List<SocialSummary>> loadUserCorrections(String loggedUserId, List<Language> interfaceLanguages,
                                                                           int page, String correctionsSection, String friendsFilter) {

        // Same flow as loadUserExercises, with correctionsSection forwarded between page and
        // friendsFilter.
        String interfaceLanguagesStr = languageMapper.upperToLowerLayer(interfaceLanguages);
        return service.loadUserCorrections(loggedUserId, interfaceLanguagesStr, page, correctionsSection, friendsFilter)
                .map(ApiBaseResponse::getData)
                .map(ApiSocialExerciseSummaryList::getExercises)
                .map(exerciseSummaryListMapper::lowerToUpperLayer);
    }

    /**
     * The third service argument is fixed at 0, and languagesToFilter is sent as given, without
     * languageMapper.
     */
    @Override
    public Observable<List<SocialSummary>> loadSocialExercises(String languagesToFilter, int page, boolean filterFriends,
                                                                             String type) {
        // false is sent as null rather than Boolean.FALSE, so the service only ever receives true
        // or null.
        return service.loadSocialExercises(languagesToFilter, page, 0, filterFriends ? true : null, type)
                .map(ApiBaseResponse::getData)
                .map(ApiSocialExerciseSummaryList::getExercises)
                .map(exerciseSummaryListMapper::lowerToUpperLayer);
    }

    @Override
    public Observable<Boolean> sendFlaggedAbuse(String correctionId, String reason,
                                                              String explanation) {
        // Builds the request body from the three strings; on success it emits the isDeleted value
        // of the response.
        return service.sendFlaggedAbuse(new ApiFlaggedAbuse(correctionId, reason, explanation))
                .map(SocialApiDataSourceImpl::extractDeletedFlag)
                .onErrorResumeNext(SocialApiDataSourceImpl::mapFlagError);
    }

    /**
     * Casts getData to ApiFlaggedAbuseResponse. If the data is another type, the
     * ClassCastException becomes a stream error, and since it is not an HttpException,
     * mapFlagError wraps it in CantFlagAbuseException.
     */
    private static Boolean extractDeletedFlag(ApiBaseResponse response) throws Exception {
        return ((ApiFlaggedAbuseResponse) response.getData()).isDeleted();
    }

    /**
     * HTTP failures are re-emitted unchanged and keep their status. Any other throwable is wrapped
     * twice: first in a plain Exception, then in CantFlagAbuseException.
     */
    private static Observable mapFlagError(Throwable throwable) throws Exception {
        return throwable instanceof HttpException ?
                Observable.error(throwable) :
                Observable.error(new CantFlagAbuseException(new Exception(throwable)));
    }
}
