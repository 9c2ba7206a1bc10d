package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.model.Component;

/**
 * Carries the unit; when emitted, it always comes before the lesson event.
 */
public class SaveComponentCompletedUseCase$UnitCompletedEvent extends SaveComponentCompletedUseCase$ComponentCompletedEvent {
    SaveComponentCompletedUseCase$UnitCompletedEvent(Component component) {
        super(component);
    }
}
