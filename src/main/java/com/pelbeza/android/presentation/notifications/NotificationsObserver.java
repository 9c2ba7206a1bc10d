/*
 * Receives loaded notifications for the notifications screen, sorts and shows them, then asks the
 * presenter to mark them seen. It also ends the loading flag and the idling-resource count that
 * refreshNotifications started, on either completion or error.
 */
package com.pelbeza.android.presentation.notifications;

import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;

import java.util.Collections;
import java.util.List;

public class NotificationsObserver extends BaseObservableObserver<List<Notification>> {
    private final NotificationsPresenter presenter;
    private final NotificationsView view;
    private final IdlingResourceHolder idlingResourceHolder;

    public NotificationsObserver(NotificationsPresenter presenter, NotificationsView view,
                                 IdlingResourceHolder idlingResourceHolder) {
        this.presenter = presenter;
        this.view = view;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    @Override
    public void onComplete() {
        // Completion and error each decrement once, balancing the increment in
        // refreshNotifications. Only the error path also hides the loading view; on success onNext
        // hides it.
        this.idlingResourceHolder.decrement("Refreshing notifications finished");
        this.view.setIsLoadingNotifications(false);
    }

    @Override
    public void onNext(List<Notification> pagedNotifications) {
        // Sorts in place by Notification's natural ordering, so the emitted list itself is
        // reordered before it is displayed.
        Collections.sort(pagedNotifications);
        this.view.showNotifications(pagedNotifications);
        this.view.hideLoadingView();
        this.presenter.updateLastSeenNotification(pagedNotifications);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        this.view.showErrorLoadingNotifications();
        this.view.hideLoadingView();
        this.idlingResourceHolder.decrement("Refreshing notifications finished");
        this.view.setIsLoadingNotifications(false);
    }
}
