/*
 * Builds a stream of user profiles: first a profile whose header and tabs are all loading, then
 * profiles that combine the user with exercises, corrections, progress stats, friends and study
 * plan as each source reports. Each of those five secondary sources is wrapped by toLce, so it
 * starts as Loading and turns a failure into Error instead of failing the combined stream. The
 * user source is not wrapped. The logged-in user is loaded and then updated through the user
 * repository, while any other user is fetched once.
 */
package com.pelbeza.android.domain.help_others

import com.pelbeza.android.common.Lce
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.friends.Friend
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.common.profile.model.UserProfile
import com.pelbeza.android.common.profile.model.UserProfileExercises
import com.pelbeza.android.common.profile.model.UserProfileTabPage
import com.pelbeza.android.common.progress.model.ProgressStats
import com.pelbeza.android.common.studyplan.StudyPlan
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.ObservableUseCase
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.friends.LoadFriendsUseCase
import com.pelbeza.android.repository.friends.FriendRepository
import com.pelbeza.android.repository.help_others.SocialRepository
import com.pelbeza.android.repository.profile.UserRepository
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.repository.progress.ProgressRepository
import com.pelbeza.android.repository.studyplan.StudyPlanRepository
import com.pelbeza.android.repository.time.Clock
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

class LoadUserProfileUseCase(
    postExecutionThread: PostExecutionThread,
    private val socialRepository: SocialRepository,
    private val progressRepository: ProgressRepository,
    private val userRepository: UserRepository,
    private val clock: Clock,
    private val studyPlanRepository: StudyPlanRepository,
    private val sessionPrefs: SessionPreferencesDataSource,
    private val friendRepository: FriendRepository
) : ObservableUseCase<UserProfile, LoadUserProfileUseCase.InteractionArgument>(postExecutionThread) {

    /**
     * concat subscribes to loadData only after loadProfile completes, so the skeleton profile
     * comes first; each half subscribes to loadUser on its own.
     */
    override fun buildUseCaseObservable(baseInteractionArgument: InteractionArgument): Observable<UserProfile> {
        val input = loadProfile(baseInteractionArgument)
        val output = loadData(baseInteractionArgument)
        return Observable.concat(input, output)
    }

    private fun loadProfile(arg: InteractionArgument): Observable<UserProfile> {
        // Every user emission produces a profile whose header and three tabs (progress, exercises,
        // corrections) are all Lce.Loading.
        return loadUser(arg.userId)
            .map { user -> createHeader(user, Lce.Loading) }
            .map { header ->
                val pages = listOf(
                    UserProfileTabPage.ProgressTab(Lce.Loading),
                    UserProfileTabPage.ExerciseTab(Lce.Loading),
                    UserProfileTabPage.CorrectionTab(Lce.Loading)
                )
                UserProfile(header, pages)
            }
    }

    private fun loadData(arg: InteractionArgument): Observable<UserProfile> {
        // combineLatest emits only after all six sources have emitted once. The leading Loading
        // from toLce satisfies this for the five wrapped sources, so the first combined profile
        // arrives as soon as loadUser emits, and any later item from any source emits a new
        // profile.
        return Observable.combineLatest(
            loadUser(arg.userId),
            loadUserExercises(arg).toLce(),
            loadUserCorrections(arg).toLce(),
            loadProgressStats(arg).toLce(),
            loadFriends(arg.friendsInteractionArgument).toLce(),
            studyPlanRepository.getStudyPlan(arg.language).toLce(),
            { user, exercises, corrections, stats, friends, studyPlan ->
                Result(user, exercises, corrections, stats, friends, studyPlan)
            })
            .map(Function<LoadUserProfileUseCase.Result, UserProfile> { it.toUserProfile() })
    }

    private fun loadUserExercises(argument: InteractionArgument): Observable<UserProfileExercises> {
        // Requests up to COUNT (20) items across every course-supported language, narrowed by the
        // caller's conversation type string.
        return socialRepository.loadUserExercises(
            argument.userId,
            Language.values().filter { it.isCourseSupported },
            COUNT,
            argument.conversationTypesFilter
        )
    }

    private fun loadUserCorrections(arg: InteractionArgument): Observable<UserProfileExercises> {
        // Same request shape as exercises, plus the fixed comma-separated value "recording,media".
        return socialRepository.loadUserCorrections(
            arg.userId,
            Language.values().filter { it.isCourseSupported },
            COUNT,
            "recording,media",
            arg.conversationTypesFilter
        )
    }

    private fun loadProgressStats(arg: InteractionArgument): Observable<ProgressStats> {
        // Passes the clock's timezone name along with the user id and the course-supported
        // languages.
        return progressRepository.loadProgressStats(arg.userId, clock.timezoneName(), Language.values().filter { it.isCourseSupported })
    }

    private fun loadUser(userId: String): Observable<User> {
        if (sessionPrefs.loggedUserId == userId) {
            // logged user
            val loadLoggedUserObservable = userRepository.loadLoggedUserObservable()
            val updateLoggedUserObservable = Observable.fromCallable { userRepository.updateLoggedUser() }
            // startWith prepends the same load observable, so it is subscribed twice: if it emits
            // user A and completes and updateLoggedUser returns B, the output is A, A, B.
            return Observable.concat(loadLoggedUserObservable, updateLoggedUserObservable).startWith(loadLoggedUserObservable)
        }

        // other user
        return Observable.fromCallable { userRepository.loadOtherUser(userId) }
    }

    private fun loadFriends(argument: LoadFriendsUseCase.InteractionArgument): Observable<List<Friend>> {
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
     * userId chooses both the profile and the loadUser branch; language is used only for the study
     * plan; the friends argument carries its own userId.
     */
    class InteractionArgument(
        val userId: String,
        val language: Language,
        val conversationTypesFilter: String,
        val friendsInteractionArgument: LoadFriendsUseCase.InteractionArgument
    ) : BaseInteractionArgument()

    /**
     * One field per combined source, in combineLatest order; only user is unwrapped.
     */
    internal data class Result(
        val user: User,
        val exercises: Lce<out UserProfileExercises>,
        val corrections: Lce<out UserProfileExercises>,
        val stats: Lce<ProgressStats>,
        val friends: Lce<List<Friend>>,
        val studyPlan: Lce<StudyPlan>
    )

    companion object {

        private const val COUNT = 20
    }
}

/**
 * Wraps each item in Content, prepends Loading, and on error logs it and emits Error before
 * completing, so a source emitting x and then failing yields Loading, Content(x), Error.
 */
internal fun <T> Observable<T>.toLce(): Observable<Lce<T>> =
    map<Lce<T>> { Lce.Content(it) }
        .startWith(Lce.Loading)
        .onErrorReturn {
            Timber.e(it, "")
            Lce.Error
        }
