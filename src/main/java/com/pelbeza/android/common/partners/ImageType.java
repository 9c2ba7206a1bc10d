/*
 * Parses an image type string into FULL_SCREEN or LOGO through the Companion's fromString, and
 * getType or toString give the string back. The lookup is exact and case-sensitive. An unknown
 * string is logged as an error with a PartnerSplashException and treated as LOGO instead of
 * failing.
 */
package com.pelbeza.android.common.partners;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public enum ImageType {
    FULL_SCREEN("full"),
    LOGO("logo");

    public static final Companion Companion = new Companion(null);
    public final String type;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ImageType fromString(String typeName) {
            // A null typeName is rejected with an exception before the scan starts.
            Intrinsics.checkParameterIsNotNull(typeName, "typeName");
            ImageType imageType;
            ImageType[] values = ImageType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // The loop ran out without a match, so null marks "not found" for the check
                    // below.
                    imageType = null;
                    break;
                }
                imageType = values[i];
                if (Intrinsics.areEqual(imageType.getType(), typeName)) {
                    break;
                }
                i++;
            }
            if (imageType != null) {
                return imageType;
            }
            Timber.e(new PartnerSplashException(),
                              "The type is neither FULL nor LOGO. Notify backend, we are receiving `" + typeName + '`');
            // For example, "Full" differs from "full" in case, so it is logged and LOGO is
            // returned.
            return LOGO;
        }
    }

    private ImageType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public String toString() {
        return this.type;
    }
}
