package com.pelbeza.android.api.referral;

import unnamed.JsonField;

public class ApiReferralProgramme {
    @JsonField("expire_at")
    long expireAt;
    @JsonField("program_active")
    boolean programActive;
    @JsonField("referral_link")
    String referralLink;
    @JsonField("statuses_log")
    ApiReferralStatuses statusesLog;
    @JsonField("status")
    String status;
    @JsonField("users_referred")
    ApiReferralUsersReferred[] usersReferred;

    public String getReferralLink() {
        return this.referralLink;
    }

    public boolean getProgramActive() {
        return this.programActive;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Only the first element is read. An empty array throws ArrayIndexOutOfBoundsException, and a
     * null one throws NullPointerException.
     */
    public ApiReferralUsersReferred getUsersReferredObject() {
        return this.usersReferred[0];
    }

    public ApiReferredUser[] getReferredUsers() {
        return getUsersReferredObject().getUsers();
    }

    public int getReferredThreshold() {
        return getUsersReferredObject().getReferralThreshold();
    }

    public long getExpireAt() {
        return this.expireAt;
    }

    public ApiReferralStatuses getStatusesLog() {
        return this.statusesLog;
    }

    /**
     * Throws NullPointerException when statusesLog is null.
     */
    public boolean isAdvocatePremium() {
        return getStatusesLog().isAdvocatePremium();
    }

    public boolean isReferredPremium() {
        return getStatusesLog().isReferredPremium();
    }
}
