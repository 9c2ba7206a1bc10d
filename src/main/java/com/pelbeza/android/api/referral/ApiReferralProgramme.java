/*
 * Gson model of a user's referral programme state: link, active flag, status, expiry, and nested
 * status and referred-user data. Its convenience getters reach into the nested objects, reading
 * only the first element of the users_referred array and the statuses log.
 */
package com.pelbeza.android.api.referral;

import com.google.gson.annotations.SerializedName;

public class ApiReferralProgramme {
    @SerializedName("expire_at")
    long expireAt;
    @SerializedName("program_active")
    boolean programActive;
    @SerializedName("referral_link")
    String referralLink;
    @SerializedName("statuses_log")
    ApiReferralStatuses statusesLog;
    @SerializedName("status")
    String status;
    @SerializedName("users_referred")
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

    public ApiReferralUsersReferred getUsersReferredObject() {
        // Throws if the array is absent or empty. Every referred-user getter below goes through
        // here, so they all share that precondition.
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

    public boolean isAdvocatePremium() {
        // Needs statuses_log present in the JSON, or the call fails on null.
        return getStatusesLog().isAdvocatePremium();
    }

    public boolean isReferredPremium() {
        return getStatusesLog().isReferredPremium();
    }
}
