/*
 * Drives a placement test screen. onCreate stores the interface language, counts the attempt in
 * preferences, shows loading and starts loading the test; onTestFinished shows loading and submits
 * the answers. Both pass their use case an argument bundling the view, preferences and stored
 * language, and register the returned subscription with the base class. restorePresenter only sets
 * the language, with no reload and no attempt counted.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public class PlacementTestPresenter extends BasePresenter2 {
    public final FinishPlacementTest finishTestUseCase;
    public Language language;
    public final UserDataStorage preferences;
    public final LoadPlacementTest placementTestUseCase;
    public final PlacementTestExercisesView view;

    public PlacementTestPresenter(CompositeSubscription compositeSubscription, PlacementTestExercisesView view, UserDataStorage preferences, LoadPlacementTest placementTestUseCase, FinishPlacementTest finishTestUseCase) {
        super(compositeSubscription);
        this.view = view;
        this.preferences = preferences;
        this.placementTestUseCase = placementTestUseCase;
        this.finishTestUseCase = finishTestUseCase;
    }

    public final PlacementTestArgument createArgument() {
        // Reads language at call time, so it is null if neither onCreate nor restorePresenter has
        // run yet.
        return new PlacementTestArgument(this.view, this.preferences, this.language);
    }

    public void checkVolume(float volumeScale) {
        // For example, volumeScale 0.15 with the flag set shows the warning and clears the flag,
        // so later low readings do nothing; 0.25 never triggers it.
        if (this.preferences.canShowVolumeWarning() && volumeScale <= 0.2f) {
            this.view.showLowVolumeMessage();
            this.preferences.setCanShowVolumeWarning(false);
        }
    }

    public void onCreate(Language interfaceLanguage, Language courseLanguage) {
        this.language = interfaceLanguage;
        this.preferences.incrementPlacementTestTaken();
        this.view.showLoading();
        // Only the interface language is kept in the field; the course language goes only into the
        // load argument.
        addSubscription(this.placementTestUseCase.execute(createArgument(), new LoadPlacementTest.Argument(interfaceLanguage, courseLanguage)));
    }

    public void onTestFinished(String testId, int elapsedTimeSec, List<PlacementTestAnswer> answers, Language interfaceLanguage, Language courseLanguage) {
        this.view.showLoading();
        // The languages passed here reach only the use case argument and do not update the stored
        // language that createArgument reads.
        addSubscription(this.finishTestUseCase.execute(createArgument(), new FinishPlacementTest.Argument(testId, interfaceLanguage, courseLanguage, elapsedTimeSec, answers)));
    }

    public void restorePresenter(Language language) {
        this.language = language;
    }
}
