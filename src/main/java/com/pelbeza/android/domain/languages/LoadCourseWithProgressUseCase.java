/*
 * Loads a course for a language from the local database, pairs it with the user's progress for
 * that language, and emits the pair as a ProgressLoadedEvent. buildUseCaseObservable hands the
 * language to loadCourseWithProgress. That method turns the course load into an Observable and
 * flatMaps each course into loadProgressForCourse. Progress comes from the progress repository; if
 * that stream errors, the offline persister's stored progress is used instead. A failing course
 * load still reaches the subscriber as an error.
 */
package com.pelbeza.android.domain.languages;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseOfflinePersister;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.progress.ProgressRepository;

import java.util.Collections;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain.BaseEvent;

public class LoadCourseWithProgressUseCase extends ObservableUseCase<LoadCourseWithProgressUseCase.ProgressLoadedEvent, LoadCourseWithProgressUseCase.InteractionArgument> {
    private final CourseDbDataSource mCourseDbDataSource;
    private final CourseOfflinePersister mCourseOfflinePersister;
    private final ProgressRepository mProgressRepository;

    public LoadCourseWithProgressUseCase(PostExecutionThread postExecutionThread, ProgressRepository progressRepository, CourseDbDataSource courseDbDataSource, CourseOfflinePersister courseOfflinePersister) {
        super(postExecutionThread);
        this.mProgressRepository = progressRepository;
        this.mCourseDbDataSource = courseDbDataSource;
        this.mCourseOfflinePersister = courseOfflinePersister;
    }

    @Override
    public Observable<LoadCourseWithProgressUseCase.ProgressLoadedEvent> buildUseCaseObservable(LoadCourseWithProgressUseCase.InteractionArgument argument) {
        return loadCourseWithProgress(argument.getLanguage());
    }

    private Observable<LoadCourseWithProgressUseCase.ProgressLoadedEvent> loadCourseWithProgress(Language language) {
        // An empty list is passed as loadCourse's second argument. Each emitted course starts its
        // own progress load, and a course load error ends the stream before any progress is
        // requested.
        return this.mCourseDbDataSource.loadCourse(language, Collections.emptyList()).toObservable().flatMap(course -> loadProgressForCourse(language, course));
    }

    private Observable<LoadCourseWithProgressUseCase.ProgressLoadedEvent> loadProgressForCourse(Language language, Course course) {
        // Falls back to the locally persisted progress when loading fails
        return this.mProgressRepository.loadUserProgress(language).onErrorReturn(throwable -> this.mCourseOfflinePersister.restoreProgress(language)).map(progress -> new LoadCourseWithProgressUseCase.ProgressLoadedEvent(course, progress));
    }

    public static class InteractionArgument extends BaseInteractionArgument {
        private final Language language;

        public InteractionArgument(Language language) {
            this.language = language;
        }

        public Language getLanguage() {
            return this.language;
        }
    }

    /**
     * Immutable result holding a course together with the progress that was loaded or restored for
     * it.
     */
    public static class ProgressLoadedEvent extends BaseEvent {
        private final Course course;
        private final UserProgress progress;

        public ProgressLoadedEvent(Course course, UserProgress progress) {
            this.course = course;
            this.progress = progress;
        }

        public UserProgress getProgressMap() {
            return this.progress;
        }

        public Course getCourse() {
            return this.course;
        }
    }
}
