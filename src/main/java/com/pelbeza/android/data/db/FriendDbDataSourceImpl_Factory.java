/*
 * Dagger factory for FriendDbDataSourceImpl. It keeps the FriendsDao provider and, on each get(),
 * asks it for a DAO and wraps that DAO in a new data source. create() makes a new factory per
 * call, and newFriendDbDataSourceImpl builds directly from a given DAO.
 */
package com.pelbeza.android.data.db;

import com.pelbeza.android.database.dao.FriendsDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FriendDbDataSourceImpl_Factory implements Factory<FriendDbDataSourceImpl> {
    private final Provider<FriendsDao> friendsDaoProvider;

    public FriendDbDataSourceImpl_Factory(Provider<FriendsDao> provider) {
        this.friendsDaoProvider = provider;
    }

    @Override
    public final FriendDbDataSourceImpl get() {
        return provideInstance(this.friendsDaoProvider);
    }

    public static FriendDbDataSourceImpl provideInstance(Provider<FriendsDao> provider) {
        return new FriendDbDataSourceImpl(provider.get());
    }

    public static FriendDbDataSourceImpl_Factory create(Provider<FriendsDao> provider) {
        return new FriendDbDataSourceImpl_Factory(provider);
    }

    public static FriendDbDataSourceImpl newFriendDbDataSourceImpl(FriendsDao friendsDao) {
        return new FriendDbDataSourceImpl(friendsDao);
    }
}
