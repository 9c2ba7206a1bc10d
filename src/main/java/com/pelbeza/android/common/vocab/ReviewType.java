package com.pelbeza.android.common.vocab;

/**
 * apiValue differs from the constant name: SEEN maps to "all", WEAKNESS to "weakest".
 */
public enum ReviewType {
    SAVED("saved"),
    SEEN("all"),
    WEAKNESS("weakest");
    
    public final String apiValue;

    private ReviewType(String str) {
        this.apiValue = str;
    }

    /**
     * Match is exact and case-sensitive; str must not be null, and unknown values return SEEN.
     */
    public static ReviewType fromApiValue(String str) {
        for (ReviewType reviewType : values()) {
            if (str.equals(reviewType.apiValue)) {
                return reviewType;
            }
        }
        return SEEN;
    }

    public String toApiValue() {
        return this.apiValue;
    }
}
