/*
 * Reads the id of the last lesson opened in the user's last learning language and emits it once in
 * an event. fromCallable defers both repository reads until subscription, so anything they throw
 * reaches subscribers as an error rather than escaping the build call. The argument is not used.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseEvent;

public class LoadLastAccessedLessonUseCase extends ObservableUseCase<LoadLastAccessedLessonUseCase.FinishedEvent, BaseInteractionArgument> {
    private final UserRepository userRepository;

    public LoadLastAccessedLessonUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    public Observable<LoadLastAccessedLessonUseCase.FinishedEvent> buildUseCaseObservable(BaseInteractionArgument argument) {
        return Observable.fromCallable(() -> loadLastAccessedLesson());
    }

    private LoadLastAccessedLessonUseCase.FinishedEvent loadLastAccessedLesson() throws Exception {
        LoadLastAccessedLessonUseCase.FinishedEvent finishedEvent = new LoadLastAccessedLessonUseCase.FinishedEvent();

        // The language is read first and passed to the lesson lookup, so the id always belongs to
        // whatever language is currently stored as last learned.
        finishedEvent.setLastAccessedLessonId(userRepository.loadLastAccessedLessonId(userRepository.loadLastLearningLanguage()));

        return finishedEvent;
    }

    public static class FinishedEvent extends BaseEvent {

        private String lastAccessedLessonId;

        public String getLastAccessedLessonId() {
            return lastAccessedLessonId;
        }

        public void setLastAccessedLessonId(String lastAccessedLessonId) {
            this.lastAccessedLessonId = lastAccessedLessonId;
        }
    }
}
