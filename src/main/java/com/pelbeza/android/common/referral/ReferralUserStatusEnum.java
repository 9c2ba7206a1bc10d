/*
 * Maps a status string to one of these referral states by constant name, ignoring case; a string
 * matching no constant, including null, yields undefined.
 */
package com.pelbeza.android.common.referral;

import org.apache.commons.lang3.StringUtils;

public enum ReferralUserStatusEnum {
    undefined,
    active,
    premium_advocate,
    premium_referred,
    redeemed,
    premium;

    public static ReferralUserStatusEnum fromString(String statusReferral) {
        for (ReferralUserStatusEnum value : values()) {
            if (StringUtils.equalsIgnoreCase(value.name(), statusReferral)) {
                return value;
            }
        }
        return undefined;
    }
}
