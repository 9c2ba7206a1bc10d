package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.BaseEvent;

/**
 * Base type for every event SaveComponentCompletedUseCase emits; it holds the component the event
 * refers to.
 */
public abstract class SaveComponentCompletedUseCase$ComponentCompletedEvent extends BaseEvent {
    private Component component;

    SaveComponentCompletedUseCase$ComponentCompletedEvent(Component component) {
        this.component = component;
    }

    public Component getComponent() {
        return component;
    }
}
