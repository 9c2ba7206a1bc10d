/*
 * Dagger Factory for UserDbDataSource. get passes the module and implementation provider to
 * provideInstance, which fetches an implementation and calls proxyUserDbDataSource. There the
 * module returns it as the interface and checkNotNull rejects a null. The factory holds no
 * instance, so sharing across get calls is decided by the implementation provider.
 */
package com.pelbeza.android.data;

import com.pelbeza.android.data.db.UserDbDataSourceImpl;
import com.pelbeza.android.repository.profile.data_source.UserDbDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDbModule_UserDbDataSourceFactory implements Factory<UserDbDataSource> {

    private final UserDbModule module;

    private final Provider<UserDbDataSourceImpl> implProvider;

    public UserDbModule_UserDbDataSourceFactory(UserDbModule userDbModule, Provider<UserDbDataSourceImpl> implProvider) {
        this.module = userDbModule;
        this.implProvider = implProvider;
    }

    @Override
    public UserDbDataSource get() {
        return provideInstance(this.module, this.implProvider);
    }

    public static UserDbDataSource provideInstance(UserDbModule userDbModule, Provider<UserDbDataSourceImpl> provider) {
        return proxyUserDbDataSource(userDbModule, provider.get());
    }

    public static UserDbModule_UserDbDataSourceFactory create(UserDbModule userDbModule, Provider<UserDbDataSourceImpl> provider) {
        return new UserDbModule_UserDbDataSourceFactory(userDbModule, provider);
    }

    /**
     * The module returns its argument unchanged, so the result is the provider's own object; a
     * null argument fails first, inside the module's parameter check.
     */
    public static UserDbDataSource proxyUserDbDataSource(UserDbModule userDbModule, UserDbDataSourceImpl userDbDataSourceImpl) {
        UserDbDataSource userDbDataSource = userDbModule.userDbDataSource(userDbDataSourceImpl);
        Preconditions.checkNotNull(userDbDataSource, "Cannot return null from a non-@Nullable @Provides method");
        return userDbDataSource;
    }
}
