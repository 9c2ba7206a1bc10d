/*
 * Picks whether content is shown in the course's language or in the interface's, mapping the
 * strings "course" and "interface" to constants. fromApi turns any other string into COURSE.
 */
package com.pelbeza.android.common.course.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DisplayLanguage {
    COURSE("course"),
    INTERFACE("interface");

    public final String apiValue;

    public static final DisplayLanguageCompanion Companion = new DisplayLanguageCompanion(null);

    DisplayLanguage(String apiValue) {
        this.apiValue = apiValue;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    /**
     * Static entry point that delegates to the companion, so both give the same result.
     */
    public static final DisplayLanguage fromApi(String apiValue) {
        return Companion.toDomain(apiValue);
    }

    public static final class DisplayLanguageCompanion {
        public DisplayLanguageCompanion() {
        }

        public DisplayLanguageCompanion(DefaultConstructorMarker m) {
            this();
        }

        /**
         * Scans values() in declaration order and returns the first constant whose apiValue equals
         * apiName exactly, case included. For example, "interface" gives INTERFACE, while
         * "Interface" or "" falls back to COURSE.
         */
        public final DisplayLanguage toDomain(String apiName) {
            Object found;
            // A null apiName is rejected by throwing before the scan starts.
            Intrinsics.checkNotNullParameter(apiName, "apiName");
            DisplayLanguage[] values = DisplayLanguage.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }
                found = values[i];
                if (Intrinsics.areEqual(((DisplayLanguage) found).getApiValue(), apiName)) {
                    break;
                }
                i++;
            }
            DisplayLanguage displayLanguage = (DisplayLanguage) found;
            return displayLanguage == null ? DisplayLanguage.COURSE : displayLanguage;
        }
    }
}
