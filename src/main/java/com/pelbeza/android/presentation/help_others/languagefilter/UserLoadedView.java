/*
 * Receiver for the logged-in user once it has been loaded.
 */
package com.pelbeza.android.presentation.help_others.languagefilter;

import com.pelbeza.android.common.profile.model.User;

public interface UserLoadedView {

    void onUserLoaded(User loggedUser);
}
