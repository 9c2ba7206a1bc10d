/*
 * Keeps two views handed in by its caller and builds a PlacementChooserPresenter from the
 * load-first-course view, together with the subscription and session data source supplied at call
 * time.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.presentation.course.navigation.LoadFirstCourseActivityView;
import com.pelbeza.android.presentation.course.navigation.PlacementChooserPresenter;
import com.pelbeza.android.presentation.course.navigation.SkipPlacementTestView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class PlacementChooserPresentationModule {

    private final SkipPlacementTestView skipPlacementTestView;
    private final LoadFirstCourseActivityView loadFirstCourseActivityView;

    /**
     * Neither view is checked for null here; whatever is passed is stored as given.
     */
    public PlacementChooserPresentationModule(LoadFirstCourseActivityView loadFirstCourseActivityView,
                                              SkipPlacementTestView skipPlacementTestView) {
        this.loadFirstCourseActivityView = loadFirstCourseActivityView;
        this.skipPlacementTestView = skipPlacementTestView;
    }

    public PlacementChooserPresenter providePlacementChooserPresenter(PelbezaCompositeSubscription compositeSubscription,
                                                                      SessionPreferencesDataSource sessionPreferencesDataSource) {
        // Each call builds a new presenter. In constructor order the view sits between the
        // subscription and the data source.
        return new PlacementChooserPresenter(
                compositeSubscription,
                loadFirstCourseActivityView,
                sessionPreferencesDataSource);
    }
}
