package com.pelbeza.android.common.vocab;

/**
 * apiValue differs from the constant name: SEEN maps to "all", WEAKNESS to "weakest".
 */
public enum ReviewType {
    SAVED("saved"),
    SEEN("all"),
    WEAKNESS("weakest");
    
    public final String apiValue;

    private ReviewType(String apiValue) {
        this.apiValue = apiValue;
    }

    /**
     * Match is exact and case-sensitive; apiValue must not be null, and unknown values return SEEN.
     */
    public static ReviewType fromApiValue(String apiValue) {
        for (ReviewType reviewType : values()) {
            if (apiValue.equals(reviewType.apiValue)) {
                return reviewType;
            }
        }
        return SEEN;
    }

    public String toApiValue() {
        return this.apiValue;
    }
}
