/*
 * Enum of premium data kinds, each carrying its wire string; it holds one constant, REFERRAL.
 */
package com.pelbeza.android.api.user.enums;

public enum ApiPremiumDataType {
    REFERRAL("referral");
    
    public final String value;

    ApiPremiumDataType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
