/*
 * Builds a DeepLinkPresenter from the UserLoadedView fixed at construction, plus a subscription, a
 * logged-user loader and a notification-status sender given to providesPresenter.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.deep_link.DeepLinkPresenter;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;

public class DeepLinkPresentationModule {

    private final UserLoadedView userLoadedView;

    public DeepLinkPresentationModule(UserLoadedView userLoadedView) {
        this.userLoadedView = userLoadedView;
    }

    public DeepLinkPresenter providesPresenter(PelbezaCompositeSubscription subscription, LoadLoggedUserUseCase loadLoggedUserUseCase,
            SendNotificationStatusUseCase sendNotificationStatusUseCase) {

        // The presenter takes the notification use case before the logged-user use case, the
        // reverse of this method's parameter order, and it takes the stored view last.
        return new DeepLinkPresenter(subscription, sendNotificationStatusUseCase, loadLoggedUserUseCase, userLoadedView);
    }
}
