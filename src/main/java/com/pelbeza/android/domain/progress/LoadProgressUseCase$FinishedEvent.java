package com.pelbeza.android.domain.progress;

import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain.BaseEvent;

/**
 * Sent on a first load or language switch, with the whole progress instead of changed components.
 * Fields stay null until set.
 */
public class LoadProgressUseCase$FinishedEvent extends BaseEvent {
    private String lastAccessedComponent;
    private String lastAccessedLessonId;
    private UserProgress userProgress;

    public UserProgress getUserProgress() {
        return this.userProgress;
    }

    public void setUserProgress(UserProgress userProgress) {
        this.userProgress = userProgress;
    }

    public void setLastAccessedComponent(String lastAccessedComponent) {
        this.lastAccessedComponent = lastAccessedComponent;
    }

    /**
     * Returns the value stored by setLastAccessedComponent.
     */
    public String getLastAccessedComponentId() {
        return this.lastAccessedComponent;
    }

    public String getLastAccessedLessonId() {
        return this.lastAccessedLessonId;
    }

    public void setLastAccessedLessonId(String lastAccessedLessonId) {
        this.lastAccessedLessonId = lastAccessedLessonId;
    }
}
