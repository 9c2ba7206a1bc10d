/*
 * Loads and updates notifications by combining the remote user API with a notification cache in
 * the user database. For the first page it emits the cached list, when that list is not empty,
 * ahead of the API result, and it writes each API result back into the cache. Later pages come
 * only from the API. A status change goes to the API first and is then applied locally. A settings
 * change is followed by a refresh of the logged user through UserRepository.
 */
package com.pelbeza.android.repository.notification;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.profile.model.NotificationSettings;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;
import com.pelbeza.android.repository.profile.data_source.UserDbDataSource;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

public class NotificationRepositoryImpl implements NotificationRepository {

    private final UserDbDataSource userDbDataSource;
    private final UserApiDataSource userApiDataSource;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final UserRepository userRepository;

    public NotificationRepositoryImpl(UserDbDataSource userDbDataSource, UserApiDataSource userApiDataSource, SessionPreferencesDataSource sessionPreferencesDataSource, UserRepository userRepository) {
        this.userDbDataSource = userDbDataSource;
        this.userApiDataSource = userApiDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.userRepository = userRepository;
    }

    @Override
    public void wipeNotifications() {
        // Clears only the local cache; nothing is sent to the API.
        userDbDataSource.deleteAllNotifications();
    }

    @Override
    public Observable<List<Notification>> loadNotifications(final int page, int limitPerPage, Language userLanguage, boolean shouldGetAllNotifications) {
        // API errors are turned into an empty stream so that a cached first page can still be
        // shown. The error only surfaces through switchIfEmpty below, when neither source emitted
        // anything.
        Observable<List<Notification>> apiObservable = userApiDataSource.loadNotifications(page, limitPerPage, userLanguage, shouldGetAllNotifications)
                .doOnNext(cacheNotifications(page))
                .onErrorResumeNext(Observable.<List<Notification>>empty());

        // An empty cached list is flattened into a stream with no items instead of an empty list,
        // so that switchIfEmpty can tell that the cache had nothing.
        Observable<List<Notification>> dbObservable = userDbDataSource.loadNotifications()
                .flatMapObservable(notifications -> emptyListToObservable(notifications));

        // Cached notifications are only used for the first page
        return Observable.concat(isFirstPage(page) ? dbObservable : Observable.<List<Notification>>empty(), apiObservable)
                .switchIfEmpty(Observable.<List<Notification>>error(new RuntimeException("Api and db failed !!!")));
    }

    /**
     * Builds the side effect run on each API list. Only page 0 overwrites the cache, so later
     * pages never replace the first-page entries. The database write is subscribed on its own and
     * is not awaited, so the list continues downstream whatever the write's outcome.
     */
    private Consumer<List<Notification>> cacheNotifications(final int page) {
        return notifications -> {
            if (isFirstPage(page)) {
                updateNotificationsInDb(notifications).subscribe();
            }
        };
    }

    /**
     * Maps an empty list to a stream that completes without items, and any other list to a single
     * emission.
     */
    private static ObservableSource<List<Notification>> emptyListToObservable(List<Notification> notifications) throws Exception {
        if (notifications.isEmpty()) {
            return Observable.empty();
        }
        return Observable.just(notifications);
    }

    @Override
    public Observable<Integer> loadNotificationsCounter(Language userLanguage, boolean shouldGetAllNotifications) {
        // The counter comes only from the API; there is no cached fallback.
        return userApiDataSource.loadNotificationCounter(userLanguage, shouldGetAllNotifications);
    }

    @Override
    public Completable updateNotificationSettings(NotificationSettings notificationSettings) {
        // The logged user id is read from session preferences when this Completable is built, not
        // when it is subscribed.
        return userApiDataSource.updateNotificationSettings(sessionPreferencesDataSource.getLoggedUserId(), notificationSettings)
                .andThen(Completable.fromCallable(() -> refreshLoggedUser()));
    }

    private User refreshLoggedUser() throws Exception {
        return userRepository.updateLoggedUser();
    }

    @Override
    public Completable sendNotificationStatus(long notificationId, NotificationStatus notificationStatus) {
        // The local status changes only after the API accepts it, so an API error leaves the cache
        // untouched.
        return userApiDataSource.sendNotificationStatus(notificationId, notificationStatus)
                .andThen(updateNotificationInDb(notificationId, notificationStatus));
    }

    @Override
    public Completable sendSeenAllNotifications(long notificationId, NotificationStatus notificationStatus) {
        // The data source takes the status before the id, the reverse of this method's order. No
        // local cache update follows.
        return userApiDataSource.sendSeenAllNotifications(notificationStatus, notificationId);
    }

    private Completable updateNotificationsInDb(List<Notification> notifications) {
        return userDbDataSource.updateNotifications(notifications);
    }

    private Completable updateNotificationInDb(long notificationId, NotificationStatus status) {
        return userDbDataSource.updateNotification(notificationId, status);
    }

    /**
     * Pages are zero-based, so only page 0 counts as first.
     */
    private boolean isFirstPage(int page) {
        return page == 0;
    }
}
