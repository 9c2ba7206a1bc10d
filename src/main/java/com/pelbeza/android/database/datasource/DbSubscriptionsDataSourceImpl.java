/*
 * Database-backed store for subscription info. Reads go through SubscriptionDao as two Singles,
 * products and payment methods, which are mapped to domain types and zipped into one
 * SubscriptionsInfo emitted as an Observable. saveSubscriptions maps the domain lists back to row
 * types and writes products before payment methods. clearSubscriptions deletes both kinds of rows
 * in that same order.
 */
package com.pelbeza.android.database.datasource;

import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;
import com.pelbeza.android.database.dao.SubscriptionDao;
import com.pelbeza.android.database.mapper.PaymentMethodMapperKt;
import com.pelbeza.android.database.mapper.SubscriptionDbDomainMapper;
import com.pelbeza.android.repository.purchase.data_source.DbSubscriptionsDataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;

public final class DbSubscriptionsDataSourceImpl implements DbSubscriptionsDataSource {
    private final SubscriptionDao subscriptionDao;
    /**
     * Package-visible because DbSubscriptionsDataSourceImpl$loadProducts$1 reads this field
     * directly through its reference to this instance; making it private would break that class.
     */
    final SubscriptionDbDomainMapper subscriptionDbDomainMapper;

    @Override
    public Observable<SubscriptionsInfo> loadSubscriptions() {
        // zip emits one SubscriptionsInfo only after both Singles succeed; if either fails, the
        // combined Single fails and no partial info is emitted.
        Single zip = Single.zip(loadPaymentMethods(), loadProducts(),
                new DbSubscriptionsDataSourceImpl$sam$io_reactivex_functions_BiFunction$0(DbSubscriptionsDataSourceImpl$loadSubscriptions$1.INSTANCE));
        // The Observable emits at most one SubscriptionsInfo, then completes or fails.
        Observable toObservable = zip.toObservable();
        return toObservable;
    }

    public DbSubscriptionsDataSourceImpl(SubscriptionDao subscriptionDao, SubscriptionDbDomainMapper subscriptionDbDomainMapper) {
        this.subscriptionDao = subscriptionDao;
        this.subscriptionDbDomainMapper = subscriptionDbDomainMapper;
    }

    private final Single<List<Product>> loadProducts() {
        Single map = this.subscriptionDao.loadSubscriptions().map(new DbSubscriptionsDataSourceImpl$loadProducts$1(this));
        return map;
    }

    private final Single<List<PaymentMethodInfo>> loadPaymentMethods() {
        Single map = this.subscriptionDao.loadPaymentMethods().map(DbSubscriptionsDataSourceImpl$loadPaymentMethods$1.INSTANCE);
        return map;
    }

    @Override
    public void saveSubscriptions(SubscriptionsInfo info) {
        Iterable subscriptions = info.getSubscriptions();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
        for (Object item : subscriptions) {
            destination.add(this.subscriptionDbDomainMapper.upperToLowerLayer((Product) item));
        }
        List dbSubscriptions = (List) destination;
        Iterable paymentMethodInfos = info.getPaymentMethodInfos();
        Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(paymentMethodInfos, 10));
        for (Object item2 : paymentMethodInfos) {
            destination2.add(PaymentMethodMapperKt.toEntity((PaymentMethodInfo) item2));
        }
        List paymentMethods = (List) destination2;
        // Both lists are fully mapped before either write, so an exception while mapping happens
        // before anything is written.
        this.subscriptionDao.saveSubscriptions(dbSubscriptions);
        this.subscriptionDao.savePaymentMethod(paymentMethods);
    }

    @Override
    public void clearSubscriptions() {
        // Products are deleted first, then payment methods, the same order in which
        // saveSubscriptions writes them.
        this.subscriptionDao.deleteSubscriptions();
        this.subscriptionDao.deletePaymentMethods();
    }
}
