package com.pelbeza.android.domain.navigation;

import com.pelbeza.android.domain.BaseEvent;

/**
 * Carries the id as the repository returned it. No null or blank check is applied.
 */
public class LoadLastAccessedLessonUseCase$FinishedEvent extends BaseEvent {

    private String lastAccessedLessonId;

    public String getLastAccessedLessonId() {
        return lastAccessedLessonId;
    }

    public void setLastAccessedLessonId(String lastAccessedLessonId) {
        this.lastAccessedLessonId = lastAccessedLessonId;
    }
}
