/*
 * Starts the placement test and submits its answers, giving both use cases a fresh
 * PlacementTestObserver so that every response drives the same view. onCreate stores the course
 * language, counts the attempt, marks an idling resource busy and shows loading before it
 * subscribes; onTestFinished follows the same steps around the save call. Subscriptions are added
 * to the base class composite.
 */
package com.pelbeza.android.presentation.placement;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.PlacementTestExerciseResult;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadPlacementTestUseCase;
import com.pelbeza.android.domain.navigation.SavePlacementTestProgressUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.List;

public class PlacementTestPresenter extends BasePresenter {
    private final IdlingResourceHolder idlingResourceHolder;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final PlacementTestView view;
    private final LoadPlacementTestUseCase loadPlacementTestUseCase;
    private final SavePlacementTestProgressUseCase savePlacementTestProgressUseCase;
    /**
     * Not final because onCreate or restorePresenter sets it; it is read only when an observer is
     * built, so it must be set before onTestFinished runs.
     */
    private Language language;

    public PlacementTestPresenter(PelbezaCompositeSubscription compositeSubscription, PlacementTestView view, IdlingResourceHolder idlingResourceHolder, SessionPreferencesDataSource sessionPreferencesDataSource, LoadPlacementTestUseCase loadPlacementTestUseCase, SavePlacementTestProgressUseCase savePlacementTestProgressUseCase) {
        super(compositeSubscription);
        this.view = view;
        this.idlingResourceHolder = idlingResourceHolder;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.loadPlacementTestUseCase = loadPlacementTestUseCase;
        this.savePlacementTestProgressUseCase = savePlacementTestProgressUseCase;
    }

    public void onCreate(Language courseLanguage, Language interfaceLanguage) {
        // Must come before the createObserver call below, because the observer copies the current
        // value of this field.
        this.language = courseLanguage;
        // Counted on every onCreate call, so recreating the presenter and calling onCreate again
        // counts another attempt.
        this.sessionPreferencesDataSource.incrementPlacementTestTaken();
        this.idlingResourceHolder.increment("Loading placement test");
        this.view.showLoading();
        addSubscription(this.loadPlacementTestUseCase.execute(createObserver(), new LoadPlacementTestUseCase.InteractionArgument(courseLanguage, interfaceLanguage)));
    }

    public void checkVolume(float volume) {
        // The bound is inclusive: a volume of 0.2 shows the message and 0.21 does not. After it is
        // shown the preference is cleared, so later calls stay silent until something sets it back
        // to true.
        if (this.sessionPreferencesDataSource.canShowVolumeWarning() && volume <= 0.2f) {
            this.view.showLowVolumeMessage();
            this.sessionPreferencesDataSource.setCanShowVolumeWarning(false);
        }
    }

    /**
     * courseLanguage goes into the save request; the observer instead uses the stored language
     * field for any exercises it shows.
     */
    public void onTestFinished(String transactionId, int screenId, List<PlacementTestExerciseResult> results, Language courseLanguage, Language interfaceLanguage) {
        this.idlingResourceHolder.increment("Loading placement test result");
        this.view.showLoading();
        addSubscription(this.savePlacementTestProgressUseCase.execute(createObserver(), new SavePlacementTestProgressUseCase.InteractionArgument(transactionId, courseLanguage, interfaceLanguage, screenId, results)));
    }

    /**
     * Sets only the language, without repeating onCreate's counting, loading or subscription.
     */
    public void restorePresenter(Language language) {
        this.language = language;
    }

    /**
     * Builds a new observer on each call, so each one holds the language as it stood at that
     * moment.
     */
    private PlacementTestObserver createObserver() {
        return new PlacementTestObserver(this.view, this.idlingResourceHolder, this.sessionPreferencesDataSource, this.language);
    }
}
