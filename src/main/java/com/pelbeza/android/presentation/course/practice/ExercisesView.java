/*
 * Declares the exercise screen operations that ExercisesPresenter, ComponentCompletedObserver and
 * ResultScreenLoadedObserver call: loading, download and error states, paywall and onboarding
 * display, progress bars, tips, analytics for completed lessons, units and activities, and
 * navigation to the result, reward, stats and friends screens. Every member returns nothing except
 * needsToShowOnboarding, which answers a yes or no query.
 */
package com.pelbeza.android.presentation.course.practice;

import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.progress.model.ProgressStats;

import java.util.List;

public interface ExercisesView {

    void showResultForTest();

    void setMinDownloadedMediasToStart(int minDownloadedMedias);

    void showLowVolumeMessage();

    void showPaywallRedirect();

    void hidePaywallRedirect();

    void showExercise(Component component);

    void hideDownloading();

    void hideExerciseView();

    void showExerciseOnboarding(Component component, Language interfaceLanguage, boolean isCertificate);

    void loadExercises();

    void showErrorGettingAssets();

    /**
     * ExercisesPresenter passes null here when it has no activity to build stats from.
     */
    void openProgressStatsScreen(ProgressStats progressStats);

    void initProgressBar(int progress);

    void setProgressBarVisible(boolean isVisible);

    void hideTipActionMenu();

    void onLimitAttemptReached(Component component);

    void showExercisesCollection(List<? extends Component> children);

    void showRecapExerciseComponent(Component exercise);

    void showGrammarTooltip();

    void onActivityLoaded(Component activity, boolean markActivityAsStarted, GroupLevel instructionsGroupLevel, String startingExerciseId);

    void showTipActionMenu();

    void showTipList(List<? extends Component> components);

    void sendEventForCompletedActivity(Component component);

    void sendEventForCompletedUnit(Component component);

    void close();

    void sendEventForCompletedLesson(Component component);

    /**
     * ExercisesPresenter calls this only while the downloaded count is below the total.
     */
    void showDownloading(int currentCount, int total);

    void hideLoading();

    void showErrorLoadingExercises();

    void showLoading();

    void openRewardScreen();

    void showRetryDialog(int exercisePosition);

    void updateProgress(int progress);

    void updateFlashCardProgress(String entityId);

    void resetScore();

    boolean needsToShowOnboarding(Component component, boolean isCertificate);

    /**
     * ComponentCompletedObserver calls this for each finished activity that is not a certificate.
     */
    void showResultScreen(CourseComponentIdentifier courseComponentIdentifier, Component component);

    /**
     * Receives null for remote stats and the finished activity for local stats.
     */
    void loadStatsProgressScreenData(Component component);

    void openFriendsOnboarding();

    void resetHasSeenCertificateOnboarding();

}
