/*
 * Two provider constants with titles. The Companion's isPremiumProvider reports whether a name
 * exactly equals either title.
 */
package com.pelbeza.android.common.profile.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PremiumProvider {
    NARANYA("naranya"),
    CENTILI("centili");

    public static final Companion Companion = new Companion(null);
    public final String title;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The method scans the values in order and stops at the first title equal to name. The
         * comparison is case-sensitive and accepts null, so null or "Naranya" gives false and
         * "centili" gives true.
         */
        public final boolean isPremiumProvider(String name) {
            boolean z;
            PremiumProvider[] values = values();
            boolean z2 = false;
            int length = values.length;
            int i = 0;
            while (true) {
                // z carries the result out of the loop and stays false unless the match branch
                // sets it.
                z = z2;
                if (i >= length) {
                    break;
                }
                z2 = z;
                if (Intrinsics.areEqual(values[i].getTitle(), name)) {
                    z = true;
                    break;
                }
                i++;
            }
            return z;
        }
    }

    PremiumProvider(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
