package com.pelbeza.android.business.sync;

import unnamed.inf;

/**
 * Holds no state. The public constructor ignores its argument and delegates to the private one.
 */
public final class LessonsDownloadHelperCompanion {
    private LessonsDownloadHelperCompanion() {
    }

    public LessonsDownloadHelperCompanion(inf marker) {
        this();
    }

}
