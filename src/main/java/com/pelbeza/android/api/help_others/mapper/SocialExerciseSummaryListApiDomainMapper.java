/*
 * Maps a list of API exercise summaries to domain SocialSummary objects by running summaryMapper
 * on each element in order. Only this direction is implemented.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummary;
import com.pelbeza.android.common.help_others.model.SocialSummary;

import java.util.ArrayList;
import java.util.List;

public class SocialExerciseSummaryListApiDomainMapper implements ApiDomainMapper<List<SocialSummary>, List<ApiSocialExerciseSummary>> {

    private final SocialSummaryApiDomainMapper summaryMapper;

    @Override
    public List<ApiSocialExerciseSummary> upperToLowerLayer(List<SocialSummary> upper) {
        throw new UnsupportedOperationException();
    }

    public SocialExerciseSummaryListApiDomainMapper(SocialSummaryApiDomainMapper summaryMapper) {
        this.summaryMapper = summaryMapper;
    }

    @Override
    public List<SocialSummary> lowerToUpperLayer(List<ApiSocialExerciseSummary> lower) {
        // Each call returns a new list. An empty input gives an empty list, and a null input
        // throws NullPointerException when the loop starts.
        List<SocialSummary> list = new ArrayList<>();
        for (ApiSocialExerciseSummary apiSocialSummary : lower) {
            // summaryMapper returns null for a summary without an author or author uid. Those
            // nulls are added as they are, so the output is always the same size as the input but
            // may contain null entries.
            list.add(summaryMapper.lowerToUpperLayer(apiSocialSummary));
        }
        return list;
    }
}
