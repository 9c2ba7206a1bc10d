/*
 * Handles fetched partner branding. It either caches the branding and shows the logo, or lets the
 * view continue without a splash.
 */
package com.pelbeza.android.presentation.bootstrap;

import com.pelbeza.android.common.partners.UiPartnerBrandingResources;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;

import org.apache.commons.lang3.StringUtils;

public class PartnerSplashscreenObserver extends BaseObservableObserver<UiPartnerBrandingResources> {

    private final PartnerSplashcreenView view;
    private PartnersDataSource partnersDataSource;

    public PartnerSplashscreenObserver(PartnerSplashcreenView view, PartnersDataSource partnersDataSource) {
        this.view = view;
        this.partnersDataSource = partnersDataSource;
    }

    /**
     * A failed load falls back to the view's next step, so startup does not stay on the splash.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.goToNextStep();
    }

    @Override
    public void onNext(UiPartnerBrandingResources uiPartnerResources) {
        // Branding is cached only when a splash image exists. When it is blank, the splash type
        // and dashboard image are not saved, even if they are present.
        if (StringUtils.isNotBlank(uiPartnerResources.getSplashImage())) {
            partnersDataSource.savePartnerSplashImage(uiPartnerResources.getSplashImage());
            partnersDataSource.savePartnerSplashType(uiPartnerResources.getSplashType());
            partnersDataSource.savePartnerDashboardImage(uiPartnerResources.getDashboardImage());
            view.showPartnerLogo(uiPartnerResources.getSplashImage());
        } else {
            view.goToNextStep();
        }
    }
}
