package com.pelbeza.android.domain.languages;

import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain.BaseEvent;

/**
 * This is an immutable pair of course and progress. The progress may be the locally restored copy
 * when loading failed.
 */
public class LoadCourseWithProgressUseCase$ProgressLoadedEvent extends BaseEvent {
    private final Course course;
    private final UserProgress progress;

    public LoadCourseWithProgressUseCase$ProgressLoadedEvent(Course course, UserProgress progress) {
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
