/*
 * Declares the operations a screen must provide on top of its three parent view interfaces:
 * loading and download indicators, a progress bar, showing exercises, tips and recap items, result
 * and reward screens, error and retry dialogs, paywall redirects, and events for completed
 * activities, lessons and units. It only defines the contract; the class driving the screen calls
 * these methods, and implementations decide how each is shown.
 */
package unnamed;

import java.util.List;

public interface ExercisesView extends LoadingView4, BaseView2, ExerciseScreenView {
   void close();

   void hideDownloading();

   void hideExerciseView();

   /**
    * Also declared by an inherited interface; one implementation satisfies both declarations.
    */
   @Override
   void hideLoading();

   void hidePaywallRedirect();

   void hideTipActionMenu();

   void initProgressBar(int maxValue);

   void loadExercises(boolean reload);

   void loadStatsProgressScreenDataRemote(Component component);

   void onActivityLoaded(Component activity, boolean enabled, String lessonId, String unitId);

   void onLimitAttemptReached(Component activity);

   void onProgressSynced(ActivityComponentIdentifier identifier, Component activity);

   void openFriendsOnboarding();

   void openProgressStatsScreen(String activityId);

   void openRewardScreen(String activityId, ProgressState state);

   void resetScore();

   void sendEventForCompletedActivity(Component component);

   void sendEventForCompletedLesson(Component component);

   void sendEventForCompletedUnit(Component component);

   void setMinDownloadedMediasToStart(int count);

   void setProgressBarVisible(boolean visible);

   void showDailyLessonComplete();

   void showDownloading(int downloaded, int total);

   void showErrorGettingAssets();

   void showErrorLoadingExercises();

   void showExercise(Component exercise);

   void showExercisesCollection(List<? extends Component> exercises);

   @Override
   void showLoading();

   void showLowVolumeMessage();

   void showMenuTooltip();

   void showPaywallRedirect();

   void showRecapTextExercise(Component exercise);

   void showRecapVideoExercise(Component exercise);

   void showResultForTest();

   void showResultScreen(ActivityComponentIdentifier identifier, Component activity);

   /**
    * Takes a resource id for the message text, not the text itself.
    */
   void showRetryDialog(int messageResId);

   void showTipActionMenu();

   void showTipList(List<? extends Component> tips);

   void updateFlashCardProgress(String flashcardId);

   void updateProgress(int progress);
}
