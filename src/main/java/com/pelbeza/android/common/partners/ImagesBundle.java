/*
 * Immutable group of four strings for one image at small, medium, large and extra-large sizes. All
 * four must be non-null at construction. The branding mapper reads only the large or extra-large
 * value, depending on its useExtraLarge flag.
 */
package com.pelbeza.android.common.partners;

import kotlin.jvm.internal.Intrinsics;

public final class ImagesBundle {
    private final String extraLarge;
    private final String large;
    private final String medium;
    private final String small;

    public ImagesBundle(String small, String medium, String large, String extraLarge) {
        // Each check throws before any field is set, so no getter can return null.
        Intrinsics.checkNotNull(small, "small");
        Intrinsics.checkNotNull(medium, "medium");
        Intrinsics.checkNotNull(large, "large");
        Intrinsics.checkNotNull(extraLarge, "extraLarge");
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    public final String getSmall() {
        return this.small;
    }

    public final String getMedium() {
        return this.medium;
    }

    public final String getLarge() {
        return this.large;
    }

    public final String getExtraLarge() {
        return this.extraLarge;
    }
}
