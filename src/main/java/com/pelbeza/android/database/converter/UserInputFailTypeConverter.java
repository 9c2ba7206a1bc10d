package com.pelbeza.android.database.converter;

import com.pelbeza.android.common.progress.model.UserInputFailType;

/**
 * Stores a failed input's type by its enum name; the column is nullable.
 */
public final class UserInputFailTypeConverter {

    private UserInputFailTypeConverter() {
    }

    public static String toString(UserInputFailType type) {
        return type == null ? null : type.name();
    }

    public static UserInputFailType toFailureType(String string) {
        return string == null ? null : UserInputFailType.valueOf(string);
    }
}
