/*
 * Callbacks used while loading further pages of social cards: show and hide progress, append
 * cards, and report errors.
 */
package com.pelbeza.android.presentation.help_others.summary;

import com.pelbeza.android.common.help_others.model.SocialSummary;

import java.util.List;

public interface SocialSummaryLazyLoaderView {

    void showLazyLoadingExercises();

    void addNewCards(List<SocialSummary> newExercises);

    void hideLazyLoadingView();

    void showErrorLazyLoadingExercises();
}
