/*
 * Package-private Gson model of the "statuses_log" object, holding the two premium flags that
 * ApiReferralProgramme exposes; missing keys read as false.
 */
package com.pelbeza.android.api.referral;

import com.google.gson.annotations.SerializedName;

class ApiReferralStatuses {
    @SerializedName("advocate_premium")
    boolean advocatePremium;
    @SerializedName("referred_premium")
    boolean referredPremium;

    public boolean isAdvocatePremium() {
        return this.advocatePremium;
    }

    public boolean isReferredPremium() {
        return this.referredPremium;
    }
}
