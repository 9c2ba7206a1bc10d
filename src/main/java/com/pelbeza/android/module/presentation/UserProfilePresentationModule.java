/*
 * Builds a UserProfilePresenter around a UserProfileView fixed when the module is created. The
 * constructor rejects a null view. provideUserProfilePresenter checks each of its nine
 * dependencies, then passes them with the stored view to the presenter constructor. Each call
 * makes a new presenter, and all of them share the same view.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.friends.RemoveFriendUseCase;
import com.pelbeza.android.domain.friends.RespondToFriendRequestUseCase;
import com.pelbeza.android.domain.friends.SendFriendRequestUseCase;
import com.pelbeza.android.domain.help_others.LoadUserProfileUseCase;
import com.pelbeza.android.domain.session.CloseSessionUseCase;
import com.pelbeza.android.domain.user.ImpersonateUserUseCase;
import com.pelbeza.android.presentation.profile.UserProfilePresenter;
import com.pelbeza.android.presentation.profile.UserProfileView;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfilePresentationModule {
    private final UserProfileView view;

    /**
     * Throws a NullPointerException naming the parameter when view is null, so presenters built
     * here never receive a null view.
     */
    public UserProfilePresentationModule(UserProfileView view) {
        Intrinsics.checkNotNull(view, "view");
        this.view = view;
    }

    public final UserProfilePresenter provideUserProfilePresenter(PelbezaCompositeSubscription subscription, LoadUserProfileUseCase loadUserProfileUseCase, SendFriendRequestUseCase sendFriendRequestUseCase, RespondToFriendRequestUseCase respondFriendRequestUseCase, RemoveFriendUseCase removeFriendUseCase, SessionPreferencesDataSource sessionPreferences, ImpersonateUserUseCase impersonateUserUseCase, CloseSessionUseCase closeSessionUseCase, ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag) {
        // The checks run in parameter order and the first null throws before any presenter is
        // made, so a failure names the earliest missing dependency.
        Intrinsics.checkNotNull(subscription, "subscription");
        Intrinsics.checkNotNull(loadUserProfileUseCase, "loadUserProfileUseCase");
        Intrinsics.checkNotNull(sendFriendRequestUseCase, "sendFriendRequestUseCase");
        Intrinsics.checkNotNull(respondFriendRequestUseCase, "respondFriendRequestUseCase");
        Intrinsics.checkNotNull(removeFriendUseCase, "removeFriendUseCase");
        Intrinsics.checkNotNull(sessionPreferences, "sessionPreferences");
        Intrinsics.checkNotNull(impersonateUserUseCase, "impersonateUserUseCase");
        Intrinsics.checkNotNull(closeSessionUseCase, "closeSessionUseCase");
        Intrinsics.checkNotNull(referralProgrammeFeatureFlag, "referralProgrammeFeatureFlag");
        // The presenter takes its arguments in a different order from this method: the stored view
        // goes between subscription and loadUserProfileUseCase, while the rest keep their order.
        return new UserProfilePresenter(subscription, this.view, loadUserProfileUseCase, sendFriendRequestUseCase, respondFriendRequestUseCase, removeFriendUseCase, sessionPreferences, impersonateUserUseCase, closeSessionUseCase, referralProgrammeFeatureFlag);
    }
}
