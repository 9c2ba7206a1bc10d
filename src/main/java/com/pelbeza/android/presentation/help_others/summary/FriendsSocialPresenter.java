/*
 * Loads the friends feed: a first page of social exercise cards, more pages on scroll, the user's
 * referral programme, and a banner chosen by premium status. loadCards starts two independent
 * subscriptions. The referral programme reports back through SocialReferralProgrammeObserver,
 * which calls onReferralProgrammeLoaded or onReferralProgramError. The cards report through
 * FriendsSocialObserver, and the two requests may finish in either order. Both card loads pass
 * true as the first flag along with the stored conversation-type filter, which defaults to written
 * and spoken when blank.
 */
package com.pelbeza.android.presentation.help_others.summary;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialIncrementalSummaryUseCase;
import com.pelbeza.android.domain.referral.GetReferralProgrammeUseCase;
import com.pelbeza.android.presentation.referral.SocialReferralProgrammeObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.Arrays;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FriendsSocialPresenter extends BasePresenter {

    private final FriendsSocialSummaryLoaderView friendsSocialSummaryLoaderView;
    private final SocialSummaryLazyLoaderView socialSummaryLazyLoaderView;
    private final LoadSocialIncrementalSummaryUseCase loadSocialIncrementalSummaryUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final GetReferralProgrammeUseCase getReferralProgrammeUseCase;

    public FriendsSocialPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription,
            FriendsSocialSummaryLoaderView view,
            SocialSummaryLazyLoaderView socialSummaryLazyLoaderView,
            LoadSocialIncrementalSummaryUseCase loadSocialIncrementalSummaryUseCase,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            GetReferralProgrammeUseCase getReferralProgrammeUseCase) {
        super(pelbezaCompositeSubscription);
        Intrinsics.checkNotNullParameter(pelbezaCompositeSubscription, "pelbezaCompositeSubscription");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(socialSummaryLazyLoaderView, "socialSummaryLazyLoaderView");
        Intrinsics.checkNotNullParameter(loadSocialIncrementalSummaryUseCase, "loadSocialIncrementalSummaryUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(getReferralProgrammeUseCase, "getReferralProgrammeUseCase");

        friendsSocialSummaryLoaderView = view;
        this.socialSummaryLazyLoaderView = socialSummaryLazyLoaderView;
        this.loadSocialIncrementalSummaryUseCase = loadSocialIncrementalSummaryUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.getReferralProgrammeUseCase = getReferralProgrammeUseCase;
    }

    public final boolean isUserPremium() {
        return sessionPreferencesDataSource.getLoggedUserIsPremium();
    }

    public final void loadCards() {

        // Loading is shown once for both requests. onReferralProgrammeLoaded and
        // FriendsSocialObserver both call hideLoadingExercises, so whichever finishes first hides
        // it.
        friendsSocialSummaryLoaderView.showLoadingExercises();

        // The banner follows the premium flag read at this moment: it is shown for non-premium
        // users and hidden for premium ones.
        updateMerchandiseBanner(isUserPremium());

        String loggedUserId = this.sessionPreferencesDataSource.getLoggedUserId();
        // The observer receives this presenter, so its results come back through the two referral
        // callbacks below.
        addSubscription(this.getReferralProgrammeUseCase
                .execute(new SocialReferralProgrammeObserver(this),
                        new GetReferralProgrammeUseCase.InteractionArgument(loggedUserId)));

        LoadSocialIncrementalSummaryUseCase.InteractionArgument argument = new LoadSocialIncrementalSummaryUseCase.InteractionArgument(
                true, false, loadFilteredExerciseTypes());
        addSubscription(loadSocialIncrementalSummaryUseCase
                .execute(new FriendsSocialObserver(friendsSocialSummaryLoaderView), argument));
    }

    /**
     * Uses the same filter and first flag as loadCards, with the second flag set to true. Results
     * go to InfinitiveLoadingObserver on the lazy loader view rather than to the friends loader
     * view.
     */
    public final void lazyLoadMoreCards() {
        socialSummaryLazyLoaderView.showLazyLoadingExercises();
        LoadSocialIncrementalSummaryUseCase.InteractionArgument argument = new LoadSocialIncrementalSummaryUseCase.InteractionArgument(
                true, true, loadFilteredExerciseTypes());
        addSubscription(loadSocialIncrementalSummaryUseCase
                .execute(new InfinitiveLoadingObserver(socialSummaryLazyLoaderView), argument));
    }

    /**
     * Hides loading, then sets the programme on the view, and only then calls populateViews, so
     * the programme is already set when the views are populated.
     */
    public final void onReferralProgrammeLoaded(UserReferralProgram program) {
        Intrinsics.checkNotNullParameter(program, "program");
        friendsSocialSummaryLoaderView.hideLoadingExercises();
        friendsSocialSummaryLoaderView.setReferralProgram(program);
        friendsSocialSummaryLoaderView.populateViews();
    }

    /**
     * Only shows the referral error and leaves loading alone; the card load's observer still hides
     * it when that load completes or fails.
     */
    public final void onReferralProgramError() {
        friendsSocialSummaryLoaderView.showLoadingReferralError();
    }

    private void updateMerchandiseBanner(boolean isPremium) {
        if (!isPremium) {
            friendsSocialSummaryLoaderView.showMerchandiseBanner();
        } else {
            friendsSocialSummaryLoaderView.hideMerchandiseBanner();
        }
    }

    /**
     * The non-null assertion runs before the blank test, so a null stored value throws
     * NullPointerException here instead of being replaced by the default. An empty or
     * whitespace-only value saves WRITTEN and SPOKEN and returns the string read back afterwards.
     */
    private String loadFilteredExerciseTypes() {
        String savedTypes = sessionPreferencesDataSource.getFilteredExercisesTypeSelection();
        Intrinsics.checkNotNullExpressionValue(savedTypes, "savedTypes");
        if (StringsKt.isBlank(savedTypes)) {
            sessionPreferencesDataSource.saveFilteredExercisesTypeSelection(Arrays
                    .asList(ConversationType.WRITTEN, ConversationType.SPOKEN));
            String filteredExercisesTypeSelection = sessionPreferencesDataSource.getFilteredExercisesTypeSelection();
            Intrinsics.checkNotNullExpressionValue(filteredExercisesTypeSelection, "sessionPreferencesDataSo\u2026redExercisesTypeSelection");
            return filteredExercisesTypeSelection;
        }
        return savedTypes;
    }
}
