/*
 * Callbacks for the first load of social cards: show and hide progress, display cards, and report
 * errors.
 */
package com.pelbeza.android.presentation.help_others.summary;

import com.pelbeza.android.common.help_others.model.SocialSummary;

import java.util.List;

public interface SocialSummaryLoaderView {

    void showLoadingExercises();

    void showSocialCards(List<SocialSummary> exercises);

    void hideLoadingExercises();

    void showLoadingExercisesError();
}
