/*
 * User action constants with their API strings. fromApiValue maps a string back by an exact,
 * case-sensitive match.
 */
package com.pelbeza.android.common.progress.model;

public enum UserAction {
    STARTED("started"),
    VIEWED("viewed"),
    GRADED("graded"),
    FINISHED("finished"),
    VOCABULARY("vocabulary"),
    GRAMMAR("grammar");

    public String apiValue;

    UserAction(String apiValue) {
        this.apiValue = apiValue;
    }

    public String getApiValue() {
        return this.apiValue;
    }

    public static UserAction fromApiValue(String name) {
        for (UserAction value : values()) {
            if (value.getApiValue().equals(name)) {
                return value;
            }
        }
        // No match, a null name included, returns null instead of a default, so callers must check
        // the result.
        return null;
    }
}
