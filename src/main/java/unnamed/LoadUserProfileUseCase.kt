/*
 * Builds a user profile as a stream: first a header with every tab empty, then full profiles that
 * combine the user with exercises, corrections, progress stats, friends and a study plan. concat
 * subscribes to the full load only after the header stream completes, and each of the two streams
 * subscribes to loadUser on its own, so the user is fetched twice. Comparing the requested id with
 * the stored session id decides whether the user comes from the refreshing logged-user stream or
 * from a single lookup.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Observable

class LoadUserProfileUseCase(
        postExecutionThread: PostExecutionThread,
        private val socialRepository: SocialRepository,
        private val progressRepository: ProgressRepository,
        private val userRepository: UserRepository,
        private val clock: TimeProvider,
        private val studyPlanRepository: StudyPlanDataSource,
        private val sessionPrefs: UserDataStorage,
        private val friendRepository: FriendRepository) : UseCase<UserProfile, Argument>(postExecutionThread) {


    /**
     * Header emissions come first, so user data can be shown before any tab source has answered.
     */
    override fun buildUseCaseObservable(baseInteractionArgument: Argument): Observable<UserProfile> {
        return Observable.concat(loadHeader(baseInteractionArgument), loadUserProfile(baseInteractionArgument))
    }

    /**
     * combineLatest emits nothing until every one of the six sources has emitted once, then emits
     * again on any later emission; the tab sources are wrapped so each arrives as an Lce.
     */
    fun loadUserProfile(baseInteractionArgument: Argument): Observable<UserProfile> {
        // For the logged user, loadUser can emit more than once, so switchMap drops the tab loads
        // of the previous user and starts the whole set again for each user emitted.
        return loadUser(baseInteractionArgument.userId).switchMap { user ->
            Observable.combineLatest(
                    Observable.just(user),
                    wrapResult(loadExercises(baseInteractionArgument)),
                    wrapResult(loadCorrections(baseInteractionArgument)),
                    wrapResult(loadProgressStats(user.id, user.learningUserLanguages)),
                    wrapResult(loadFriends(baseInteractionArgument.friendsInteractionArgument)),
                    wrapResult(studyPlanRepository.getStudyPlan(baseInteractionArgument.language))
            ) { _user, exercises, corrections, stats, friends, studyPlan ->
                Result(_user, exercises, corrections, stats, friends, studyPlan)
            }
        }.map {
            toUserProfile(it)
        }
    }

    /**
     * Emits one header-only profile per user emission, with the Progress, Exercises and
     * Corrections tabs all set to Lce.Empty.
     */
    fun loadHeader(baseInteractionArgument: Argument): Observable<UserProfile> {
        return loadUser(baseInteractionArgument.userId).map {
            createHeader(it, Lce.Empty)
        }.map { user -> UserProfile(user, listOf(UserProfileTabState.Progress(Lce.Empty), UserProfileTabState.Exercises(Lce.Empty), UserProfileTabState.Corrections(Lce.Empty))) }
    }

    /**
     * Queries by the profile's user id across Language.courseLanguages; argument.language is not
     * used here and only selects the study plan.
     */
    fun loadExercises(argument: Argument): Observable<Exercise> {
        return socialRepository.loadUserExercises(argument.userId, Language.courseLanguages,
                20, argument.conversationTypesFilter)
    }

    fun loadCorrections(argument: Argument): Observable<Exercise> {
        return socialRepository.loadUserCorrections(argument.userId, Language.courseLanguages,
                20, "recording,media", argument.conversationTypesFilter)
    }

    // Emits the stored user, then the updated one; on error falls back to the stored user.
    private fun loadLoggedUser(): Observable<UserAccount> {
        val loadLoggedUserFromDb = userRepository.loadLoggedUserObservable()
        // fromCallable defers updateLoggedUser until concat reaches it, after the stored stream
        // completes; if the update fails, onErrorResumeNext resubscribes to the stored stream, so
        // its user can be emitted a second time.
        return Observable.concat(loadLoggedUserFromDb, Observable.fromCallable { userRepository.updateLoggedUser() })
                .onErrorResumeNext(loadLoggedUserFromDb)
    }

    private fun loadOtherUser(userId: String): Observable<User> {
        // The lookup runs at subscription and emits a single user, so another user's profile gets
        // no refreshed emission.
        return Observable.fromCallable { userRepository.loadOtherUser(userId) }
    }

    private fun loadProgressStats(userId: String, learningUserLanguages: List<UserLanguage>): Observable<ProgressStats> {
        // Learning languages are reduced to a set, so duplicate entries send one language; the
        // timezone name comes from the injected clock.
        return progressRepository.loadProgressStats(
                userId, clock.timezoneName(), learningUserLanguages.map { userLanguage -> userLanguage.language }.toSet()
        )
    }

    private fun loadUser(userId: String): Observable<out User> {
        // Only an exact match with the session's logged user id takes the refreshing path.
        return if (sessionPrefs.getLoggedUserId() == userId) {
            loadLoggedUser()
        } else {
            loadOtherUser(userId)
        }
    }

    private fun loadFriends(argument: FriendListUseCase.Argument): Observable<List<Friend>> {
        return friendRepository.loadFriendsOfUser(
                argument.userId,
                argument.speakingLanguageFilter,
                argument.query,
                argument.offset,
                argument.limit,
                argument.isSorting
        )
    }

    /**
     * One snapshot of all combined sources before toUserProfile maps it; the user is plain while
     * every tab value is an Lce.
     */
    data class Result(val user: User, val exercises: Lce<out Exercise>, val corrections: Lce<out Exercise>, val stats: Lce<ProgressStats>, val friends: Lce<out List<Friend>>, val studyPlan: Lce<out StudyPlan2>)

    companion object
    /**
     * friendsInteractionArgument carries its own userId, which the friend query uses instead of
     * this argument's userId.
     */
    class Argument(val userId: String, val language: Language, val conversationTypesFilter : String, val friendsInteractionArgument: FriendListUseCase.Argument) : BaseInteractionArgument()
}
