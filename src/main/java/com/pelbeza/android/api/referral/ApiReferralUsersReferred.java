/*
 * Gson model of one users_referred entry: the referral threshold and the referred users, which
 * ApiReferralProgramme reads from the array's first entry.
 */
package com.pelbeza.android.api.referral;

import com.google.gson.annotations.SerializedName;

public class ApiReferralUsersReferred {
    @SerializedName("referrals_threshold")
    int referralsThreshold;
    @SerializedName("users")
    ApiReferredUser[] users;

    public int getReferralThreshold() {
        return this.referralsThreshold;
    }

    public ApiReferredUser[] getUsers() {
        return this.users;
    }
}
