/*
 * Sets up the premium features screen from discount test state. It picks the day 1 or day 2
 * limited-time banner, or the regular header, and gives the end time of the ongoing annual
 * discount. The extra layout calls run only when the view also implements PremiumFeaturesView, so
 * a view that implements only PremiumFeaturesRedesignedView gets just the header or banner.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class PremiumFeaturesPresenter extends BasePresenter {

    private final PremiumFeaturesRedesignedView redesignedView;
    private final LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase;

    /**
     * Read once in the constructor, so later changes to the stored language do not reach this
     * presenter.
     */
    private final Language language;
    private final DiscountAbTest discountAbTest;

    public PremiumFeaturesPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription,
                                    PremiumFeaturesRedesignedView redesignedView,
                                    LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase,
                                    SessionPreferencesDataSource sessionPreferencesDataSource,
                                    DiscountAbTest discountAbTest) {
        super(pelbezaCompositeSubscription);

        this.redesignedView = redesignedView;
        this.loadActivityWithExerciseUseCase = loadActivityWithExerciseUseCase;

        language = sessionPreferencesDataSource.getLastLearningLanguage();

        this.discountAbTest = discountAbTest;
    }

    /**
     * Day 1 wins when both annual discounts report ongoing. The semester info and the regular
     * header appear only when neither is ongoing. populateLayout runs for a full view in every
     * case.
     */
    public void onViewCreated(SourcePage premiumFeaturesScreenType) {

        if (redesignedView instanceof PremiumFeaturesView) {
            ((PremiumFeaturesView) redesignedView).showShowPricesButton();
        }

        if (discountAbTest.isDiscount50D1AnnualOngoing()) {
            redesignedView.showDay1LimitedTimeDiscountBanner();
        } else if (discountAbTest.isDiscount50D2AnnualOngoing()) {
            redesignedView.showDay2LimitedTimeDiscountBanner();
        } else {
            if (redesignedView instanceof PremiumFeaturesView) {
                ((PremiumFeaturesView) redesignedView).showSemesterInfoLayout();
            }
            redesignedView.populateHeader();
        }

        if (redesignedView instanceof PremiumFeaturesView) {
            ((PremiumFeaturesView) redesignedView).populateLayout(premiumFeaturesScreenType, language);
        }
    }

    /**
     * Uses the same day 1 then day 2 order as onViewCreated, so the end time matches the banner
     * shown. Returns 0 when neither is ongoing.
     */
    public long getDiscountEndTime() {
        if (discountAbTest.isDiscount50D1AnnualOngoing()) {
            return discountAbTest.getDiscount50D1AnnualEndTime();
        } else if (discountAbTest.isDiscount50D2AnnualOngoing()) {
            return discountAbTest.getDiscount50D2AnnualEndTime();
        }
        return 0;
    }

    public boolean isLimitedDiscountOngoing() {
        return discountAbTest.isLimitedDiscountOngoing();
    }
}
