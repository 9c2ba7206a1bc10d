/*
 * Hands each emitted unseen notification count to the first page presenter to save. Error and
 * completion handling come from the base observer.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.domain.BaseObservableObserver;

public class FirstPageNotificationCounterObserver extends BaseObservableObserver<Integer> {

    private final FirstPagePresenter presenter;

    public FirstPageNotificationCounterObserver(FirstPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Integer notificationCounter) {
        presenter.saveUnseenNotification(notificationCounter);
    }
}
