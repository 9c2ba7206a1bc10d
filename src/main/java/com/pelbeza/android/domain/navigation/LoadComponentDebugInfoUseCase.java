/*
 * Loads one course component by remote id and course language and pushes it to the given observer.
 * The repository work runs on the io scheduler, and results are delivered on the post-execution
 * thread's scheduler. Unlike the other use cases, it subscribes the observer directly and returns
 * nothing, so the observer owns cancellation.
 */
package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;

import io.reactivex.schedulers.Schedulers;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoadComponentDebugInfoUseCase {
    private final CourseRepository courseRepository;
    private final PostExecutionThread postExecutionThread;

    public LoadComponentDebugInfoUseCase(CourseRepository courseRepository, PostExecutionThread postExecutionThread) {
        this.courseRepository = courseRepository;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(BaseObservableObserver<Component> observer, LoadComponentDebugInfoUseCase.InteractionArgument argument) {
        // subscribeOn places the upstream load on Schedulers.io() wherever it appears in the
        // chain, while observeOn switches only the downstream delivery to the post-execution
        // scheduler.
        this.courseRepository.loadComponent(argument.getRemoteId(), argument.getCourseLanguage())
                .observeOn(this.postExecutionThread.getScheduler()).subscribeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * Only carries the remote id and course language, both fixed at construction.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        private final Language courseLanguage;
        private final String remoteId;

        public InteractionArgument(String remoteId, Language courseLanguage) {
            this.remoteId = remoteId;
            this.courseLanguage = courseLanguage;
        }

        public String getRemoteId() {
            return this.remoteId;
        }

        public Language getCourseLanguage() {
            return this.courseLanguage;
        }
    }
}
