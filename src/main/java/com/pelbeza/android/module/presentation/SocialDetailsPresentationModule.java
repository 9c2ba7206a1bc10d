/*
 * Supplies SocialDetailsPresenter to the dependency graph. It combines the details view and
 * user-loaded view fixed at construction with the use cases, session data and feature flag the
 * graph passes in. Kotlin-style null checks guard the constructor and the provider method, so a
 * null argument fails immediately rather than inside the presenter. Each call creates a new
 * presenter sharing the same two views.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.LoadSocialExerciseDetailsUseCase;
import com.pelbeza.android.domain.help_others.detail.RemoveBestCorrectionAwardUseCase;
import com.pelbeza.android.domain.help_others.detail.SendBestCorrectionAwardUseCase;
import com.pelbeza.android.domain.help_others.detail.SendVoteToSocialUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.details.SocialDetailsPresenter;
import com.pelbeza.android.presentation.help_others.details.SocialDetailsView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * The final class and the final provider method leave no subclass hook, so changes to wiring must
 * happen here.
 */
public final class SocialDetailsPresentationModule {
    private final SocialDetailsView socialDetailsView;
    private final UserLoadedView userLoadedView;

    public SocialDetailsPresentationModule(SocialDetailsView socialDetailsView, UserLoadedView userLoadedView) {
        // Fails with an exception naming "view" rather than the Java parameter name. Searching
        // logs for socialDetailsView will not find this failure.
        Intrinsics.checkNotNullParameter(socialDetailsView, "view");
        // Likewise reports a null userLoadedView under the name "loadedView".
        Intrinsics.checkNotNullParameter(userLoadedView, "loadedView");
        this.socialDetailsView = socialDetailsView;
        this.userLoadedView = userLoadedView;
    }

    /**
     * The parameter named sendVoteToSocialCommentOrReplyUseCase has type SendVoteToSocialUseCase.
     * The null-check message uses that longer parameter name.
     */
    public final SocialDetailsPresenter provideSocialDetailsPresenter(PelbezaCompositeSubscription compositeSubscription,
            LoadSocialExerciseDetailsUseCase loadSocialExerciseDetailsUseCase,
            SendVoteToSocialUseCase sendVoteToSocialCommentOrReplyUseCase,
            SendBestCorrectionAwardUseCase sendBestCorrectionAwardUseCase,
            LoadLoggedUserUseCase loadLoggedUserUseCase,
            SessionPreferencesDataSource sessionPreferencesDataSource,
            ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag,
            RemoveBestCorrectionAwardUseCase removeBestCorrectionAwardUseCase) {
        // All eight checks run before construction. The first null argument throws, and its
        // parameter name appears in the message, so no half-wired presenter is created.
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        Intrinsics.checkNotNullParameter(loadSocialExerciseDetailsUseCase, "loadSocialExerciseDetailsUseCase");
        Intrinsics.checkNotNullParameter(sendVoteToSocialCommentOrReplyUseCase, "sendVoteToSocialCommentOrReplyUseCase");
        Intrinsics.checkNotNullParameter(sendBestCorrectionAwardUseCase, "sendBestCorrectionAwardUseCase");
        Intrinsics.checkNotNullParameter(loadLoggedUserUseCase, "loadLoggedUserUseCase");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(referralProgrammeFeatureFlag, "referralProgrammeFeatureFlag");
        Intrinsics.checkNotNullParameter(removeBestCorrectionAwardUseCase, "removeBestCorrectionAwardUseCase");
        // The constructor order differs from this method's parameters. The view comes first, then
        // the subscription and the user-loaded view. The flag and session preferences come before
        // the use cases, and the remove-award use case is last. Any reordering must follow the
        // constructor.
        return new SocialDetailsPresenter(socialDetailsView, compositeSubscription,
                userLoadedView, referralProgrammeFeatureFlag, sessionPreferencesDataSource,
                loadSocialExerciseDetailsUseCase,
                loadLoggedUserUseCase,
                sendVoteToSocialCommentOrReplyUseCase,
                sendBestCorrectionAwardUseCase, removeBestCorrectionAwardUseCase);
    }
}
