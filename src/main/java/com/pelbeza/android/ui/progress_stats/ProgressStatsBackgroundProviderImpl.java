/*
 * Returns the progress stats background drawable for a course language. Any language without its
 * own case falls back to the English drawable.
 */
package com.pelbeza.android.ui.progress_stats;

import com.pelbeza.android.R;
import com.pelbeza.android.domain_model.course.Language;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final   class ProgressStatsBackgroundProviderImpl implements ProgressStatsBackgroundProvider {
    @Override
    public  int getBackgroundForCourse(Language lang) {
        // Rejects null up front as a Kotlin non-null parameter; the enum switch below would
        // otherwise throw on null.
        Intrinsics.checkNotNullParameter(lang, "lang");
        // A language outside the course list is only logged as an error, not thrown, and the call
        // still returns a drawable through the switch.
        if (!Language.Companion.getCourseLanguages().contains(lang)) {
            Timber.e(new IllegalArgumentException(lang + " is not a valid course language"), "error" );
        }
        switch (lang) {
            case de:
                return R.drawable.progress_stats_background_de;
            case es:
                return R.drawable.progress_stats_background_es;
            case zh:
                return R.drawable.progress_stats_background_zh;
            case ar:
                return R.drawable.progress_stats_background_ar;
            case pt:
                return R.drawable.progress_stats_background_pt;
            case ru:
                return R.drawable.progress_stats_background_ru;
            case fr:
                return R.drawable.progress_stats_background_fr;
            case it:
                return R.drawable.progress_stats_background_it;
            case tr:
                return R.drawable.progress_stats_background_tr;
            case ja:
                return R.drawable.progress_stats_background_ja;
            case pl:
                return R.drawable.progress_stats_background_pl;
            // Every constant not listed above, including one that failed the check, gets the
            // English background. For example, pl maps to its own drawable, while a constant with
            // no case here maps to progress_stats_background_en.
            default:
                return R.drawable.progress_stats_background_en;
        }
    }
}
