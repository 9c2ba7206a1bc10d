/*
 * Pairs an ImageType with the ImagesBundle for one partner screen. Both are required non-null, so
 * the mapper can read the type and the images directly.
 */
package com.pelbeza.android.common.partners;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerScreenImages {
    private final ImagesBundle images;
    private final ImageType type;

    public PartnerScreenImages(ImageType type, ImagesBundle images) {
        super();
        // Null checks run before assignment, so both getters always return non-null values.
        Intrinsics.checkNotNull(type, "type");
        Intrinsics.checkNotNull(images, "images");
        this.type = type;
        this.images = images;
    }

    public final ImagesBundle getImages() {
        return this.images;
    }

    public final ImageType getType() {
        return this.type;
    }
}
