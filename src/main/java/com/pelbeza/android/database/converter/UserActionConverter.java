/*
 * Persists a UserAction as its API value and maps stored text back through
 * UserAction.fromApiValue. Null arguments and null results from either lookup throw.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.progress.model.UserAction;

import kotlin.jvm.internal.Intrinsics;

public final class UserActionConverter {

    public static final UserActionConverter INSTANCE = new UserActionConverter();

    private UserActionConverter() {
    }

    public static final String toString(final UserAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        final String apiValue = action.getApiValue();
        Intrinsics.checkNotNullExpressionValue(apiValue, "action.apiValue");
        return apiValue;
    }

    /**
     * Both directions use the API value form, so the text toString writes is the form this lookup
     * receives.
     */
    public static final UserAction toUserAction(final String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        final UserAction fromApiValue = UserAction.fromApiValue(action);
        Intrinsics.checkNotNullExpressionValue(fromApiValue, "UserAction.fromApiValue(action)");
        return fromApiValue;
    }
}
