/*
 * Logs the user out by wiping the local stores and tracker data tied to the account, then emitting
 * a single SessionClosedEvent. All the work sits in one Callable wrapped by
 * Observable.fromCallable. Nothing runs when the Observable is built; the steps run in sequence on
 * each subscription, on whatever thread subscribes. Preferences, repositories, the media data
 * source, two use cases and two tracker managers are each told to clear their data in a fixed
 * order.
 */
package com.pelbeza.android.domain.session;

import com.pelbeza.android.common.data_exception.StorageException;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;
import com.pelbeza.android.repository.course.CourseRepository;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.friends.FriendRepository;
import com.pelbeza.android.repository.notification.NotificationRepository;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.repository.tracker.AppBoyDataManager;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;
import com.pelbeza.android.repository.vocab.VocabRepository;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import timber.log.Timber;
import com.pelbeza.android.domain.BaseEvent;

public final class CloseSessionUseCase extends ObservableUseCase<CloseSessionUseCase.SessionClosedEvent, BaseInteractionArgument> {
    final AppBoyDataManager appBoyDataManager;
    final AppSeeScreenRecorder appSeeScreenRecorder;
    final CourseRepository courseRepository;
    final ExternalMediaDataSource externalMediaDataSource;
    final FriendRepository friendRepository;
    final LoadCourseUseCase loadCourseUseCase;
    final LoadProgressUseCase loadProgressUseCase;
    final NotificationRepository notificationRepository;
    final ProgressRepository progressRepository;
    final SessionPreferencesDataSource sessionPreferencesDataSource;
    final UserRepository userRepository;
    final VocabRepository vocabRepository;

    public CloseSessionUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository, NotificationRepository notificationRepository, ProgressRepository progressRepository, SessionPreferencesDataSource sessionPreferencesDataSource, ExternalMediaDataSource externalMediaDataSource, CourseRepository courseRepository, LoadProgressUseCase loadProgressUseCase, LoadCourseUseCase loadCourseUseCase, AppSeeScreenRecorder appSeeScreenRecorder, AppBoyDataManager appBoyDataManager, FriendRepository friendRepository, VocabRepository vocabRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
        this.notificationRepository = notificationRepository;
        this.progressRepository = progressRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.externalMediaDataSource = externalMediaDataSource;
        this.courseRepository = courseRepository;
        this.loadProgressUseCase = loadProgressUseCase;
        this.loadCourseUseCase = loadCourseUseCase;
        this.appSeeScreenRecorder = appSeeScreenRecorder;
        this.appBoyDataManager = appBoyDataManager;
        this.friendRepository = friendRepository;
        this.vocabRepository = vocabRepository;
    }

    @Override
    public Observable<CloseSessionUseCase.SessionClosedEvent> buildUseCaseObservable(BaseInteractionArgument baseInteractionArgument) {
        // fromCallable emits the returned event once and then completes. An exception thrown from
        // call() by any step outside the try block ends the stream with onError and skips every
        // later step.
        Observable<CloseSessionUseCase.SessionClosedEvent> observable = Observable.fromCallable(new Callable<CloseSessionUseCase.SessionClosedEvent>() {
            @Override
            public final CloseSessionUseCase.SessionClosedEvent call() throws StorageException {
                // Preferences are cleared first, so if this throws, nothing else is wiped,
                // including the user record.
                CloseSessionUseCase.this.sessionPreferencesDataSource.clearAllUserData();
                CloseSessionUseCase.this.courseRepository.clearCourses();
                CloseSessionUseCase.this.progressRepository.wipeProgress();
                CloseSessionUseCase.this.vocabRepository.wipeSavedVocabulary();
                CloseSessionUseCase.this.notificationRepository.wipeNotifications();
                CloseSessionUseCase.this.friendRepository.wipeFriends();
                // The user record is deleted only after course, progress, vocabulary, notification
                // and friend data are gone, so a failure in any of those steps leaves the user in
                // place.
                CloseSessionUseCase.this.userRepository.deleteUser();
                // Only media deletion is guarded, and only against StorageException. Any other
                // exception type here still aborts the remaining steps.
                try {
                    CloseSessionUseCase.this.externalMediaDataSource.deleteAllMedia();
                } catch (StorageException e) {
                    // Media left behind must not keep the user logged in.
                    Timber.e(e, "Problem deleting media");
                }
                // The two use cases' own cleanup runs after storage is wiped. These calls are
                // reached even when media deletion failed, because that failure was only logged.
                CloseSessionUseCase.this.loadProgressUseCase.clearForLogout();
                CloseSessionUseCase.this.loadCourseUseCase.clearCachedEntry();
                // Tracker data is removed last, so these calls run only if every earlier step,
                // apart from the guarded media deletion, succeeded.
                CloseSessionUseCase.this.appBoyDataManager.deleteUserData();
                CloseSessionUseCase.this.appSeeScreenRecorder.deleteUser();
                return new CloseSessionUseCase.SessionClosedEvent();
            }
        });
        return observable;
    }

    /**
     * Carries no data. Its arrival alone signals that the whole sequence finished.
     */
    public static final class SessionClosedEvent extends BaseEvent {
    }
}
