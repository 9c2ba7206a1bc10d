package com.pelbeza.android.api.partners;

import com.pelbeza.android.api.images.ApiImagesBundle;
import com.pelbeza.android.common.partners.ImageType;
import com.pelbeza.android.common.partners.ImagesBundle;
import com.pelbeza.android.common.partners.PartnerBrandingResources;
import com.pelbeza.android.common.partners.PartnerScreenImages;

import unnamed.ApiPartnerBranding;

/**
 * Maps a partner's branding reply to the splash and dashboard images the app shows.
 */
public final class PartnerBrandingApiDomainMapperKt {

    /**
     * A missing screen gives null images for that screen.
     */
    public static PartnerBrandingResources toDomain(ApiPartnerBranding branding) {
        return new PartnerBrandingResources(toDomain(branding.getSplashScreen()), toDomain(branding.getDashboard()));
    }

    private static PartnerScreenImages toDomain(ApiPartnerBranding.ApiPartnerScreen screen) {
        if (screen == null) {
            return null;
        }
        ApiImagesBundle images = screen.getImages();
        return new PartnerScreenImages(ImageType.Companion.fromString(screen.getType()),
                new ImagesBundle(images.getSmall(), images.getMedium(), images.getLarge(), images.getExtraLarge()));
    }
}
