/*
 * Carries a user's referral-program state: an active flag, a link, a status constant, the referred
 * users, a threshold count, two premium flags and an expiry value. Each setter returns this, so an
 * instance is filled by one chained expression. The getters read the values back unchanged.
 */
package com.pelbeza.android.common.referral;

import java.io.Serializable;

public class UserReferralProgram implements Serializable {
    private boolean active;
    private String referralLink;
    /**
     * Stays null until setStatus is called; it does not fall back to
     * ReferralUserStatusEnum.undefined.
     */
    private ReferralUserStatusEnum status;
    private ReferredUser[] usersReferred;
    private int referralsThreshold;
    private boolean wasAdvocatePremium;
    private boolean wasReferredPremium;
    /**
     * Defaults to 0 when setExpireAt is never called.
     */
    private long expireAt;

    /**
     * Writes the field that isActive reads, so the setter and getter names do not pair up.
     */
    public UserReferralProgram setProgramActive(boolean active) {
        this.active = active;
        return this;
    }

    public UserReferralProgram setWasAdvocatePremium(boolean wasAdvocatePremium) {
        this.wasAdvocatePremium = wasAdvocatePremium;
        return this;
    }

    public UserReferralProgram setWasReferredPremium(boolean wasReferredPremium) {
        this.wasReferredPremium = wasReferredPremium;
        return this;
    }

    public String getReferralLink() {
        return referralLink;
    }

    public UserReferralProgram setReferralLink(String referralLink) {
        this.referralLink = referralLink;
        return this;
    }

    public boolean isActive() {
        return active;
    }

    public ReferralUserStatusEnum getStatus() {
        return status;
    }

    public UserReferralProgram setStatus(ReferralUserStatusEnum status) {
        this.status = status;
        return this;
    }

    public ReferredUser[] getUsersReferred() {
        return usersReferred;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later writes to that array show
     * through getUsersReferred; a null argument is stored as null.
     */
    public UserReferralProgram setUsersReferred(ReferredUser[] usersReferred) {
        this.usersReferred = usersReferred;
        return this;
    }

    public int getReferralsThreshold() {
        return referralsThreshold;
    }

    public UserReferralProgram setReferralsThreshold(int referralsThreshold) {
        this.referralsThreshold = referralsThreshold;
        return this;
    }

    public boolean wasAdvocatePremium() {
        return this.wasAdvocatePremium;
    }

    public boolean wasReferredPremium() {
        return this.wasReferredPremium;
    }

    public long getExpireAt() {
        return expireAt;
    }

    public UserReferralProgram setExpireAt(long expireAt) {
        this.expireAt = expireAt;
        return this;
    }
}
