/*
 * Converts the API login model into the domain UserLogin by copying the uid and the access token.
 * Only the direction from API to domain is implemented.
 */
package com.pelbeza.android.api.login.mapper;

import com.pelbeza.android.api.login.model.ApiUserLogin;
import com.pelbeza.android.common.login.model.UserLogin;

public class UserLoginApiDomainMapper {

    public UserLoginApiDomainMapper() {
    }

    public ApiUserLogin upperToLowerLayer(UserLogin userLogin) {
        // Always throws UnsupportedOperationException, because this direction has no conversion.
        throw new UnsupportedOperationException();
    }

    public UserLogin lowerToUpperLayer(ApiUserLogin apiUserLogin) {
        // The access token becomes the session token; a null apiUserLogin throws
        // NullPointerException.
        return new UserLogin(apiUserLogin.getUID(), apiUserLogin.getSessionToken());
    }
}
