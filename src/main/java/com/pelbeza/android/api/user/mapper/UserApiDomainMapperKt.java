/*
 * Static helpers that turn subscription and notification fields of the API user model into domain
 * objects; UserApiDomainMapper uses mapNotificationSettings to fill each User.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.user.model.ApiActiveSubscription;
import com.pelbeza.android.api.user.model.ApiUser;
import com.pelbeza.android.common.profile.model.ActiveSubscription;
import com.pelbeza.android.common.profile.model.NotificationSettings;
import com.pelbeza.android.common.profile.model.PaymentProvider;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriod;

public final class UserApiDomainMapperKt {
    public static final ActiveSubscription mapSubscriptionApiToDomain(ApiActiveSubscription subscription) {
        // Both a null subscription and a subscription without an id yield null, so callers must
        // treat null as no active subscription.
        if ((subscription != null ? subscription.getId() : null) == null) {
            return null;
        }
        // next charging time arrives in seconds, the domain model uses milliseconds
        long mNextChargingTime = subscription.getNextChargingTime() * 1000;
        PaymentProvider provider = PaymentProviderApiDomainMapperKt.mapPaymentProviderToDomain(subscription.getMarket());
        return new ActiveSubscription(subscription.getId(), mapSubscriptionPeriod(subscription.getSubscriptionType()), subscription.getPaymentAmount(), subscription.getPaymentCurrency(), mNextChargingTime, subscription.isCancelled(), provider, subscription.isInAppCancellable(), subscription.getCancellationUrl(), subscription.isInFreeTrial());
    }

    /**
     * Delegates to SubscriptionPeriod.fromString, so any handling of unknown or null type strings
     * happens there.
     */
    public static final SubscriptionPeriod mapSubscriptionPeriod(String subscriptionType) {
        return SubscriptionPeriod.fromString(subscriptionType);
    }

    /**
     * Package-private. It passes eight privacy and notification flags in the order the
     * NotificationSettings constructor takes them. The second one is negated because the API
     * reports muting, so a muted user gives false in that slot.
     */
    static final NotificationSettings mapNotificationSettings(ApiUser user) {
        return new NotificationSettings(user.isPrivateMode(), !user.isMuteNotificatons(), user.isAllowCorrectionReceived(), user.isAllowCorrectionAdded(), user.isAllowCorrectionReplies(), user.isAllowFriendRequests(), user.isAllowCorrectionRequests(), user.isAllowStudyPlanNotifications());
    }
}
