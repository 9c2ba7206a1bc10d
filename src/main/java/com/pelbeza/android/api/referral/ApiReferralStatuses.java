package com.pelbeza.android.api.referral;

import unnamed.JsonField;

/**
 * Package-private; it is read through ApiReferralProgramme's isAdvocatePremium and
 * isReferredPremium.
 */
class ApiReferralStatuses {
    @JsonField("advocate_premium")
    boolean advocatePremium;
    @JsonField("referred_premium")
    boolean referredPremium;

    public boolean isAdvocatePremium() {
        return this.advocatePremium;
    }

    public boolean isReferredPremium() {
        return this.referredPremium;
    }
}
