/*
 * Callback contract that reports either the updated logged user or a failure to update it.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.profile.model.User;

public interface UpdateLoggedUserView {

    void onUserUpdated(User loggedUser);

    void showErrorUpdatingUser();
}
