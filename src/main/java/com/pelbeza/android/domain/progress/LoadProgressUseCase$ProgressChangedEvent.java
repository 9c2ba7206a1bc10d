package com.pelbeza.android.domain.progress;

import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain.BaseEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sent on reloads in the same language. newProgressMap holds components whose percentage changed,
 * or on the home screen the merged pending changes.
 */
public class LoadProgressUseCase$ProgressChangedEvent extends BaseEvent {
    final Map<String, Progress> newProgressMap = new HashMap();
    private List<CertificateResult> results = new ArrayList();
    private String lastAccessedLessonId;
    private UserProgress userProgress;

    /**
     * A second call with the same component id replaces the earlier progress.
     */
    public void addComponentWithNewProgress(String componentId, Progress progress) {
        this.newProgressMap.put(componentId, progress);
    }

    /**
     * Returns the live map; the use case merges and stores this same instance.
     */
    public Map<String, Progress> getNewProgressMap() {
        return this.newProgressMap;
    }

    public String getLastAccessedLessonId() {
        return this.lastAccessedLessonId;
    }

    public void setLastAccessedLessonId(String lastAccessedLessonId) {
        this.lastAccessedLessonId = lastAccessedLessonId;
    }

    public List<CertificateResult> getCertificateResults() {
        return this.results;
    }

    public void setCertificateResults(List<CertificateResult> list) {
        this.results = list;
    }

    public void setUserProgress(UserProgress userProgress) {
        this.userProgress = userProgress;
    }

    public UserProgress getUserProgress() {
        return this.userProgress;
    }
}
