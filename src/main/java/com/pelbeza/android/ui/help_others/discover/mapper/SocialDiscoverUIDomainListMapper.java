/*
 * Maps summaries one at a time through SocialDiscoverExerciseSummaryUIDomainMapper into a new list
 * of the same size and order. An empty input gives an empty list.
 */
package com.pelbeza.android.ui.help_others.discover.mapper;

import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * The community's exercises as discover cards, in the order given.
 */
public class SocialDiscoverUIDomainListMapper {
    private final SocialDiscoverExerciseSummaryUIDomainMapper exerciseSummaryMapper;

    public SocialDiscoverUIDomainListMapper(SocialDiscoverExerciseSummaryUIDomainMapper exerciseSummaryMapper) {
        this.exerciseSummaryMapper = exerciseSummaryMapper;
    }

    /**
     * Summaries are mapped independently and no duplicates are removed. Two summaries with the
     * same id give two cards that are equal to each other.
     */
    public List<UISocialExerciseSummary> lowerToUpperLayer(List<SocialSummary> summaries) {
        List<UISocialExerciseSummary> cards = new ArrayList<>();
        for (SocialSummary summary : summaries) {
            cards.add(exerciseSummaryMapper.lowerToUpperLayer(summary));
        }
        return cards;
    }
}
