/*
 * Smallest premium screen contract: a regular header or one of two limited-time discount banners.
 */
package com.pelbeza.android.presentation.purchase;

public interface PremiumFeaturesRedesignedView {

    void populateHeader();

    void showDay1LimitedTimeDiscountBanner();

    void showDay2LimitedTimeDiscountBanner();

}
