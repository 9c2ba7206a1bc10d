/*
 * Holds the PlacementTestView and, on each call, builds a PlacementTestPresenter around it. The
 * other inputs are a subscription, an idling resource holder, the session data source, and the use
 * cases that load the placement test and save its progress.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadPlacementTestUseCase;
import com.pelbeza.android.domain.navigation.SavePlacementTestProgressUseCase;
import com.pelbeza.android.presentation.placement.PlacementTestPresenter;
import com.pelbeza.android.presentation.placement.PlacementTestView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class PlacementTestPresentationModule {


    private final PlacementTestView placementTestView;

    /**
     * The view is stored without a null check and reused by every presenter this module builds.
     */
    public PlacementTestPresentationModule(PlacementTestView placementTestView) {
        this.placementTestView = placementTestView;
    }


    public PlacementTestPresenter providePresenter(PelbezaCompositeSubscription compositeSubscription,
                                                   IdlingResourceHolder idlingResourceHolder,
                                                   SessionPreferencesDataSource sessionPreferencesDataSource,
                                                   LoadPlacementTestUseCase loadPlacementTestUseCase,
                                                   SavePlacementTestProgressUseCase savePlacementTestProgressUseCase) {
        // The view is inserted second, after the subscription; the remaining arguments keep the
        // method's parameter order.
        return new PlacementTestPresenter(
                compositeSubscription,
                placementTestView,
                idlingResourceHolder,
                sessionPreferencesDataSource,
                loadPlacementTestUseCase, savePlacementTestProgressUseCase);
    }

}
