/*
 * Holds the image sets for the splash and dashboard screens. Either may be null, and
 * PartnerBrandingUiDomainMapperKt turns a missing set into an empty string or the LOGO type.
 */
package com.pelbeza.android.common.partners;

public final class PartnerBrandingResources {
    private final PartnerScreenImages dashboardImages;
    private final PartnerScreenImages splashScreenImages;

    /**
     * Splash comes first and dashboard second in the parameter list, the reverse of the field
     * order.
     */
    public PartnerBrandingResources(PartnerScreenImages splashScreenImages, PartnerScreenImages dashboardImages) {
        this.splashScreenImages = splashScreenImages;
        this.dashboardImages = dashboardImages;
    }

    public final PartnerScreenImages getSplashScreenImages() {
        return this.splashScreenImages;
    }

    public final PartnerScreenImages getDashboardImages() {
        return this.dashboardImages;
    }
}
