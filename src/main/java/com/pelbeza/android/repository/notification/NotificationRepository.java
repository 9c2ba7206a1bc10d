/*
 * Declares paged notification loading, an unread counter, settings and status updates, and
 * clearing of locally held notifications. Most operations are RxJava Observables or Completables,
 * so their work runs on subscription. wipeNotifications is a plain synchronous call.
 */
package com.pelbeza.android.repository.notification;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.profile.model.NotificationSettings;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface NotificationRepository {

    /**
     * Pages are counted from zero: in NotificationRepositoryImpl, page 0 is the only page that
     * reads from or writes to the local cache.
     */
    Observable<List<Notification>> loadNotifications(int page, int limitPerPage, Language userLanguage, boolean shouldGetAllNotifications);

    Observable<Integer> loadNotificationsCounter(Language userLanguage, boolean shouldGetAllNotifications);

    Completable updateNotificationSettings(NotificationSettings notificationSettings);

    Completable sendNotificationStatus(long notificationId, NotificationStatus status);

    void wipeNotifications();

    Completable sendSeenAllNotifications(long notificationId, NotificationStatus status);
}
