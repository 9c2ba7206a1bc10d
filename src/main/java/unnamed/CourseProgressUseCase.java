/*
 * Loads a user's course progress and turns it into a screen result. The first load, or a load for
 * a different language, gives a basic result; later loads give a detailed result with certificate
 * results and the components whose percentage changed since the previous load. The previous
 * progress and language are kept between calls, and non-home loads queue their change maps so the
 * next home-screen load reports all of them together.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseProgressUseCase extends UseCase<BaseResult, CourseProgressUseCase.ProgressRequest> {

    public final ProgressRepository progressRepository;

    public final UserDataStorage sessionPreferences;
    /**
     * Change maps from non-home loads, drained by the next home-screen load and cleared on logout.
     */
    public final List<Map<String, LevelProgress>> pendingProgressMaps = new ArrayList<>();
    /**
     * Snapshot from the previous load and the baseline for percentage comparisons; null forces a
     * basic result.
     */
    public UserProgress lastUserProgress;
    /**
     * Language of the previous load; a different language also forces a basic result.
     */
    public Language lastLanguage;
    public CourseProgressUseCase(PostExecutionThread postExecutionThread, ProgressRepository progressRepository, UserDataStorage sessionPreferences) {

        super(postExecutionThread);
        this.progressRepository = progressRepository;
        this.sessionPreferences = sessionPreferences;
    }

    public final void applyCertificateResults(Language language, UserProgress userProgress, ProgressResult result) {
        result.setCertificateResults(userProgress.getCertificateResultsForLanguage(language));
    }

    /**
     * Treats a missing entry on either side as an empty LevelProgress; for example, 40% before and
     * 55% now is added, while 40% both times is not. Requires lastUserProgress to be non-null.
     */
    public final void addChangedComponents(Language language, Map<String, LevelProgress> progressComponents, ProgressResult result) {
        for (String componentId : progressComponents.keySet()) {
            LevelProgress oldLevelProgress = lastUserProgress.getComponentProgress(language, componentId);
            if (oldLevelProgress == null) {
                oldLevelProgress = new LevelProgress();
            }
            LevelProgress progress = progressComponents.get(componentId);
            if (progress == null) {
                progress = new LevelProgress();
            }
            int oldProgressInPercentage = oldLevelProgress.getProgressInPercentage();
            int newProgressInPercentage = progress.getProgressInPercentage();
            if (newProgressInPercentage != oldProgressInPercentage) {
                result.addComponentWithNewProgress(componentId, progress);
            }
        }
    }


    @Override
    public Observable<BaseResult> buildUseCaseObservable(ProgressRequest argument) {
        final Language courseLanguage = argument.getLanguage();
        // Runs for each emitted progress and replaces the stored snapshot only after the result is
        // built, so each comparison is against the load just before.
        return progressRepository.loadUserProgress(courseLanguage).map(newProgress -> {
            Map<String, LevelProgress> progressComponents = newProgress.getComponentsProgress(courseLanguage);
            BaseResult result;
            // No snapshot (first call, or after resetProgress) or a language switch leaves no
            // comparable baseline, so the basic result is used.
            if (lastUserProgress == null || !isSameLanguage(courseLanguage)) {
                result = buildFallbackResponse(newProgress);
            } else {
                result = buildProgressResponse(courseLanguage, newProgress, progressComponents, argument.isForHomeScreen());
            }
            lastUserProgress = newProgress;
            lastLanguage = courseLanguage;
            return result;
        });
    }

    /**
     * Uses the session's current course and last learning language, blocks until the repository's
     * first emission, and returns the first lesson's id, or null for an empty list.
     */
    public final String findLastAccessedLessonId() {
        String lastAccessedCourse = sessionPreferences.getCurrentCourseId();
        Language lastLearningLanguage = sessionPreferences.getLastLearningLanguage();

        // blockingFirst blocks whichever thread runs the mapping above.
        List<LastAccessedLesson> listLessons = progressRepository.getLastAccessedLessonForLanguageAndCourse(lastAccessedCourse, lastLearningLanguage)
            .blockingFirst();
        if (listLessons.isEmpty()) {
            return null;
        }
        return listLessons.get(0).getLessonId();
    }

    /**
     * Dropping the snapshot makes the next load return a basic result, and clearing the queue
     * keeps old changes out of a later home-screen load.
     */
    public void clearForLogout() {
        resetProgress();
        pendingProgressMaps.clear();
    }

    public final BaseResult buildProgressResponse(Language courseLanguage, UserProgress newProgress, Map<String, LevelProgress> progressComponents, boolean isForHomeScreen) {
        ProgressResult result = new ProgressResult();
        applyCertificateResults(courseLanguage, newProgress, result);
        result.setLastAccessedLessonId(findLastAccessedLessonId());
        result.setUserProgress(newProgress);

        // The home screen gets every change collected since its last load; other screens collect their own changes.
        if (isForHomeScreen) {
            // Queued maps are merged in order, so a later map overrides an earlier one for the
            // same component; the current changes go on top and the queue is then emptied.
            for (Map<String, LevelProgress> progressMap : pendingProgressMaps) {
                ProgressResult.newProgressMapOf(result).putAll(progressMap);
            }

            addChangedComponents(courseLanguage, progressComponents, result);

            pendingProgressMaps.clear();
        } else {
            addChangedComponents(courseLanguage, progressComponents, result);
            // The queued map is the same object held by this result, not a copy.
            pendingProgressMaps.add(result.getNewProgressMap());
        }
        return result;
    }


    /**
     * Carries no certificate results and no change map.
     */
    public final BaseResult buildFallbackResponse(UserProgress newProgress) {
        BasicProgressResult result = new BasicProgressResult();
        result.setUserProgress(newProgress);
        result.setLastAccessedLessonId(findLastAccessedLessonId());
        return result;
    }

    public final boolean isSameLanguage(Language language) {
        // Reference comparison; a null language never matches because lastLanguage must be
        // non-null.
        return lastLanguage != null && language == lastLanguage;
    }

    public UserProgress getLastUserProgress() {
        return lastUserProgress;
    }

    /**
     * Leaves lastLanguage unchanged; the null snapshot alone triggers the basic result.
     */
    public void resetProgress() {
        lastUserProgress = null;
    }

    /**
     * The one-argument constructor marks the request as not for the home screen.
     */
    public static class ProgressRequest extends BaseInteractionArgument {
        public final Language language;
        public final boolean homeScreen;

        public ProgressRequest(Language language) {
            this.language = language;
            this.homeScreen = false;
        }

        public ProgressRequest(Language language, boolean isForHomeScreen) {
            this.language = language;
            this.homeScreen = isForHomeScreen;
        }

        public Language getLanguage() {
            return language;
        }

        public boolean isForHomeScreen() {
            return homeScreen;
        }
    }

    public static class ProgressResult extends BaseResult {
        public final Map<String, LevelProgress> newProgressMap = new HashMap<>();
        public List<CertificateResult> certificateResults = new ArrayList<>();
        public UserProgress userProgress;
        public String lastAccessedLessonId;

        public ProgressResult() {
        }

        /**
         * Raw-typed accessor used when merging queued maps; it returns the live map.
         */
        public static Map newProgressMapOf(ProgressResult result) {
            return result.newProgressMap;
        }

        public void addComponentWithNewProgress(String componentId, LevelProgress levelProgress) {
            newProgressMap.put(componentId, levelProgress);
        }

        public List<CertificateResult> getCertificateResults() {
            return certificateResults;
        }

        public String getLastAccessedLessonId() {
            return lastAccessedLessonId;
        }

        public Map<String, LevelProgress> getNewProgressMap() {
            return newProgressMap;
        }

        public UserProgress getUserProgress() {
            return userProgress;
        }

        public void setCertificateResults(List<CertificateResult> certificateResults) {
            this.certificateResults = certificateResults;
        }

        public void setLastAccessedLessonId(String lastAccessedLessonId) {
            this.lastAccessedLessonId = lastAccessedLessonId;
        }

        public void setUserProgress(UserProgress userProgress) {
            this.userProgress = userProgress;
        }
    }

    public static class BasicProgressResult extends BaseResult {
        public UserProgress userProgress;
        public String lastAccessedLessonId;

        public BasicProgressResult() {
        }

        public String getLastAccessedLessonId() {
            return lastAccessedLessonId;
        }

        public UserProgress getUserProgress() {
            return userProgress;
        }

        public void setLastAccessedLessonId(String lastAccessedLessonId) {
            this.lastAccessedLessonId = lastAccessedLessonId;
        }

        public void setUserProgress(UserProgress userProgress) {
            this.userProgress = userProgress;
        }
    }
}
