/*
 * Holds a PremiumFeaturesRedesignedView and on each call builds a PremiumFeaturesPresenter from
 * it. The other inputs are a subscription, the activity-with-exercise loading use case, the
 * session data source and the discount test.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.presentation.purchase.PremiumFeaturesPresenter;
import com.pelbeza.android.presentation.purchase.PremiumFeaturesRedesignedView;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class PremiumFeaturesPresentationModule {

    private PremiumFeaturesRedesignedView premiumFeaturesView;

    /**
     * The view is stored without a null check and shared by every presenter the module builds.
     */
    public PremiumFeaturesPresentationModule(PremiumFeaturesRedesignedView premiumFeaturesView) {
        this.premiumFeaturesView = premiumFeaturesView;
    }

    public PremiumFeaturesPresenter providePresenter(PelbezaCompositeSubscription compositeSubscription,
                               LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase,
                               SessionPreferencesDataSource sessionPreferencesDataSource,
                               DiscountAbTest discountAbTest) {
        // The view goes second, after the subscription; the other arguments keep the method's
        // order.
        return new PremiumFeaturesPresenter(compositeSubscription, premiumFeaturesView, loadActivityWithExerciseUseCase,
                                            sessionPreferencesDataSource, discountAbTest);
    }
}
