/*
 * Maps notification type strings to enum constants and back. toString returns the string, and
 * fromString scans the constants in declaration order, falling back to OTHER.
 */
package com.pelbeza.android.common.notifications;

public enum NotificationType {
    SOMEONE_VOTED("vote"),
    SOMEONE_RATED("rate"),
    SOMEONE_COMMENTED("comment"),
    CORRECTION_REQUESTED("correction"),
    CORRECTION_SUBMITTED("correction_submitted"),
    CORRECTION_ADDED("correction_added"),
    REFERRAL_ADVOCATE_PREMIUM_STARTED("referral_advocate_premium_started"),
    /**
     * This constant shares its string with REFERRAL_REFERRED_PREMIUM_ENDED, so
     * fromString("referral_premium_ended") returns this earlier constant.
     */
    REFERRAL_ADVOCATE_PREMIUM_ENDED("referral_premium_ended"),
    REFERRAL_REFERRED_PREMIUM_STARTED("referral_referred_premium_started"),
    REFERRAL_REFERRED_PREMIUM_ENDED("referral_premium_ended"),
    REFERRAL_REFERRED_SIGNED_UP("referral_referred_signed_up"),
    FREE_TRIAL("free_trial"),
    DISCOUNT("discount"),
    FAKE("fake"),
    BEST_CORRECTION_AWARDED("best_correction_awarded"),
    FRIEND_REQUEST("friend"),
    FRIEND_UPGRADED_TO_PREMIUM("friend_upgraded_to_premium"),
    NEW_WEEKLY_CHALLENGES("new_weekly_challenge"),
    /**
     * The empty string lets fromString("") match here. A null input matches nothing, because
     * equalsIgnoreCase(null) is false, and also ends at OTHER.
     */
    OTHER("");

    public final String value;

    NotificationType(String value) {
        this.value = value;
    }

    public static NotificationType fromString(String apiValue) {
        for (NotificationType notificationType : values()) {
            // Case is ignored, so "VOTE" gives SOMEONE_VOTED.
            if (notificationType.getValue().equalsIgnoreCase(apiValue)) {
                return notificationType;
            }
        }
        return OTHER;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
