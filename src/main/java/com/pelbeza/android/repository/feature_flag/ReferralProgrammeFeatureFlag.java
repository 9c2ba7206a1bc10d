/*
 * Combines a named feature flag with the logged user's session state to decide where referral
 * features appear. Each of the three checks requires the flag to be on, and then adds its own
 * conditions on preferences or program state.
 */
package com.pelbeza.android.repository.feature_flag;

import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public final class ReferralProgrammeFeatureFlag extends BaseFeatureFlagExperiment {

    private final SessionPreferencesDataSource sessionPreferences;
    private final String featureFlagName;

    public ReferralProgrammeFeatureFlag(FeatureFlagExperiment featureFlagExperiment, SessionPreferencesDataSource sessionPreferences) {
        super(featureFlagExperiment);
        this.sessionPreferences = sessionPreferences;
        featureFlagName = "new_feature_flag_variable_7";
    }

    @Override
    public String getFeatureFlagName() {
        return featureFlagName;
    }
    /**
     * True only when the flag is on, the dialog session count is below 1, and the user is not a
     * referred friend, not a past referral advocate and not premium. Evaluation short-circuits
     * left to right, so preferences are read only when the flag is on.
     */
    public final boolean shouldShowReferralDialog() {
        return isFeatureFlagOn() && sessionPreferences.getReferralProgrammeDialogSessionCount() < 1 &&
                !sessionPreferences.getLoggedUserIsReferredFriend() &&
                !sessionPreferences.getLoggedUserWasReferralAdvocate() &&
                !sessionPreferences.getLoggedUserIsPremium();
    }

    /**
     * Once the flag is on, program is dereferenced, so it must be non-null. The result is true
     * only when the advocate was not premium, the program is active and the logged user is not
     * premium.
     */
    public final boolean shouldShowEmptyFriendsPlaceholder(UserReferralProgram program) {
        return isFeatureFlagOn() && !program.wasAdvocatePremium() && program.isActive() && !
                sessionPreferences.getLoggedUserIsPremium();
    }

    /**
     * Unlike the dialog check, a premium user still sees the banner when they are a referred
     * advocate. A non-premium user sees it whenever the flag is on.
     */
    public final boolean shouldShowUserProfileBanner() {
        return isFeatureFlagOn() && (sessionPreferences.getLoggedUserIsReferredAdvocate() || !sessionPreferences.getLoggedUserIsPremium());
    }
}
