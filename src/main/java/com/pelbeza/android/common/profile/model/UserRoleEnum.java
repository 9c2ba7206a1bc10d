/*
 * Role constants, each tied to a numeric role id. hasRole checks an id array for one role.
 */
package com.pelbeza.android.common.profile.model;

public enum UserRoleEnum {
    ADMINISTRATOR(4),
    CS_AGENT(38),
    PREMIUM_REFERRAL_REFERRED(31),
    PREMIUM_REFERRAL_ADVOCATE(30),
    PELBEZA_LIVE_B2C(43);

    public final int roleInt;

    UserRoleEnum(int roleInt) {
        this.roleInt = roleInt;
    }

    /**
     * Linear search. A null or empty array gives false, and hasRole({4, 31},
     * PREMIUM_REFERRAL_REFERRED) is true because 31 is present.
     */
    public static boolean hasRole(int[] roleIds, UserRoleEnum role) {
        if (roleIds == null) {
            return false;
        }
        int i = 0;
        while (i < roleIds.length) {
            if (roleIds[i] == role.getRoleInt()) {
                return true;
            }
            i++;
        }
        return false;
    }

    public int getRoleInt() {
        return this.roleInt;
    }
}
