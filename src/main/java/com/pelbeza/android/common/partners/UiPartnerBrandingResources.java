/*
 * Display-ready branding built by PartnerBrandingUiDomainMapperKt.toUi: one chosen image string
 * each for splash and dashboard, plus the splash ImageType.
 */
package com.pelbeza.android.common.partners;

import kotlin.jvm.internal.Intrinsics;

public final class UiPartnerBrandingResources {
    private final String dashboardImage;
    private final String splashImage;
    private final ImageType splashType;

    public UiPartnerBrandingResources(String splashImage, ImageType splashType, String dashboardImage) {
        // All three values are required non-null. The mapper passes an empty string for an absent
        // image, so emptiness, not null, marks a missing image.
        Intrinsics.checkNotNull(splashImage, "splashImage");
        Intrinsics.checkNotNull(splashType, "splashType");
        Intrinsics.checkNotNull(dashboardImage, "dashboardImage");
        this.splashImage = splashImage;
        this.splashType = splashType;
        this.dashboardImage = dashboardImage;
    }

    public final String getSplashImage() {
        return this.splashImage;
    }

    public final ImageType getSplashType() {
        return this.splashType;
    }

    public final String getDashboardImage() {
        return this.dashboardImage;
    }
}
