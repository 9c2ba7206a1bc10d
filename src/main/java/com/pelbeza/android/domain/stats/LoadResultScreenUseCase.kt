/*
 * Chooses which screen follows a finished activity and emits it as a single Screen. The learner's
 * progress is read first and wrapped with the call's argument in Data, which every later step
 * reads. Conversation activities lead to friends onboarding or a reward. A first activity leads to
 * local or remote stats. Any other activity loads its unit, the logged user and the unit's lesson,
 * then asks ComponentCompletedResolver and the learner's bucket whether remote stats or a reward
 * fits.
 */
package com.pelbeza.android.domain.stats

import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.course.model.Lesson
import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.common.progress.exception.CantLoadProgressException
import com.pelbeza.android.common.progress.model.UserProgress
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.ObservableUseCase
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.navigation.ComponentCompletedResolver
import com.pelbeza.android.repository.course.CourseRepository
import com.pelbeza.android.repository.profile.OfflineChecker
import com.pelbeza.android.repository.profile.UserRepository
import com.pelbeza.android.repository.progress.ProgressRepository
import io.reactivex.Observable

class LoadResultScreenUseCase(postExecutionThread: PostExecutionThread,
                              private val componentCompletedResolver: ComponentCompletedResolver,
                              private val userRepository: UserRepository,
                              private val courseRepository: CourseRepository,
                              private val progressRepository: ProgressRepository,
                              internal val offlineChecker: OfflineChecker) : ObservableUseCase<Screen, LoadResultScreenUseCase.InteractionArgument>(postExecutionThread) {

    /**
     * The branches are tested in order, so a conversation activity takes the reward path even when
     * it is also the learner's first activity.
     */
    override fun buildUseCaseObservable(argument: InteractionArgument): Observable<Screen> {
        // The stored progress comes first, then the API's: one finished activity opens one screen.
        return progressRepository.loadUserProgress(argument.courseLanguage).take(1)
                .map { userProgress -> createData(userProgress, argument) }
                .flatMap { data ->
                    when {
                        argument.isConversationActivity() -> loadConversationReward()
                        data.isFirstActivity -> loadFirstActivityStatsScreen(data)
                        else -> loadResultScreen(data)
                    }
                }
    }

    internal fun createData(progress: UserProgress, args: InteractionArgument): Data {
        val progressMap = progress.getComponentsProgress(args.courseLanguage)
        // For example, entries for the parent and two activities leave a size of 2, so
        // isFirstActivity is false; entries for the parent and one activity leave 1, so it is
        // true.
        progressMap.remove(args.activity.parentRemoteId)
        // First activity when, apart from the parent, exactly one component has progress
        return Data(progressMap.size == 1, progress, args, args.interfaceLanguage)
    }

    /**
     * Onboarding needs both zero friends and a connection, so an offline user always gets REWARD.
     */
    internal fun loadConversationReward(): Observable<Screen> {
        return userRepository.loadLoggedUserObservable()
                .map { user -> user.friends == 0 && offlineChecker.isOnline() }
                .map { shouldShowFriendsOnboarding -> if (shouldShowFriendsOnboarding) Screen.FRIENDS_ONBOARDING else Screen.REWARD }
    }

    private fun loadFirstActivityStatsScreen(data: Data): Observable<Screen> {
        // An empty bucket for the course language gives STATS_LOCAL; any bucket entry gives
        // STATS_REMOTE.
        return Observable.just(if (hasNoBucketProgress(data)) Screen.STATS_LOCAL else Screen.STATS_REMOTE)
    }

    internal fun loadResultScreen(data: Data): Observable<Screen> {
        // With a blank parent id there is no unit to load, so remote stats are shown without any
        // repository call.
        if (isParentRemoteIdBlank(data.argument)) {
            return Observable.just(Screen.STATS_REMOTE)
        } else {
            // The loaded unit, not the activity, becomes the component that the completion checks
            // later test.
            return courseRepository.loadUnitWithActivities(data.argument.activity.parentRemoteId, data.argument.courseLanguage, listOf(data.argument.courseLanguage))
                    .flatMap { unit -> loadUser(unit, data.argument.courseLanguage, data) }
        }
    }

    private fun isParentRemoteIdBlank(argument: InteractionArgument): Boolean {
        return argument.activity.parentRemoteId.isBlank()
    }

    internal fun loadUser(component: Component, language: Language, data: Data): Observable<Screen> {
        // fromCallable runs the blocking user load only on subscription, and an exception it
        // throws reaches the subscriber as onError.
        return Observable.fromCallable { userRepository.loadLoggedUser() }
                .flatMap { loadedUser -> loadLesson(component, loadedUser, language, data) }
    }

    private fun loadLesson(component: Component, user: User, language: Language, data: Data): Observable<Screen> {
        // The unit's parent is loaded and cast to Lesson, so a result of any other type ends the
        // stream with a ClassCastException.
        return courseRepository.loadLessonWithoutUnits(component.parentRemoteId, language, data.interfaceLanguage)
                .map { previewComponent -> previewComponent as Lesson }
                .flatMap { lesson -> resolveResultScreen(lesson, component, language, user, data) }
    }

    @Throws(CantLoadProgressException::class)
    internal fun resolveResultScreen(lesson: Lesson, component: Component, language: Language, user: User, data: Data): Observable<Screen> {
        // Both results are emitted at once; only the checks in shouldShowRemoteStats can throw
        // CantLoadProgressException.
        if (shouldShowRemoteStats(lesson, component, language, user, data)) {
            return Observable.just(Screen.STATS_REMOTE)
        } else {
            return Observable.just(Screen.REWARD)
        }
    }

    @Throws(CantLoadProgressException::class)
    private fun shouldShowRemoteStats(lesson: Lesson, component: Component, language: Language, user: User, data: Data): Boolean {
        // The checks short-circuit, so the bucket lookup runs only when both resolver checks
        // return false. Any single true result chooses remote stats.
        return isComponentFullyCompleted(component, language) ||
                isFinishedForAccessibleComponents(component, language, data.interfaceLanguage, user) ||
                data.progress.getBucketForLanguage(language).contains(lesson.bucketId)
    }

    @Throws(CantLoadProgressException::class)
    private fun isComponentFullyCompleted(component: Component, language: Language): Boolean {
        return componentCompletedResolver.isComponentFullyCompleted(component, language, true)
    }

    @Throws(CantLoadProgressException::class)
    private fun isFinishedForAccessibleComponents(component: Component, language: Language, interfaceLanguage: Language, user: User): Boolean {
        return componentCompletedResolver.isComponentFinishedForAccessibleComponents(component, user, language, interfaceLanguage, true)
    }

    private fun hasNoBucketProgress(data: Data): Boolean {
        // The bucket is read for the course language, not the interface language.
        return data.progress.getBucketForLanguage(data.argument.courseLanguage).size == 0
    }

    /**
     * Built once in createData and passed unchanged down every branch, so later steps don't reload
     * progress.
     */
    class Data(val isFirstActivity: Boolean, val progress: UserProgress, val argument: InteractionArgument, val interfaceLanguage: Language)

    /**
     * As a data class, two arguments are equal when their activity and both languages are equal.
     */
    data class InteractionArgument(val activity: Component, val interfaceLanguage: Language, val courseLanguage: Language) : BaseInteractionArgument() {
        fun isConversationActivity(): Boolean {
            return ComponentType.isConversationActivity(activity)
        }
    }
}
