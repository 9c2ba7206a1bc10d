/*
 * Watches a notification-settings update that yields no value, keeps an idling-resource counter
 * balanced and recovers the screen on failure. A completable ends in exactly one of onComplete or
 * onError, and both decrement with the same label, so the counter drops once per update.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;

public class UpdateNotificationObserver extends BaseCompletableObserver {
    private final EditUserProfileNotificationView notificationView;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final IdlingResourceHolder idlingResourceHolder;

    public UpdateNotificationObserver(EditUserProfileNotificationView notificationView, LoadLoggedUserUseCase loadLoggedUserUseCase, IdlingResourceHolder idlingResourceHolder) {
        this.notificationView = notificationView;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    @Override
    public void onComplete() {
        this.idlingResourceHolder.decrement("Notifications update finished");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.idlingResourceHolder.decrement("Notifications update finished");
        this.notificationView.showErrorUpdatingUser();
        // After the error message, the logged-in user is loaded again into a fresh notifications
        // observer bound to the same view, so the view is handed the reloaded user after the
        // failed update.
        this.loadLoggedUserUseCase.execute(new EditUserProfileNotificationsObserver(this.notificationView), new BaseInteractionArgument());
    }
}
