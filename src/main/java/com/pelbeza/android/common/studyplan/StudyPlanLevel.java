/*
 * Study plan levels from NONE through C1, declared in ascending ordinal order, with a companion
 * whose fromString turns text into a level.
 */
package com.pelbeza.android.common.studyplan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public enum StudyPlanLevel {
    NONE,
    A1,
    A2,
    B1,
    B2,
    C1;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Synthetic overload used for the static Companion field; it ignores its marker and
         * delegates to the no-argument constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Case-insensitive lookup by name; unknown values fall back to B2
        public final StudyPlanLevel fromString(String name) {
            // Scans values() in declaration order; found is left null when the loop runs past the
            // end, and that null triggers the fallback.
            StudyPlanLevel found;
            StudyPlanLevel[] values = StudyPlanLevel.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }
                found = values[i];
                // Ignores case, so "b1" and "B1" both give B1; a null name never matches, so it
                // also yields B2.
                if (StringsKt.equals(found.name(), name, true)) {
                    break;
                }
                i++;
            }
            return found != null ? found : StudyPlanLevel.B2;
        }
    }
}
