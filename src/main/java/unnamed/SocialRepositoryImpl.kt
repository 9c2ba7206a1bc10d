/*
 * Single sentence data holder pairing translated instructions with an exercises component.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Completable
import io.reactivex.Observable

class SocialRepositoryImpl(private val mApiDataSource: SocialApiDataSource, private val mDbDataSource: SocialDataSource) : SocialRepository {

    override fun loadUserCorrections(userId: String, languages: List<Language>, page: Int, exercisesFilter: String, conversationExerciseFilter: String): Observable<Exercise> {
        // Each emitted corrections value becomes an Exercise through newCorrections; errors and
        // completion pass through from the source stream.
        return mApiDataSource.loadUserCorrections(userId, languages, page, exercisesFilter, conversationExerciseFilter).map { corrections -> Exercise.newCorrections(corrections) }
    }

    override fun loadUserExercises(userId: String, languages: List<Language>, page: Int, conversationExerciseFilter: String): Observable<Exercise> {
        // Same shape as the corrections load, but each emission goes through Exercise.newExercises
        // and no exercises filter is sent.
        return mApiDataSource.loadUserExercises(userId, languages, page, conversationExerciseFilter).map { corrections -> Exercise.newExercises(corrections) }
    }

    override fun loadSocialExercises(language: String, page: Int, fromDetailScreen: Boolean, exercisesType: String): Observable<List<CommunityPost>> {
        return mApiDataSource.loadSocialExercises(language, page, fromDetailScreen, exercisesType)
    }

    override fun loadGiveBackExercises(language: String, page: Int, exercisesType: String): Observable<List<CommunityPost>> {
        return mApiDataSource.loadGiveBackExercises(language, page, exercisesType)
    }

    override fun loadExercise(exerciseId: String): Observable<SocialExerciseDetails> {
        return mApiDataSource.loadExercise(exerciseId)
    }

    override fun sendFlaggedAbuse(entityId: String, reason: String, type: String): Observable<Boolean> {
        return mApiDataSource.sendFlaggedAbuse(entityId, reason, type)
    }

    override fun sendProfileFlaggedAbuse(entityId: String, reason: String): Completable {
        return mApiDataSource.sendProfileFlaggedAbuse(entityId, reason)
    }

    suspend fun removeExerciseRate(exerciseId: String): DataResult<Unit> {
        // The raw API response is turned into a domain DataResult by mapRemoveRateResponseToDomain
        // rather than being returned directly.
        return mapRemoveRateResponseToDomain(mApiDataSource.removeExerciseRate(exerciseId))
    }

    override fun deleteSocialInteraction(commentId: String): Completable {
        return mApiDataSource.deleteSocialInteraction(commentId)
    }

    override fun deleteSocialExercise(exerciseId: String): Completable {
        return mApiDataSource.deleteSocialExercise(exerciseId)
    }

    override suspend fun saveInteractionId(interactionInfo: InteractionInfo) {
        mDbDataSource.saveInteractionInformation(interactionInfo)
    }

    /**
     * Both the id and the creation-screen flag go to the query, and the result is nullable.
     */
    override suspend fun getInteractionInfo(interactionId: String, createdFromDetailScreen: Boolean): InteractionInfo? =
        mDbDataSource.getInteractionByIdAndWhereWasCreated(interactionId, createdFromDetailScreen)

    override suspend fun deleteInteractioInfoById(id: Int) {
        mDbDataSource.deleteInteractionById(id)
    }

    override suspend fun getInteractionsInfo(createdFromDetailScreen: Boolean): List<InteractionInfo> =
        mDbDataSource.getInteractionsByWhereWasCreated(createdFromDetailScreen)

}
