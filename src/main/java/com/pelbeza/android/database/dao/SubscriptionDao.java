/*
 * Declares storage for subscriptions, payment methods and in-app purchases. Each concrete save
 * method checks its list for null, deletes all stored rows of that kind, then inserts the given
 * list, so the new list replaces what was stored.
 */
package com.pelbeza.android.database.dao;

import com.pelbeza.android.database.model.entities.InAppPurchaseEntity;
import com.pelbeza.android.database.model.entities.PaymentMethodEntity;
import com.pelbeza.android.database.model.entities.SubscriptionEntity;

import java.util.List;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionDao {

    public abstract Single<List<SubscriptionEntity>> loadSubscriptions();

    public abstract void deleteSubscriptions();

    public abstract List<InAppPurchaseEntity> loadInAppPurchases();

    public abstract void insertSubscriptions(List<SubscriptionEntity> subscriptions);

    public void saveSubscriptions(List<SubscriptionEntity> subscriptions) {
        // checkNotNull throws on a null list before anything is deleted, so a null argument leaves
        // the stored subscriptions in place.
        Intrinsics.checkNotNull(subscriptions, "subscriptions");
        deleteSubscriptions();
        insertSubscriptions(subscriptions);
    }

    public abstract void insertPaymentMethod(List<PaymentMethodEntity> paymentMethods);

    public abstract Single<List<PaymentMethodEntity>> loadPaymentMethods();

    public abstract void deletePaymentMethods();

    public void savePaymentMethod(List<PaymentMethodEntity> paymentMethods) {
        // Same null guard and delete-then-insert order as saveSubscriptions, applied to payment
        // methods.
        Intrinsics.checkNotNull(paymentMethods, "paymentMethods");
        deletePaymentMethods();
        insertPaymentMethod(paymentMethods);
    }

    public void cleanAndInsert(List<InAppPurchaseEntity> languages) {
        Intrinsics.checkNotNull(languages, "languages");
        // clear runs before insertAll. In the reverse order, the purchases just inserted would be
        // wiped.
        clear();
        insertAll(languages);
    }

    protected abstract void clear();

    protected abstract void insertAll(List<InAppPurchaseEntity> languages);

}
