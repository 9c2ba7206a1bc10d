/*
 * Supplies UserDbDataSourceImpl instances through Dagger's Factory interface, holding one
 * javax.inject Provider for each of the seven constructor dependencies. The create method wraps
 * the providers in a factory, and each get call asks every provider for a value at that moment and
 * builds a new instance from them. The newUserDbDataSourceImpl method skips providers and builds
 * directly from ready dependencies. Arguments pass through in the constructor's parameter order,
 * so a change to that constructor needs the matching change in all three builders here.
 */
package com.pelbeza.android.data.db;

import com.pelbeza.android.data.purchase.PurchaseDbDomainMapper;
import com.pelbeza.android.database.dao.NotificationDao;
import com.pelbeza.android.database.dao.PlacementTestDao;
import com.pelbeza.android.database.dao.SubscriptionDao;
import com.pelbeza.android.database.dao.UserDao;
import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.pelbeza.android.database.mapper.NotificationDbDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserDbDataSourceImpl_Factory implements Factory<UserDbDataSourceImpl> {

    /**
     * Each provider is kept rather than its value, so dependencies are fetched on every get and
     * not at factory creation.
     */
    private final Provider<PurchaseDbDomainMapper> purchaseDbDomainMapperProvider;
    private final Provider<UserDao> userDaoProvider;
    private final Provider<NotificationDao> notificationDaoProvider;
    private final Provider<SubscriptionDao> subscriptionDaoProvider;
    private final Provider<NotificationDbDomainMapper> notificationDbDomainMapperProvider;
    private final Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider;
    private final Provider<PlacementTestDao> placementTestDaoProvider;

    public UserDbDataSourceImpl_Factory(
        final Provider<PurchaseDbDomainMapper> purchaseDbDomainMapperProvider,
        final Provider<UserDao> userDaoProvider,
        final Provider<NotificationDao> notificationDaoProvider,
        final Provider<SubscriptionDao> subscriptionDaoProvider,
        final Provider<NotificationDbDomainMapper> notificationDbDomainMapperProvider,
        final Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider,
        final Provider<PlacementTestDao> placementTestDaoProvider) {
        this.purchaseDbDomainMapperProvider = purchaseDbDomainMapperProvider;
        this.userDaoProvider = userDaoProvider;
        this.notificationDaoProvider = notificationDaoProvider;
        this.subscriptionDaoProvider = subscriptionDaoProvider;
        this.notificationDbDomainMapperProvider = notificationDbDomainMapperProvider;
        this.dbEntitiesDataSourceProvider = dbEntitiesDataSourceProvider;
        this.placementTestDaoProvider = placementTestDaoProvider;
    }

    /**
     * Returns a new instance on each call; any reuse of instances is left to whatever holds this
     * factory.
     */
    @Override
    public UserDbDataSourceImpl get() {
        return provideInstance(
            purchaseDbDomainMapperProvider, 
            userDaoProvider, 
            notificationDaoProvider, 
            subscriptionDaoProvider, 
            notificationDbDomainMapperProvider, 
            dbEntitiesDataSourceProvider, 
            placementTestDaoProvider);
    }

    /**
     * Calls each provider once, in constructor parameter order, and passes the results straight
     * into the constructor.
     */
    public static UserDbDataSourceImpl provideInstance(
        final Provider<PurchaseDbDomainMapper> purchaseDbDomainMapperProvider,
        final Provider<UserDao> userDaoProvider,
        final Provider<NotificationDao> notificationDaoProvider,
        final Provider<SubscriptionDao> subscriptionDaoProvider,
        final Provider<NotificationDbDomainMapper> notificationDbDomainMapperProvider,
        final Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider,
        final Provider<PlacementTestDao> placementTestDaoProvider) {
        return new UserDbDataSourceImpl(
                purchaseDbDomainMapperProvider.get(),
                userDaoProvider.get(),
                notificationDaoProvider.get(),
                subscriptionDaoProvider.get(),
                notificationDbDomainMapperProvider.get(),
                dbEntitiesDataSourceProvider.get(),
                placementTestDaoProvider.get());
    }

    /**
     * Only stores the providers; no provider is called until get runs.
     */
    public static UserDbDataSourceImpl_Factory create(
        final Provider<PurchaseDbDomainMapper> purchaseDbDomainMapperProvider,
        final Provider<UserDao> userDaoProvider,
        final Provider<NotificationDao> notificationDaoProvider,
        final Provider<SubscriptionDao> subscriptionDaoProvider,
        final Provider<NotificationDbDomainMapper> notificationDbDomainMapperProvider,
        final Provider<DbEntitiesDataSource> dbEntitiesDataSourceProvider,
        final Provider<PlacementTestDao> placementTestDaoProvider) {
        return new UserDbDataSourceImpl_Factory(
                purchaseDbDomainMapperProvider,
                userDaoProvider,
                notificationDaoProvider,
                subscriptionDaoProvider,
                notificationDbDomainMapperProvider,
                dbEntitiesDataSourceProvider,
                placementTestDaoProvider);
    }

    /**
     * Takes already built dependencies, for callers that hold instances instead of providers, and
     * forwards them in the same order as provideInstance.
     */
    public static UserDbDataSourceImpl newUserDbDataSourceImpl(
        final PurchaseDbDomainMapper purchaseDbDomainMapper,
      final UserDao userDao, final NotificationDao notificationDao,
      final SubscriptionDao subscriptionDao,
      final NotificationDbDomainMapper notificationDbDomainMapper,
      final DbEntitiesDataSource dbEntitiesDataSource,
      final PlacementTestDao placementTestDao) {
        return new UserDbDataSourceImpl(
                purchaseDbDomainMapper,
                userDao,
                notificationDao,
                subscriptionDao,
                notificationDbDomainMapper,
                dbEntitiesDataSource,
                placementTestDao);
    }
}
