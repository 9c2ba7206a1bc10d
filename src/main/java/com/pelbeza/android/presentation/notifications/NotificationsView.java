/*
 * Screen contract for the notifications tab, used by NotificationsPresenter and its observers. It
 * covers the account-hold and merchandising banners, the loading view and loading flag, the
 * notification list, load errors, the menu refresh and the received subscription status.
 */
package com.pelbeza.android.presentation.notifications;

import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;

import java.util.List;

public interface NotificationsView {
    void hideAccountHoldBanner();

    void hideLoadingView();

    void hideMerchandisingBanner();

    void onUserAndSubscriptionLoaded(LoadSubscriptionStatusUseCase.UserSubscriptionStatus userSubscriptionStatus);

    void setIsLoadingNotifications(boolean isLoading);

    void showAccountHoldBanner(LoadSubscriptionStatusUseCase.UserSubscriptionStatus userSubscriptionStatus);

    void showErrorLoadingNotifications();

    void showLoadingView();

    void showMerchandisingBanner();

    void showNotifications(List<Notification> list);

    void updateMenuOptions();
}
