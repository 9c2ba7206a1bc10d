package com.pelbeza.android.api.referral;

import unnamed.JsonField;

public class ApiReferralUsersReferred {
    /**
     * The JSON key is plural, "referrals_threshold", unlike the getter.
     */
    @JsonField("referrals_threshold")
    int referralsThreshold;
    @JsonField("users")
    ApiReferredUser[] users;

    public int getReferralThreshold() {
        return this.referralsThreshold;
    }

    public ApiReferredUser[] getUsers() {
        return this.users;
    }
}
