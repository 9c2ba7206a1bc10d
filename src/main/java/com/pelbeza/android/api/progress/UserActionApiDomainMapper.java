/*
 * Converts a user action between its API string value and the UserAction model, in both
 * directions, by delegating each way to UserAction itself.
 */
package com.pelbeza.android.api.progress;

import com.pelbeza.android.common.progress.model.UserAction;

public class UserActionApiDomainMapper {
    public UserAction lowerToUpperLayer(String userAction) {
        return UserAction.fromApiValue(userAction);
    }

    public String upperToLowerLayer(UserAction userAction) {
        return userAction.getApiValue();
    }
}
