/*
 * Saves a UserEventCategory as its getName text and restores it via UserEventCategory.fromApi. A
 * null argument or a null result from either call throws.
 */
package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.progress.model.UserEventCategory;

import kotlin.jvm.internal.Intrinsics;

public final class UserEventCategoryConverter {

    public static final UserEventCategoryConverter INSTANCE = new UserEventCategoryConverter();

    private UserEventCategoryConverter() {
    }

    public static final String toString(final UserEventCategory event) {
        Intrinsics.checkNotNullParameter(event, "event");
        final String name = event.getName();
        Intrinsics.checkNotNullExpressionValue(name, "event.getName()");
        return name;
    }

    /**
     * Reads with fromApi but writes with getName, so a stored row reads back only while fromApi
     * accepts the name string.
     */
    public static final UserEventCategory toEventCategory(final String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        final UserEventCategory fromApi = UserEventCategory.fromApi(event);
        Intrinsics.checkNotNullExpressionValue(fromApi, "UserEventCategory.fromApi(event)");
        return fromApi;
    }
}
