/*
 * Drives the username editing screen. onCreate loads the logged-in user and hands the result to
 * the user-loaded view through UserLoadedObserver, while updateUsername sends the new name through
 * the edit-fields use case and reports the outcome to the edit view through EditUserObserver.
 * Every running request is registered with addSubscription, so the composite subscription passed
 * to the constructor holds all work this presenter starts.
 */
package com.pelbeza.android.settings.edituser.name;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;
import com.pelbeza.android.settings.edituser.EditUserFieldsUseCase;
import com.pelbeza.android.settings.edituser.EditUserObserver;
import com.pelbeza.android.settings.edituser.EditUserView;

import kotlin.jvm.internal.Intrinsics;

public final class EditUsernamePresenter extends BasePresenter
{
    private final UserLoadedView userLoadedView;
    private final EditUserView editUserView;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final EditUserFieldsUseCase editUserFieldsUseCase;

    public EditUsernamePresenter(final PelbezaCompositeSubscription subscription, final UserLoadedView userLoadedView, final EditUserView editUserView, final LoadLoggedUserUseCase loadLoggedUserUseCase, final EditUserFieldsUseCase editUserFieldsUseCase) {
        super(subscription);
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        Intrinsics.checkNotNullParameter(userLoadedView, "userLoadedView");
        Intrinsics.checkNotNullParameter(editUserView, "editUserView");
        Intrinsics.checkNotNullParameter(loadLoggedUserUseCase, "loadLoggedUserUseCase");
        Intrinsics.checkNotNullParameter(editUserFieldsUseCase, "editUserFieldsUseCase");
        this.userLoadedView = userLoadedView;
        this.editUserView = editUserView;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.editUserFieldsUseCase = editUserFieldsUseCase;
    }

    public final void onCreate() {
        // No input about the user is given; the use case receives a bare BaseInteractionArgument
        // and works out the logged user itself.
        this.addSubscription(this.loadLoggedUserUseCase.execute((BaseObservableObserver)new UserLoadedObserver(this.userLoadedView), new BaseInteractionArgument()));
    }

    /**
     * The name is checked only for null; empty or unchanged text is passed on as is, and each call
     * starts a new request even if an earlier one is still running, since nothing here cancels it.
     */
    public final void updateUsername(final String newUsername) {
        Intrinsics.checkNotNullParameter(newUsername, "newUsername");
        // The name is wrapped in the username-specific argument type, which tells the shared
        // edit-fields use case which field to change.
        this.addSubscription(this.editUserFieldsUseCase.execute((BaseCompletableObserver)new EditUserObserver(this.editUserView), new EditUserFieldsUseCase.EditUserInteractionArgument.EditUserNameArgument(newUsername)));
    }
}
