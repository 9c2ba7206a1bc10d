package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.SubscriptionDao;
import com.pelbeza.android.database.mapper.SubscriptionDbDomainMapper;
import com.pelbeza.android.repository.purchase.data_source.DbSubscriptionsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomModule_ProvideDbSubscriptionsDataSourceFactory implements Factory<DbSubscriptionsDataSource> {
    private final RoomModule module;
    private final Provider<SubscriptionDao> subscriptionDaoProvider;
    private final Provider<SubscriptionDbDomainMapper> subscriptionDbDomainMapperProvider;

    public RoomModule_ProvideDbSubscriptionsDataSourceFactory(RoomModule module, Provider<SubscriptionDao> provider, Provider<SubscriptionDbDomainMapper> provider2) {
        this.module = module;
        this.subscriptionDaoProvider = provider;
        this.subscriptionDbDomainMapperProvider = provider2;
    }

    @Override
    public DbSubscriptionsDataSource get() {
        return provideInstance(this.module, this.subscriptionDaoProvider, this.subscriptionDbDomainMapperProvider);
    }

    public static DbSubscriptionsDataSource provideInstance(RoomModule module, Provider<SubscriptionDao> provider, Provider<SubscriptionDbDomainMapper> provider2) {
        // Java evaluates arguments left to right, so the DAO provider is asked before the mapper
        // provider.
        return proxyProvideDbSubscriptionsDataSource(module, provider.get(), provider2.get());
    }

    public static RoomModule_ProvideDbSubscriptionsDataSourceFactory create(RoomModule module, Provider<SubscriptionDao> provider, Provider<SubscriptionDbDomainMapper> provider2) {
        return new RoomModule_ProvideDbSubscriptionsDataSourceFactory(module, provider, provider2);
    }

    public static DbSubscriptionsDataSource proxyProvideDbSubscriptionsDataSource(RoomModule instance, SubscriptionDao subscriptionDao, SubscriptionDbDomainMapper subscriptionDbDomainMapper) {
        // A null from the module becomes a NullPointerException with this message, so no consumer
        // receives a null data source.
        return Preconditions.checkNotNull(instance.provideDbSubscriptionsDataSource(subscriptionDao, subscriptionDbDomainMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
