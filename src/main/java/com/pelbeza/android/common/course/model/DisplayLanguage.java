package com.pelbeza.android.common.course.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Display language for a course item; apiValue is the string used to look each constant up.
 */
public enum DisplayLanguage {
    COURSE("course"),
    INTERFACE("interface");

    public final String apiValue;

    public static final DisplayLanguageCompanion Companion = new DisplayLanguageCompanion(null);

    DisplayLanguage(String str) {
        this.apiValue = str;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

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
         * Maps an api string to a constant by exact, case-sensitive match on apiValue.
         */
        public final DisplayLanguage toDomain(String str) {
            Object objFindLikelyDisplayLanguage;
            Intrinsics.checkNotNullParameter(str, "apiName");
            DisplayLanguage[] displayLanguageArrValues = DisplayLanguage.values();
            int length = displayLanguageArrValues.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    objFindLikelyDisplayLanguage = null;
                    break;
                }
                objFindLikelyDisplayLanguage = displayLanguageArrValues[i];
                if (Intrinsics.areEqual(((DisplayLanguage) objFindLikelyDisplayLanguage).getApiValue(), str)) {
                    break;
                }
                i++;
            }
            DisplayLanguage displayLanguage = (DisplayLanguage) objFindLikelyDisplayLanguage;
            // Any unmatched value falls back to COURSE, so "interface" is the only string that
            // yields INTERFACE.
            return displayLanguage == null ? DisplayLanguage.COURSE : displayLanguage;
        }
    }
}
