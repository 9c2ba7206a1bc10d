/*
 * Wipes all locally held user data when a session closes, then starts a background reload of the
 * course configuration. buildUseCaseObservable wraps the work in Observable.fromCallable, so
 * nothing runs until subscription, and each subscription repeats the whole wipe. The steps run in
 * the order written; an exception from any step skips the rest and reaches the subscriber as an
 * error.
 */
package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SessionCloseUseCase(postExecutionThread: PostExecutionThread,
                          private val userRepository: UserRepository,
                          private val notificationRepository: NotificationRepository,
                          private val progressRepository: ProgressRepository,
                          private val sessionPreferencesDataSource: SessionPreferencesDataSource,
                          private val internalMediaDataSource: InternalMediaDataSource,
                          private val courseRepository: CourseRepository,
                          private val loadProgressUseCase: CourseProgressUseCase,
                          private val loadCourseUseCase: LoadCourseUseCase,
                          private val appBoyDataManager: AppBoyDataManager,
                          private val friendRepository: FriendRepository,
                          private val vocabRepository: VocabRepository2,
                          private val courseConfigRepository: CourseConfigSource) : UseCase<SessionCloseUseCase.ClosedEvent, BaseInteractionArgument>(postExecutionThread) {

    fun reloadCourseConfig() {
        // Runs in a new scope with a SupervisorJob on the IO dispatcher, so the reload is not tied
        // to the Observable and its failure never reaches subscribers; the result of
        // getCourseConfig is discarded.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            courseConfigRepository.getCourseConfig()
        }
    }

    override fun buildUseCaseObservable(baseInteractionArgument: BaseInteractionArgument): Observable<ClosedEvent> {
        return Observable.fromCallable {
            sessionPreferencesDataSource.clearAllUserData()
            courseRepository.clearCourses()
            progressRepository.wipeProgress()
            vocabRepository.wipeSavedVocabulary()
            notificationRepository.wipeNotifications()
            friendRepository.wipeFriends()
            userRepository.deleteUser()
            internalMediaDataSource.deleteAllMedia()
            loadProgressUseCase.clearForLogout()
            loadCourseUseCase.clearCachedEntry()
            appBoyDataManager.deleteUserData()
            // Called after every wipe and returns at once, so ClosedEvent can be emitted before
            // the configuration has loaded.
            reloadCourseConfig()
            ClosedEvent()
        }
    }

    class ClosedEvent : BaseResult()
}
