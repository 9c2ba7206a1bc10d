/*
 * Turns each user-progress emission for a language into an event. The first load, or a load for
 * another language, yields a FinishedEvent with the full progress and last-accessed ids. Later
 * loads for the same language yield a ProgressChangedEvent that lists only components whose
 * percentage moved. The instance keeps the previous progress and language between emissions and
 * buffers changes from non-home-screen loads until a home-screen load collects them, so one object
 * must serve successive loads and be reset through resetProgress or clearForLogout.
 */
package com.pelbeza.android.domain.progress;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain.BaseEvent;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.progress.ProgressRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.common.course.model.CertificateResult;
import java.util.HashMap;

public class LoadProgressUseCase extends ObservableUseCase<BaseEvent, LoadProgressUseCase.InteractionArgument> {
    private Language language;
    /**
     * Each entry is the newProgressMap object of an event built for a non-home-screen load, not a
     * copy. The list is emptied only by a home-screen load or clearForLogout.
     */
    private final List<Map<String, Progress>> pendingProgressMaps = new ArrayList();
    private final ProgressRepository progressRepository;
    /**
     * Progress from the previous emission, used as the baseline for change detection; null makes
     * the next emission a FinishedEvent.
     */
    private UserProgress userProgress;
    private final UserRepository userRepository;

    public LoadProgressUseCase(PostExecutionThread postExecutionThread, ProgressRepository progressRepository, UserRepository userRepository) {
        super(postExecutionThread);
        this.progressRepository = progressRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<BaseEvent> buildUseCaseObservable(LoadProgressUseCase.InteractionArgument interactionArgument) {
        Language language = interactionArgument.getLanguage();
        // The language is read once when the stream is built and captured by the lambda, so every
        // emission is handled for that language. An exception from buildEvent reaches subscribers
        // as an Rx error.
        return this.progressRepository.loadUserProgress(language).map(userProgress -> buildEvent(language, interactionArgument, userProgress));
    }

    private BaseEvent buildEvent(Language language, LoadProgressUseCase.InteractionArgument interactionArgument, UserProgress userProgress) throws Exception {
        BaseEvent event;
        Map componentsProgress = userProgress.getComponentsProgress(language);
        if (this.userProgress == null || !isSameLanguage(language)) {
            event = buildFinishedEvent(language, this.userRepository.getLastAccessedComponent(), userProgress);
        } else {
            event = buildProgressChangedEvent(language, userProgress, componentsProgress, interactionArgument.isForHomeScreen());
        }
        // The cache is replaced only after the event is built, because addChangedComponents
        // compares the new map against this.userProgress; updating earlier would compare progress
        // with itself and report nothing.
        this.userProgress = userProgress;
        this.language = language;
        return event;
    }

    private boolean isSameLanguage(Language language) {
        // Compares by identity (==), and a null cached language never matches.
        return this.language != null && language == this.language;
    }

    private BaseEvent buildProgressChangedEvent(Language language, UserProgress userProgress, Map<String, Progress> map, boolean forHomeScreen) {
        LoadProgressUseCase.ProgressChangedEvent progressChangedEvent = new LoadProgressUseCase.ProgressChangedEvent();
        addCertificateResults(language, userProgress, progressChangedEvent);
        progressChangedEvent.setLastAccessedLessonId(this.userRepository.loadLastAccessedLessonId(language));
        progressChangedEvent.setUserProgress(userProgress);
        // Where two maps share a component id, the later one wins.
        if (forHomeScreen) {
            // The home screen gets every change collected since its last load
            for (Map progressMap : this.pendingProgressMaps) {
                progressChangedEvent.getNewProgressMap().putAll(progressMap);
            }
            addChangedComponents(language, map, progressChangedEvent);
            this.pendingProgressMaps.clear();
        } else {
            addChangedComponents(language, map, progressChangedEvent);
            // Without a home-screen load the list grows by one map per load, and all of them are
            // merged into the next home-screen event.
            this.pendingProgressMaps.add(progressChangedEvent.getNewProgressMap());
        }
        return progressChangedEvent;
    }

    private void addCertificateResults(Language language, UserProgress userProgress, LoadProgressUseCase.ProgressChangedEvent progressChangedEvent) {
        progressChangedEvent.setCertificateResults(userProgress.getCertificateResultsForLanguage(language));
    }

    /**
     * Example: the cached progress has c1 at 40 and the new map has c1 at 60, so c1 is added with
     * 60; a c1 still at 40 would be skipped.
     */
    private void addChangedComponents(Language language, Map<String, Progress> map, LoadProgressUseCase.ProgressChangedEvent progressChangedEvent) {
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String componentId = (String) it.next();
            Progress componentProgress = this.userProgress.getComponentProgress(language, componentId);
            // A component missing from the baseline, or mapped to null in the new map, is compared
            // as a default-constructed Progress instead of failing.
            if (componentProgress == null) {
                componentProgress = new Progress();
            }
            Progress progress = (Progress) map.get(componentId);
            if (progress == null) {
                progress = new Progress();
            }
            // Only the percentage is compared, so changes to other Progress fields never produce
            // an entry.
            if (progress.getProgressInPercentage() != componentProgress.getProgressInPercentage()) {
                progressChangedEvent.addComponentWithNewProgress(componentId, progress);
            }
        }
    }

    /**
     * Carries no certificate results and no per-component changes, only the full progress and the
     * last-accessed component and lesson ids.
     */
    private BaseEvent buildFinishedEvent(Language language, String lastAccessedComponent, UserProgress userProgress) {
        LoadProgressUseCase.FinishedEvent finishedEvent = new LoadProgressUseCase.FinishedEvent();
        finishedEvent.setUserProgress(userProgress);
        finishedEvent.setLastAccessedComponent(lastAccessedComponent);
        finishedEvent.setLastAccessedLessonId(this.userRepository.loadLastAccessedLessonId(language));
        return finishedEvent;
    }

    /**
     * Null before the first emission and after a reset.
     */
    public UserProgress getLastUserProgress() {
        return this.userProgress;
    }

    /**
     * Forces the next emission to be a FinishedEvent; buffered pending maps are kept.
     */
    public void resetProgress() {
        this.userProgress = null;
    }

    /**
     * Also drops buffered changes so they cannot reach a later home-screen event.
     */
    public void clearForLogout() {
        resetProgress();
        this.pendingProgressMaps.clear();
    }

    public static class FinishedEvent extends BaseEvent {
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

    /**
     * The one-argument constructor marks the load as not for the home screen, so its changes are
     * buffered.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        final boolean forHomeScreen;
        final Language language;

        public InteractionArgument(Language language) {
            this.language = language;
            this.forHomeScreen = false;
        }

        public InteractionArgument(Language language, boolean forHomeScreen) {
            this.language = language;
            this.forHomeScreen = forHomeScreen;
        }

        public Language getLanguage() {
            return this.language;
        }

        public boolean isForHomeScreen() {
            return this.forHomeScreen;
        }
    }

    public static class ProgressChangedEvent extends BaseEvent {
        /**
         * The getter returns this live map. For a non-home-screen event the same object sits in
         * pendingProgressMaps, so changing it through the getter changes the buffered entry too.
         */
        final Map<String, Progress> newProgressMap = new HashMap();
        private List<CertificateResult> results = new ArrayList();
        private String lastAccessedLessonId;
        private UserProgress userProgress;

        public void addComponentWithNewProgress(String componentId, Progress progress) {
            this.newProgressMap.put(componentId, progress);
        }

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

        public void setCertificateResults(List<CertificateResult> results) {
            this.results = results;
        }

        public void setUserProgress(UserProgress userProgress) {
            this.userProgress = userProgress;
        }

        public UserProgress getUserProgress() {
            return this.userProgress;
        }
    }
}
