package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.model.Component;

/**
 * Carries the lesson itself, emitted once its components are completed.
 */
public class SaveComponentCompletedUseCase$LessonCompletedEvent extends SaveComponentCompletedUseCase$ComponentCompletedEvent {
    SaveComponentCompletedUseCase$LessonCompletedEvent(Component component) {
        super(component);
    }
}
