/*
 * Receives a course together with the user's progress and pushes both into the course view.
 * onSuccess first hides loading and releases the idling resource. It then shows the course, its
 * language flag and the progress event, and finally refreshes the course list. Progress arrives as
 * a BaseEvent and is dispatched by type. Both success and error decrement the idling resource
 * once.
 */
package com.pelbeza.android.presentation.course;

import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain.BaseEvent;
import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.course.LoadUpdatedCourseWithProgressUseCase;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;
import com.pelbeza.android.presentation.course.navigation.CourseView;

import java.util.List;
import java.util.Map;

public final class CourseAndProgressObserver extends
        BaseSingleObserver<LoadUpdatedCourseWithProgressUseCase.CourseWithProgress> {

    private final CourseView courseView;
    private final IdlingResourceHolder idlingResourceHolder;

    public CourseAndProgressObserver(CourseView courseView,
                                     IdlingResourceHolder idlingResourceHolder) {
        super();
        this.courseView = courseView;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.courseView.hideLoading();
        // Decrementing on error as well releases anything waiting on the idling resource, even
        // when loading fails.
        this.idlingResourceHolder.decrement("Course loading finished with error");
    }

    @Override
    public void onSuccess(LoadUpdatedCourseWithProgressUseCase.CourseWithProgress courseAndProgress) {
        // Images are requested and loading is hidden before any content is shown. The idling
        // counter drops here, before the course is rendered.
        this.courseView.downloadImages();
        this.courseView.hideLoading();
        this.idlingResourceHolder.decrement("Course loading finished");
        CourseView rawMCourseView = this.courseView;
        Course rawMCourse = courseAndProgress.getCourse().getCourse();
        rawMCourseView.showCourse(rawMCourse);
        this.courseView.updateLanguageFlagToolbar(courseAndProgress.getCourse().getCourseLanguage());
        // Progress is applied after showCourse, so the view already holds the course when progress
        // arrives.
        this.handleProgressEvent(courseAndProgress.getUserProgress());
        CourseView courseListView = this.courseView;
        Course courseForList = courseAndProgress.getCourse().getCourse();
        // The list update uses the same course that was passed to showCourse.
        courseListView.updateCourseList(courseForList);
    }

    /**
     * Only finished and progress-changed events reach the view. Events of any other type leave the
     * displayed progress unchanged.
     */
    private final void handleProgressEvent(BaseEvent event) {
        if (((event instanceof LoadProgressUseCase.FinishedEvent))) {
            this.handleFinishedEvent(((LoadProgressUseCase.FinishedEvent) event));
        } else if (((event instanceof LoadProgressUseCase.ProgressChangedEvent))) {
            this.handleProgressChangedEvent(((LoadProgressUseCase.ProgressChangedEvent) event));
        }
    }

    private final void handleFinishedEvent(LoadProgressUseCase.FinishedEvent finishedEvent) {
        CourseView rawMCourseView = this.courseView;
        UserProgress userProgress = finishedEvent.getUserProgress();
        rawMCourseView.showProgress(userProgress, finishedEvent.getLastAccessedLessonId());
    }

    /**
     * Progress is shown once unconditionally, and again when the event carries a non-null,
     * non-empty new progress map.
     */
    private final void handleProgressChangedEvent(LoadProgressUseCase.ProgressChangedEvent event) {
        this.courseView.showProgress(event.getUserProgress(), event.getLastAccessedLessonId());
        Map<String, Progress> progress = event.getNewProgressMap();
        if (((progress != null)) && (!(progress.isEmpty()))) {
            this.courseView.showProgress(event.getUserProgress(), event.getLastAccessedLessonId());
        }
        List<CertificateResult> certificateResults = event.getCertificateResults();
        // Certificate results reach the view only when the list is non-empty. An empty list leaves
        // the view's current results as they are.
        if (!(certificateResults.isEmpty())) {
            CourseView certificatesView = this.courseView;
            List<CertificateResult> updatedCertificateResults = event.getCertificateResults();
            certificatesView.updateCertificateResults(updatedCertificateResults);
        }
    }
}
