/*
 * Coordinates an exercise session between an ExercisesView and the domain use cases. Loading an
 * activity, its next component or the result screen first shows the loading state and then
 * subscribes a use case, and each subscription is added to the base presenter's subscription. One
 * shared ActivityLoadedObserver receives every activity load and keeps per-session exercise state,
 * so progress, retries, attempts, tips and exercise lookup are delegated to it. Session
 * preferences gate the low volume warning and the onboarding flags, and closing the screen resets
 * certificate onboarding and triggers a progress sync.
 */
package com.pelbeza.android.presentation.course.practice;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.progress.model.LanguageStats;
import com.pelbeza.android.common.progress.model.ProgressStats;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.common.reward.ActivityScoreEvaluator;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.domain.progress.SaveUserInteractionWithComponentUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.domain.stats.LoadResultScreenUseCase;
import com.pelbeza.android.domain.stats.LoadResultScreenUseCase;
import com.pelbeza.android.presentation.course.exercise.ExercisePresenterLoadNextComponentObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExercisesPresenter extends BasePresenter {
    public static final ExercisesPresenter.Companion Companion = new ExercisesPresenter.Companion(null);
    private final ExercisesView view;
    private final SaveUserInteractionWithComponentUseCase saveUserInteractionUseCase;
    private final LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase;
    private final LoadNextComponentUseCase loadNextComponentUseCase;
    private final SyncProgressUseCase syncProgressUseCase;
    private final Clock clock;
    private final ActivityLoadedObserver activityLoadedSubscriber;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final IdlingResourceHolder idlingResourceHolder;
    private final LoadResultScreenUseCase loadResultScreenUseCase;
    /**
     * Null until loadExercises stores it. It is handed to the shared observer before every
     * activity load and to each next-component observer, so later reloads reuse the first starting
     * exercise.
     */
    private String startingExerciseId;

    public ExercisesPresenter(PelbezaCompositeSubscription subscription, ExercisesView view, SaveUserInteractionWithComponentUseCase saveUserInteractionWithComponentUseCase, LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase, LoadNextComponentUseCase loadNextComponentUseCase, SyncProgressUseCase syncProgressUseCase, Clock clock, ActivityLoadedObserver activityLoadedSubscriber, SessionPreferencesDataSource sessionPreferencesDataSource, IdlingResourceHolder idlingResourceHolder, LoadResultScreenUseCase loadResultScreenUseCase) {
        super(subscription);
        this.view = view;
        this.saveUserInteractionUseCase = saveUserInteractionWithComponentUseCase;
        this.loadActivityWithExerciseUseCase = loadActivityWithExerciseUseCase;
        this.loadNextComponentUseCase = loadNextComponentUseCase;
        this.syncProgressUseCase = syncProgressUseCase;
        this.clock = clock;
        this.activityLoadedSubscriber = activityLoadedSubscriber;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.idlingResourceHolder = idlingResourceHolder;
        this.loadResultScreenUseCase = loadResultScreenUseCase;
    }

    /**
     * Clearing is needed because the same ActivityLoadedObserver instance serves every load of
     * this presenter, so its state otherwise carries over.
     */
    public final void init(boolean shouldReset) {
        if (shouldReset) {
            this.activityLoadedSubscriber.clear();
        }
    }

    public final void loadExercises(String activityId, String startingExerciseId, Language interfaceLanguage, Language courseLanguage, float volume) {
        // Stored before the load because loadActivityExercises reads this field.
        this.startingExerciseId = startingExerciseId;
        loadActivityExercises(new CourseComponentIdentifier(activityId, courseLanguage, interfaceLanguage));
        // The warning shows at most once while the preference allows it, because the flag is then
        // switched off. A volume of 0.2 qualifies and 0.21 does not.
        if (this.sessionPreferencesDataSource.canShowVolumeWarning() && volume <= 0.2F) {
            this.view.showLowVolumeMessage();
            this.sessionPreferencesDataSource.setCanShowVolumeWarning(false);
        }
    }

    public final void onPremiumContentAccessResponse(String componentId, Language interfaceLanguage, Language courseLanguage) {
        this.view.hidePaywallRedirect();
        // The identifier takes the course language before the interface language, the reverse of
        // this method's parameter order.
        loadActivityExercises(new CourseComponentIdentifier(componentId, courseLanguage, interfaceLanguage));
    }

    public final void onSkipBlockedPracticeClicked(CourseComponentIdentifier courseComponentIdentifier) {
        // True asks the next-component load to also load exercises, unlike the certificate path in
        // ComponentCompletedObserver, which passes false.
        loadNextComponent(courseComponentIdentifier, true);
    }

    public final void onExerciseFinished(String exerciseId, CourseComponentIdentifier activityComponentIdentifier, ActivityScoreEvaluator activityScoreEvaluator, boolean isRetry) {
        this.activityLoadedSubscriber.onExerciseFinished(exerciseId, activityComponentIdentifier, activityScoreEvaluator, isRetry);
    }

    public final void onTipActionMenuClicked() {
        this.activityLoadedSubscriber.onTipActionMenuClicked();
    }

    public final void onClosingExercisesActivity() {
        resetHasSeenCertificateOnboarding();
        this.activityLoadedSubscriber.onClosingExercisesActivity();
        // The sync result goes to a plain BaseObservableObserver and is discarded; only the
        // subscription is kept in the base presenter.
        addSubscription(this.syncProgressUseCase.execute(new BaseObservableObserver(), new BaseInteractionArgument()));
    }

    public final void onActivityStarted(Component component, Language learningLanguage, Language interfaceLanguage, boolean isFromSync) {
        // Records a started action for the component, stamped with the current milliseconds of the
        // injected clock.
        addSubscription(this.saveUserInteractionUseCase.execute(new BaseCompletableObserver(), new SaveUserInteractionWithComponentUseCase.InteractionArgument(learningLanguage, interfaceLanguage, new ComponentBasicData(component.getRemoteId(), component.getComponentClass(), component.getComponentType()), UserActionDescriptor.createActionStartedDescriptor(this.clock.currentTimeMillis()), null, isFromSync)));
    }

    public final void updateProgress(String id, boolean shouldScroll) {
        // Progress advances when scrolling is requested or when the exercise has no retry left.
        // For example, with shouldScroll false and retries remaining, nothing happens.
        if (shouldScroll || !canRetryExercise(id)) {
            this.activityLoadedSubscriber.updateProgress(id);
        }
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the shared observer is told the presenter is being destroyed.
        super.onDestroy();
        this.activityLoadedSubscriber.onDestroy();
    }

    public final void retryLoadingExercise(int exercisePosition, Language learningLanguage, Language interfaceLanguage) {
        this.activityLoadedSubscriber.checkExerciseDownloadedAtPosition(exercisePosition, learningLanguage, interfaceLanguage);
    }

    public final boolean canRetryExercise(String id) {
        // An exercise can be retried unless the observer reports it as its last time.
        return !this.activityLoadedSubscriber.isLastTime(id);
    }

    public final Pair<Integer, Integer> getAttemptData() {
        // The first value holds the gradable exercise number and the second holds the total
        // attempts.
        return TuplesKt.to(this.activityLoadedSubscriber.getGradableExerciseNumber(), this.activityLoadedSubscriber.getTotalAttempts());
    }

    private final void loadActivityExercises(CourseComponentIdentifier courseComponentIdentifier) {
        // The idling counter is raised before the load starts. The starting exercise id is set on
        // the observer before execute, so it is already in place when results arrive.
        this.idlingResourceHolder.increment("Loading activity exercises");
        this.view.showLoading();
        this.activityLoadedSubscriber.setStartingExerciseId(this.startingExerciseId);
        addSubscription(this.loadActivityWithExerciseUseCase.execute(this.activityLoadedSubscriber, new LoadActivityWithExerciseUseCase.InteractionArgument(courseComponentIdentifier)));
    }

    private final void loadNextComponent(CourseComponentIdentifier courseComponentIdentifier, boolean loadExercises) {
        this.view.showLoading();
        // A new ExercisePresenterLoadNextComponentObserver is built for each request and is wired
        // to the shared activity observer and the activity loading use case.
        addSubscription(this.loadNextComponentUseCase.execute(new ExercisePresenterLoadNextComponentObserver(this.syncProgressUseCase, this.activityLoadedSubscriber, this.loadActivityWithExerciseUseCase, this.view, this.startingExerciseId), new LoadNextComponentUseCase.InteractionArgument(courseComponentIdentifier, loadExercises)));
    }

    public final void onMediaDownloaded(int currentCount, int total) {
        // A count below the total shows download progress, and reaching the total loads the
        // exercises and then hides the indicator. For 3 of 5 the view shows 3/5, for 5 of 5 it
        // loads, and a count above the total does nothing.
        if (currentCount < total) {
            this.view.showDownloading(currentCount, total);
        } else if (currentCount == total) {
            this.view.loadExercises();
            this.view.hideDownloading();
        }
    }

    public final void loadResultScreen(CourseComponentIdentifier courseComponentIdentifier, Language interfaceLanguage, Component activity) {
        this.view.showLoading();
        // The exercise view is hidden before the result screen use case runs, and
        // ResultScreenLoadedObserver then picks the screen to open.
        this.view.hideExerciseView();
        addSubscription(this.loadResultScreenUseCase.execute(new ResultScreenLoadedObserver(this.view, activity), new LoadResultScreenUseCase.InteractionArgument(activity, interfaceLanguage, courseComponentIdentifier.getCourseLanguage())));
    }

    public final void loadProgressStatsData(Component activity, Language courseLanguage) {
        // A null activity opens the stats screen with null instead of building stats.
        this.view.openProgressStatsScreen(activity != null ? createProgressStats(activity.getEntitiesForVocabCount(), courseLanguage) : null);
    }

    public final void saveHasSeenOnboarding(String onboardingName, boolean isCertificate) {
        // Certificate exercises use their own flag, so onboardingName is ignored for them.
        if (isCertificate) {
            this.sessionPreferencesDataSource.saveHasSeenCertificateExerciseOnboarding();
        } else {
            this.sessionPreferencesDataSource.saveHasSeenOnboarding(onboardingName, true);
        }
    }

    public final void resetHasSeenCertificateOnboarding() {
        this.sessionPreferencesDataSource.resetHasSeenCertificateExerciseOnboarding();
    }

    private final ProgressStats createProgressStats(int entitiesForVocabCount, Language courseLanguage) {
        // Builds stats for the course language only. For example, 40 vocabulary entities give a
        // one-entry map to LanguageStats(1, 40, 0), with 1 and an empty map as the remaining
        // arguments.
        return new ProgressStats(MapsKt.mapOf(TuplesKt.to(courseLanguage, new LanguageStats(1, entitiesForVocabCount, Integer.valueOf(0)))), 1, MapsKt.emptyMap());
    }

    public final void onShowTextButtonClicked(String entityId) {
        // Looks up the exercise by id in the shared observer's state.
        this.view.showRecapExerciseComponent(this.activityLoadedSubscriber.getExerciseById(entityId));
    }

    /**
     * Holds no members. The static Companion field is its only instance, built through the marker
     * constructor, which only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
