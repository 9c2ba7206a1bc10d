/*
 * Maps a course language to the drawable resource id of its progress stats background.
 */
package com.pelbeza.android.ui.progress_stats;

import com.pelbeza.android.domain_model.course.Language;

public interface ProgressStatsBackgroundProvider {
    int getBackgroundForCourse(Language lang);
}
