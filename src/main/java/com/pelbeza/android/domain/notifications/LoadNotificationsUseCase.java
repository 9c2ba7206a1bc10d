/*
 * Builds one page of the notification list. For each logged-in user emitted by the user
 * repository, it loads a page of 50 notifications. On page 0 it prepends a discount notification
 * for non-premium users when the discount A/B test is on, then drops empty lists. On error, page 0
 * falls back to a single placeholder notification and later pages end with nothing. The A/B test
 * supplies the discount amount, the string resolver the message texts and the clock the timestamp.
 */
package com.pelbeza.android.domain.notifications;

import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.notifications.DiscountNotification;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.notifications.NotificationType;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.purchase.DiscountValue;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain.StringResolver;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.notification.NotificationRepository;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.time.Clock;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Maybe;
import io.reactivex.functions.Predicate;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class LoadNotificationsUseCase extends ObservableUseCase<List<Notification>, LoadNotificationsUseCase.InteractionArgument> {
    /**
     * This is the page size exposed to callers; the repository request passes the same value, 50,
     * as a literal.
     */
    public static final int ITEMS_PER_PAGE = 50;
    private final Clock clock;
    private final DiscountAbTest discountAbTest;
    private final NotificationRepository notificationRepository;
    private final StringResolver stringResolver;
    private final UserRepository userRepository;

    public LoadNotificationsUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository, DiscountAbTest discountAbTest, StringResolver stringResolver, Clock clock, NotificationRepository notificationRepository) {
        super(postExecutionThread);
        this.userRepository = userRepository;
        this.discountAbTest = discountAbTest;
        this.stringResolver = stringResolver;
        this.clock = clock;
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Observable<List<Notification>> buildUseCaseObservable(LoadNotificationsUseCase.InteractionArgument argument) {
        // flatMap starts one page load per user emission and merges the results, so a user
        // observable that emits more than once produces more than one list.
        return this.userRepository.loadLoggedUserObservable().flatMap(user -> loadPageNotifications(argument, user));
    }

    private Observable loadPageNotifications(LoadNotificationsUseCase.InteractionArgument argument, User loggedUser) throws Exception {
        // Order matters. The discount is added before the filter, so a non-premium user on page 0
        // with the discount on never has the page dropped. For example, an empty repository list
        // becomes a list holding just the discount, while a premium user's empty list is filtered
        // out and the observable completes without emitting. onErrorResumeNext comes last, so
        // errors from the map step also switch to the fallback. The fallback observable is created
        // when this chain is assembled, but it is only subscribed on error.
        return this.notificationRepository.loadNotifications(argument.getPageNumber(), 50, argument.getInterfaceLanguage(), argument.shouldIncludeVoiceNotifications())
                .map(notifications -> addDiscountNotificationIfNeeded(argument, loggedUser, notifications))
                .filter((Predicate<List>) CollectionUtils::isNotEmpty)
                .onErrorResumeNext(emptyNotificationFallback(argument.getPageNumber()));
    }

    private List addDiscountNotificationIfNeeded(LoadNotificationsUseCase.InteractionArgument argument, User loggedUser, List notifications) throws Exception {
        // Premium status comes from the user handed down by flatMap, not from a fresh load.
        return insertDiscountNotification(notifications, argument.getPageNumber(), loggedUser.isPremium());
    }

    /**
     * The list is mutated in place and the same instance is returned. For example, page 0,
     * discount on, free user and three loaded items give four items with the discount first.
     */
    private List<Notification> insertDiscountNotification(List<Notification> notifications, int pageToLoad, boolean isPremiumUser) {
        if ((pageToLoad == 0) && isDiscountEnabled()) {
            if (!isPremiumUser) {
                // The discount is inserted at index 0 so it heads the list. The list must accept
                // add; otherwise the resulting exception is routed to onErrorResumeNext.
                notifications.add(0, createDiscountNotification());
            }
        }
        return notifications;
    }

    private Notification createDiscountNotification() {
        DiscountValue discountValue = this.discountAbTest.getDiscountValue();
        // The timestamp is taken in seconds from the clock when the notification is created, and
        // the message is resolved from the discount amount.
        return new DiscountNotification(this.stringResolver.getDiscountNotificationMessage(discountValue.getAmount()), discountValue, this.clock.currentTimeSeconds());
    }

    // Only the first page falls back to a placeholder notification; other pages end empty
    private Observable<List<Notification>> emptyNotificationFallback(int pageToLoad) {
        if (pageToLoad != 0) {
            return Observable.empty();
        }
        // toList gathers one placeholder per user emission and emits only when the user observable
        // completes. For example, one user followed by completion yields a single-item list.
        return this.userRepository.loadLoggedUserObservable().map(user -> createEmptyNotification(user)).toList().toObservable();
    }

    private Notification createEmptyNotification(User loggedUser) throws Exception {
        // The placeholder is built with -1 for both numeric ids, an empty string, READ status,
        // FAKE type and zeros, with the message resolved from the user's name.
        return new Notification(-1, this.stringResolver.getEmptyNotficationMessage(loggedUser.getName()), -1, "", NotificationStatus.READ, NotificationType.FAKE, 0, 0, 0);
    }

    private boolean isDiscountEnabled() {
        // The flag is read on each call, so it reflects the A/B test when a page-0 list arrives,
        // not when the use case was built.
        return this.discountAbTest.isDiscountOn();
    }

    public static class InteractionArgument extends BaseInteractionArgument {
            private final boolean includeVoiceNotifications;
            private final Language mInterfaceLanguage;
            /**
             * Page number 0 is the only page that gets the discount insertion and the placeholder
             * fallback.
             */
            private int pageNumber;

            public InteractionArgument(int pageNumber, Language interfaceLanguage, boolean includeVoiceNotifications) {
                this.pageNumber = pageNumber;
                this.mInterfaceLanguage = interfaceLanguage;
                this.includeVoiceNotifications = includeVoiceNotifications;
            }

            public int getPageNumber() {
                return this.pageNumber;
            }

            public Language getInterfaceLanguage() {
                return this.mInterfaceLanguage;
            }

            public boolean shouldIncludeVoiceNotifications() {
                return this.includeVoiceNotifications;
            }
        }
}
