/*
 * Callback that receives a loaded user along with the registration type its observer was built
 * with.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.profile.model.User;

public interface RegisteredUserLoadedView {
    void onRegisteredUserLoaded(User user, RegistrationType registrationType);
}
