package com.pelbeza.android.api.help_others.model;

import java.util.List;

/**
 * Shared view over list responses, so callers can read exercise summaries without knowing which
 * response type was parsed.
 */
public interface ApiSocialExerciseSummaryList {
    List<ApiSocialExerciseSummary> getExercises();
}
