/*
 * Full premium screen that adds layout filling, a show-prices button and semester info; the
 * presenter calls these only after an instanceof check.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;

public interface PremiumFeaturesView extends PremiumFeaturesRedesignedView {

    void populateLayout(SourcePage premiumFeaturesScreenType, Language language);

    void showShowPricesButton();

    void showSemesterInfoLayout();
}
