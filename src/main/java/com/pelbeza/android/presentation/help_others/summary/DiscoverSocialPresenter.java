/*
 * Loads social exercise cards for the discover feed, both as a first page and as further pages on
 * scroll. Both paths read the conversation-type filter from session preferences, defaulting it to
 * written and spoken when nothing usable is stored. The filter is passed to the incremental
 * summary use case. The first flag of the argument is false on both paths. The second flag is
 * false for the first load and true for lazy loading. The first load reports through
 * DiscoverSocialObserver and lazy loading through InfinitiveLoadingObserver.
 */
package com.pelbeza.android.presentation.help_others.summary;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialIncrementalSummaryUseCase;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverSocialPresenter extends BasePresenter {

    private final SocialSummaryLoaderView socialSummaryLoaderView;
    private final SocialSummaryLazyLoaderView socialSummaryLazyLoaderView;
    private final LoadSocialIncrementalSummaryUseCase loadSocialIncrementalSummaryUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public DiscoverSocialPresenter(PelbezaCompositeSubscription subscription,
            SocialSummaryLoaderView view,
            SocialSummaryLazyLoaderView socialSummaryLazyLoaderView,
            LoadSocialIncrementalSummaryUseCase loadSocialIncrementalSummaryUseCase,
            SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(subscription);
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(socialSummaryLazyLoaderView, "socialSummaryLazyLoaderView");
        Intrinsics.checkNotNullParameter(loadSocialIncrementalSummaryUseCase, "loadSocialIncrementalSummaryUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");

        socialSummaryLoaderView = view;
        this.socialSummaryLazyLoaderView = socialSummaryLazyLoaderView;
        this.loadSocialIncrementalSummaryUseCase = loadSocialIncrementalSummaryUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Reads the premium flag from session preferences on every call; nothing is cached here.
     */
    public final boolean isUserPremium() {
        return sessionPreferencesDataSource.getLoggedUserIsPremium();
    }

    public final void loadCards() {
        // The loading state is shown before subscribing; DiscoverSocialObserver hides it on
        // completion or on error.
        socialSummaryLoaderView.showLoadingExercises();
        LoadSocialIncrementalSummaryUseCase.InteractionArgument argument = new LoadSocialIncrementalSummaryUseCase.InteractionArgument(
                false, false, this.loadFilteredExerciseTypes());
        addSubscription(this.loadSocialIncrementalSummaryUseCase
                .execute(new DiscoverSocialObserver(this.socialSummaryLoaderView),
                        argument));
    }

    public final void lazyLoadMoreCards() {
        socialSummaryLazyLoaderView.showLazyLoadingExercises();
        String usersFilterType = loadFilteredExerciseTypes();
        // The second flag, true, is the only difference from the argument loadCards builds.
        LoadSocialIncrementalSummaryUseCase.InteractionArgument interactionArgument = new LoadSocialIncrementalSummaryUseCase.InteractionArgument(
                false, true, usersFilterType);
        addSubscription(this.loadSocialIncrementalSummaryUseCase
                .execute(new InfinitiveLoadingObserver(socialSummaryLazyLoaderView),
                        interactionArgument));
    }

    /**
     * Returns the stored filter string. When that string is null, empty or whitespace only, it
     * first saves WRITTEN and SPOKEN as the selection and returns what the preferences then read
     * back. The default is therefore persisted for later calls.
     */
    private String loadFilteredExerciseTypes() {
        String savedTypes = sessionPreferencesDataSource.getFilteredExercisesTypeSelection();
        if (StringUtils.isBlank(savedTypes)) {
            sessionPreferencesDataSource.saveFilteredExercisesTypeSelection(Arrays
                    .asList(ConversationType.WRITTEN, ConversationType.SPOKEN));
            String filteredExercisesTypeSelection = sessionPreferencesDataSource.getFilteredExercisesTypeSelection();
            Intrinsics.checkNotNullExpressionValue(filteredExercisesTypeSelection, "sessionPreferencesDataSo\u2026redExercisesTypeSelection");
            return filteredExercisesTypeSelection;
        }
        // Reached only when isBlank returned false, which it never does for null, so this check
        // passes.
        Intrinsics.checkNotNullExpressionValue(savedTypes, "savedTypes");
        return savedTypes;
    }
}
