/*
 * Fetches, deletes and flags community exercises through the API service. Each Observable load
 * unwraps the response's data, then passes either one exercise to the conversation mapper or an
 * exercise list to the summary mapper. Learning languages go through the language list mapper
 * before a request is sent. Flagging keeps HTTP errors as they are and turns any other failure
 * into CantFlagAbuseException.
 */
package unnamed

import com.pelbeza.android.api.PelbezaApiService
import com.pelbeza.android.api.help_others.model.ApiFlaggedAbuse
import com.pelbeza.android.common.help_others.exception.CantFlagAbuseException
import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.HttpException

/**
 * Loads and deletes community exercises through PelbezaApiService; each load unwraps the response's
 * data field and maps it to domain models.
 */
class SocialExerciseDataSource(
    private val pelbezaApiService: PelbezaApiService,
    private val exerciseMapper: ConversationDomainMapper,
    private val languageListMapper: LanguageListMapper,
    private val socialExerciseSummaryListApiDomainMapper:
    SocialExerciseSummaryListMapper
) : SocialDataSource {
    /**
     * Unlike the Observable loads, this is a suspend call; ApiCallHelper.safeApiCall wraps the
     * returned data in an ApiResult.
     */
    override suspend fun removeExerciseRate(exerciseId: String): ApiResult<String> =
        ApiCallHelper.safeApiCall {
            pelbezaApiService.removeRateExercise(exerciseId).data
        }

    /**
     * Returns the service result as is, with no mapping or error handling.
     */
    override fun deleteSocialExercise(exerciseId: String) =
        pelbezaApiService.deleteSocialExercise(exerciseId)

    override fun deleteSocialInteraction(commentId: String) =
        pelbezaApiService.deleteSocialComment(commentId)

    override fun loadExercise(exerciseId: String): Observable<SocialExerciseDetails> {
        // Comments come back sorted by SORT_TYPE_VOTE; the data then goes through exerciseMapper.
        return pelbezaApiService.loadExercise(exerciseId, SORT_TYPE_VOTE)
                .map { response -> response.data }
                .map { exerciseApiEntity -> exerciseMapper.
                        lowerToUpperLayer(exerciseApiEntity) }
    }

    override fun loadGiveBackExercises(language: String, page: Int, exerciseTypes: String):
            Observable<List<CommunityPost>> {
        // This response lists its posts under the exercises field.
        return pelbezaApiService
                .loadGiveBackExercises(language, page, exerciseTypes)
                .map { response -> response.data }
                .map { socialExerciseSummaryListApiEntity ->
                    socialExerciseSummaryListApiDomainMapper.lowerToUpperLayer(socialExerciseSummaryListApiEntity.exercises)
                }
    }

    override fun loadSocialExercises(language: String, page: Int, promotionalExercises: Boolean, exerciseTypes: String):
            Observable<List<CommunityPost>> {
        // Passes null instead of false when promotional exercises are not requested, so only true
        // is ever sent. The response lists its posts under socialExercises.
        return pelbezaApiService
            .loadSocialExercises(language, 10, page,
                if (promotionalExercises) true else null, exerciseTypes)
                .map { response -> response.data }
                .map { socialExerciseSummaryListApiEntity ->
                    socialExerciseSummaryListApiDomainMapper.lowerToUpperLayer(socialExerciseSummaryListApiEntity.socialExercises)
                }
    }

    override fun loadUserCorrections(
        userId: String, learningLanguages: List<Language>, page: Int,
        filter: String, conversationExerciseFilter: String
    ): Observable<List<CommunityPost>> {
        // Converts the domain language list into the single string the endpoint takes.
        val languagesString = languageListMapper.upperToLowerLayer(learningLanguages)
        return pelbezaApiService
            .loadUserCorrections(userId, languagesString, page, filter, conversationExerciseFilter)
            .map { response -> response.data }
            .map { socialExerciseSummaryListApiEntity ->
                socialExerciseSummaryListApiDomainMapper.lowerToUpperLayer(socialExerciseSummaryListApiEntity.exercises)
            }
    }

    override fun loadUserExercises(userId: String, learningLanguages: List<Language>,
                                   page: Int, conversationExerciseFilter: String):
            Observable<List<CommunityPost>> {
        val languagesString = languageListMapper.upperToLowerLayer(learningLanguages)
        // This response lists its posts under userExercisesList rather than exercises.
        return pelbezaApiService.loadUserExercises(userId, languagesString, page, conversationExerciseFilter)
                .map { response -> response.data }
                .map { exercisesPropertyEntity ->
                    socialExerciseSummaryListApiDomainMapper
                            .lowerToUpperLayer(exercisesPropertyEntity.userExercisesList)
                }
    }

    /**
     * The emitted Boolean is the response's isDeleted flag.
     */
    override fun sendFlaggedAbuse(entityId: String, reason: String, type: String): Observable<Boolean> {
        return pelbezaApiService.sendFlaggedAbuse(ApiFlaggedAbuse(entityId, reason, type))
            .map { response -> response.data }
            .map { abuseApiEntity -> abuseApiEntity.isDeleted }
            .onErrorResumeNext(Function<Throwable, Observable<Boolean>> { throwable ->
                if (throwable is HttpException) {
                    // An HttpException passes through unchanged, so subscribers still get the HTTP
                    // failure itself.
                    Observable.error(throwable)
                } else {
                    // Any other error, such as a network failure, is wrapped first in a plain
                    // Exception and then in CantFlagAbuseException.
                    Observable.error(CantFlagAbuseException(Exception(throwable)))
                }
            })

}

/**
 * Applies the same error mapping as sendFlaggedAbuse to a Completable, so only completion or an
 * error reaches the caller.
 */
override fun sendProfileFlaggedAbuse(entityId: String, reason: String) =
    pelbezaApiService
        .sendProfileFlaggedAbuse(entityId, reason)
        .onErrorResumeNext { throwable ->
            if (throwable is HttpException) {
                Completable.error(throwable)
            } else {
                Completable.error(CantFlagAbuseException(Exception(throwable)))
            }
        }

    companion object {

        /**
         * Sort order that loadExercise requests.
         */
        const val SORT_TYPE_VOTE = "vote"
        const val FRIENDS_LIMIT = 10
    }
}
