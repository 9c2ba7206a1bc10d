/*
 * Handles actions reached through deep links by running use cases with observers. A placement-test
 * link loads the logged-in user and hands the result to the view through a UserLoadedObserver. An
 * exercise notification is marked READ through the send-notification-status use case. Only that
 * second call is registered with addSubscription; the user-loading call's return value is not
 * kept.
 */
package com.pelbeza.android.presentation.deep_link;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.notifications.SendNotificationStatusUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkPresenter extends BasePresenter {
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final SendNotificationStatusUseCase sendNotificationStatusUseCase;
    private final UserLoadedView view;

    /**
     * The null checks run after super(...), so BasePresenter already holds the composite
     * subscription before it is checked. The argument labels match the parameter names, so a
     * failing check names the parameter involved.
     */
    public DeepLinkPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription, SendNotificationStatusUseCase sendNotificationStatusUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase, UserLoadedView view) {
        super(pelbezaCompositeSubscription);
        Intrinsics.checkNotNullParameter(pelbezaCompositeSubscription, "pelbezaCompositeSubscription");
        Intrinsics.checkNotNullParameter(sendNotificationStatusUseCase, "sendNotificationStatusUseCase");
        Intrinsics.checkNotNullParameter(loadLoggedUserUseCase, "loadLoggedUserUseCase");
        Intrinsics.checkNotNullParameter(view, "view");
        this.sendNotificationStatusUseCase = sendNotificationStatusUseCase;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.view = view;
    }

    public final void handlePlacementTestDeepLink() {
        // The argument is a plain BaseInteractionArgument with nothing set, and the loaded user
        // reaches the view only through the UserLoadedObserver.
        this.loadLoggedUserUseCase.execute(new UserLoadedObserver(this.view), new BaseInteractionArgument());
    }

    public final void markExerciseNotificationAsRead(long notificationId) {
        // A bare BaseCompletableObserver is used, so no view method is called on success or
        // failure. The id is passed unchanged together with NotificationStatus.READ.
        addSubscription(this.sendNotificationStatusUseCase.execute(new BaseCompletableObserver(), new SendNotificationStatusUseCase.InteractionArgument(notificationId, NotificationStatus.READ)));
    }
}
