/*
 * Declares storage for partner branding: a splash image with its ImageType and full-screen check,
 * and a dashboard image with a presence check.
 */
package com.pelbeza.android.repository.profile.data_source;

import com.pelbeza.android.common.partners.ImageType;

public interface PartnersDataSource {

    void savePartnerSplashImage(String image);

    String getPartnerSplashImage();

    void savePartnerSplashType(ImageType imageType);

    ImageType getPartnerSplashType();

    boolean isSplashFullScreen();

    void savePartnerDashboardImage(String image);

    String getPartnerDashboardImage();

    boolean hasPartnerDashboardImage();
}
