/*
 * Handles the placement chooser screen and the session flag recording whether the user is in a
 * placement test. onCreate sets the flag to true before populating the view. Choosing beginner
 * clears the flag and launches the first activity. onBackEndNotifiedOfSkip launches without
 * touching the flag; SkipPlacementTestObserver clears it when the skip completes.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class PlacementChooserPresenter extends BasePresenter {

    private final LoadFirstCourseActivityView view;
    private final SessionPreferencesDataSource sessionPreferences;

    public PlacementChooserPresenter(PelbezaCompositeSubscription compositeSubscription, LoadFirstCourseActivityView view, SessionPreferencesDataSource sessionPreferences) {
        super(compositeSubscription);

        this.view = view;
        this.sessionPreferences = sessionPreferences;
    }

    public void onBeginnerButtonClicked() {
        sessionPreferences.saveIsInPlacementTest(false);
        view.launchFirstActivityAfterCourse();
    }

    public void onCreate(Language learningLanguage) {
        sessionPreferences.saveIsInPlacementTest(true);
        view.populateView(learningLanguage);
    }

    public void onBackEndNotifiedOfSkip() {
        view.launchFirstActivityAfterCourse();
    }
}
