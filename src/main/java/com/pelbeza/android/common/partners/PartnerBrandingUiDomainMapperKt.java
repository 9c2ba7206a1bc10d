/*
 * Flattens PartnerBrandingResources into UiPartnerBrandingResources by choosing one image string
 * per screen. useExtraLarge picks the extra-large variant over large for both splash and
 * dashboard. A missing screen image becomes an empty string and a missing splash type becomes
 * LOGO, so the non-null checks in UiPartnerBrandingResources pass. toUi is the entry point and
 * calls the three mappers in constructor order.
 */
package com.pelbeza.android.common.partners;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerBrandingUiDomainMapperKt {
    public static final UiPartnerBrandingResources toUi(PartnerBrandingResources partnerBrandingResources, boolean useExtraLarge) {
        // The receiver must be non-null here, although the two splash mappers also accept null.
        Intrinsics.checkNotNull(partnerBrandingResources, "$receiver");
        return new UiPartnerBrandingResources(mapSplashToUI(partnerBrandingResources, useExtraLarge), mapSplashTypeToUI(partnerBrandingResources), mapDashboardToUI(partnerBrandingResources, useExtraLarge));
    }

    public static final String mapDashboardToUI(PartnerBrandingResources partnerBrandingResources, boolean useExtraLarge) {
        Intrinsics.checkNotNull(partnerBrandingResources, "$receiver");
        // With dashboard images, true yields extraLarge and false yields large.
        if (partnerBrandingResources.getDashboardImages() != null) {
            if (useExtraLarge) {
                return partnerBrandingResources.getDashboardImages().getImages().getExtraLarge();
            }
            return partnerBrandingResources.getDashboardImages().getImages().getLarge();
        }
        // Empty string rather than null, because UiPartnerBrandingResources rejects null.
        return "";
    }

    public static final ImageType mapSplashTypeToUI(PartnerBrandingResources partnerBrandingResources) {
        ImageType imageType;
        PartnerScreenImages partnerScreenImages;
        if (partnerBrandingResources == null || (partnerScreenImages = partnerBrandingResources.getSplashScreenImages()) == null) {
            imageType = null;
        } else {
            imageType = partnerScreenImages.getType();
        }
        // Null resources or missing splash images give LOGO; otherwise the result is the splash
        // images' own type.
        return imageType == null ? ImageType.LOGO : imageType;
    }

    public static final String mapSplashToUI(PartnerBrandingResources partnerBrandingResources, boolean useExtraLarge) {
        PartnerScreenImages partnerScreenImages;
        if (useExtraLarge) {
            // A null receiver or missing splash images leave partnerScreenImages null, so the
            // lookup falls through to the empty-string return.
            if (partnerBrandingResources == null || (partnerScreenImages = partnerBrandingResources.getSplashScreenImages()) == null) {
                partnerScreenImages = null;
            }
            if (partnerScreenImages != null) {
                ImagesBundle images = partnerScreenImages.getImages();
                if (images != null) {
                    String extraLarge = images.getExtraLarge();
                    if (extraLarge != null) {
                        return extraLarge;
                    }
                }
            }
        } else {
            // Same null fallthrough as the extra-large branch, but this branch reads the large
            // image.
            if (partnerBrandingResources == null || (partnerScreenImages = partnerBrandingResources.getSplashScreenImages()) == null) {
                partnerScreenImages = null;
            }
            if (partnerScreenImages != null) {
                ImagesBundle images = partnerScreenImages.getImages();
                if (images != null) {
                    String large = images.getLarge();
                    if (large != null) {
                        return large;
                    }
                }
            }
        }
        // Reached when any link in the chain is null. For example, no splash images with
        // useExtraLarge true yields "".
        return "";
    }
}
