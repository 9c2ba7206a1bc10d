package com.pelbeza.android.ui.progress_stats;

import com.pelbeza.android.domain_model.course.Language;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final   class ProgressStatsBackgroundProviderImpl implements ProgressStatsBackgroundProvider {
    @Override
    public  int getBackgroundForCourse(Language lang) {
        // Null is rejected here, before the switch, where a null enum would throw.
        Intrinsics.checkNotNullParameter(lang, "lang");
        // A language outside the course list is only logged, not thrown. It then falls to the
        // default id, as does any language without its own case.
        if (!Language.Companion.getCourseLanguages().contains(lang)) {
            Timber.e(new IllegalArgumentException(lang + " is not a valid course language"), "error" );
        }
        switch (lang) {
            case de:
                return 2131166212;
            case es:
                return 2131166214;
            case zh:
                return 2131166211;
            case ar:
                return 2131166210;
            case pt:
                return 2131166219;
            case ru:
                return 2131166220;
            case fr:
                return 2131166215;
            case it:
                return 2131166216;
            case tr:
                return 2131166221;
            case ja:
                return 2131166217;
            case pl:
                return 2131166218;
            default:
                return 2131166213;
        }
    }
}
