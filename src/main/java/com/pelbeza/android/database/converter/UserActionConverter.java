package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.progress.model.UserAction;

import unnamed.NullChecks;

public final class UserActionConverter {

    public static final UserActionConverter INSTANCE = new UserActionConverter();

    private UserActionConverter() {
    }

    /**
     * Stores the action's API value, and toUserAction reads it with UserAction.fromApiValue, so
     * both ends must use the same values for stored actions to round-trip.
     */
    public static final String toString(final UserAction action) {
        NullChecks.checkParameterIsNotNull(action, "action");
        final String apiValue = action.getApiValue();
        NullChecks.checkExpressionValueIsNotNull(apiValue, "action.apiValue");
        return apiValue;
    }

    public static final UserAction toUserAction(final String action) {
        NullChecks.checkParameterIsNotNull(action, "action");
        final UserAction fromApiValue = UserAction.fromApiValue(action);
        NullChecks.checkExpressionValueIsNotNull(fromApiValue, "UserAction.fromApiValue(action)");
        return fromApiValue;
    }
}
