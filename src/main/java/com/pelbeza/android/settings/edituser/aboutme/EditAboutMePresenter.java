/*
 * Runs the about-me edit screen: it loads the logged-in user for display and sends edited about-me
 * text to the user-field editing use case. Both operations go through use cases, and the handle
 * each one returns is registered with the base presenter's shared subscription through
 * addSubscription, so every request's lifetime is tied to that composite. Results reach the screen
 * only through observers: UserLoadedObserver reports to userLoadedView, and EditUserObserver
 * reports to editUserView.
 */
package com.pelbeza.android.settings.edituser.aboutme;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;
import com.pelbeza.android.settings.edituser.EditUserFieldsUseCase;
import com.pelbeza.android.settings.edituser.EditUserFieldsUseCase.EditUserInteractionArgument.EditUserAboutmeArgument;
import com.pelbeza.android.settings.edituser.EditUserObserver;
import com.pelbeza.android.settings.edituser.EditUserView;

public final class EditAboutMePresenter extends BasePresenter {

    private final UserLoadedView userLoadedView;
    private final EditUserView editUserView;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final EditUserFieldsUseCase editUserFieldsUseCase;

    public EditAboutMePresenter(PelbezaCompositeSubscription subscription,
                                UserLoadedView userLoadedView,
                                EditUserView editUserView,
                                LoadLoggedUserUseCase loadLoggedUserUseCase,
                                EditUserFieldsUseCase editUserFieldsUseCase) {
        super(subscription);
        this.userLoadedView = userLoadedView;
        this.editUserView = editUserView;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.editUserFieldsUseCase = editUserFieldsUseCase;
    }

    /**
     * Starts loading the logged user, which userLoadedView then receives. The use case gets a
     * plain BaseInteractionArgument carrying no data.
     */
    public final void onCreate() {
        this.addSubscription(loadLoggedUserUseCase.execute((BaseObservableObserver) new UserLoadedObserver(userLoadedView), new BaseInteractionArgument()));
    }

    /**
     * Each call starts a separate request. aboutMe is wrapped as is in EditUserAboutmeArgument,
     * and a new EditUserObserver passes the completion or error to editUserView.
     */
    public final void updateAboutMe(String aboutMe) {
        addSubscription(editUserFieldsUseCase.execute((BaseCompletableObserver) new EditUserObserver(editUserView), new EditUserAboutmeArgument(aboutMe)));
    }
}
