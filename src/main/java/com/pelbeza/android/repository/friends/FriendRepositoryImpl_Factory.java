/*
 * Dagger factory that builds FriendRepositoryImpl from three providers: the API source, the
 * database source and the session preferences. get delegates to provideInstance, which resolves
 * all three providers again on each call, so a new repository is built every time unless the
 * providers hand back cached instances. create only wraps the providers, and
 * newFriendRepositoryImpl takes sources that are already built.
 */
package com.pelbeza.android.repository.friends;

import com.pelbeza.android.repository.friends.data_source.FriendApiDataSource;
import com.pelbeza.android.repository.friends.data_source.FriendDbDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FriendRepositoryImpl_Factory implements Factory<FriendRepositoryImpl> {
    private final Provider<FriendApiDataSource> apiDataSourceProvider;
    private final Provider<FriendDbDataSource> dbDataSourceProvider;
    private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

    /**
     * The providers are stored by position: API, then database, then session preferences.
     * provideInstance and the repository constructor expect that same order.
     */
    public FriendRepositoryImpl_Factory(Provider<FriendApiDataSource> provider, Provider<FriendDbDataSource> provider2, Provider<SessionPreferencesDataSource> provider3) {
        this.apiDataSourceProvider = provider;
        this.dbDataSourceProvider = provider2;
        this.sessionPreferencesDataSourceProvider = provider3;
    }

    @Override // unnamed.ProviderFactory
    public FriendRepositoryImpl get() {
        return provideInstance(this.apiDataSourceProvider, this.dbDataSourceProvider, this.sessionPreferencesDataSourceProvider);
    }

    public static FriendRepositoryImpl provideInstance(Provider<FriendApiDataSource> provider, Provider<FriendDbDataSource> provider2, Provider<SessionPreferencesDataSource> provider3) {
        // The repository constructor null-checks each resolved value, so a provider that returns
        // null makes this call throw.
        return new FriendRepositoryImpl(provider.get(), provider2.get(), provider3.get());
    }

    public static FriendRepositoryImpl_Factory create(Provider<FriendApiDataSource> provider, Provider<FriendDbDataSource> provider2, Provider<SessionPreferencesDataSource> provider3) {
        return new FriendRepositoryImpl_Factory(provider, provider2, provider3);
    }

    /**
     * Skips the providers entirely; the constructor's null checks still apply.
     */
    public static FriendRepositoryImpl newFriendRepositoryImpl(FriendApiDataSource friendApiDataSource, FriendDbDataSource friendDbDataSource, SessionPreferencesDataSource sessionPreferencesDataSource) {
        return new FriendRepositoryImpl(friendApiDataSource, friendDbDataSource, sessionPreferencesDataSource);
    }
}
