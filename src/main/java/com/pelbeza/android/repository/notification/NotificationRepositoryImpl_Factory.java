/*
 * Builds NotificationRepositoryImpl instances from four javax.inject Providers: the user database
 * source, the user API source, the session preferences source and the user repository. It
 * implements Dagger's Factory. get() asks every provider for a value on each call and constructs a
 * new repository each time. create() only wraps the providers, and newNotificationRepositoryImpl()
 * builds directly from ready instances.
 */
package com.pelbeza.android.repository.notification;

import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;
import com.pelbeza.android.repository.profile.data_source.UserDbDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements
        Factory<NotificationRepositoryImpl> {
  /**
   * The providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<UserDbDataSource> userDbDataSourceProvider;

  private final Provider<UserApiDataSource> userApiDataSourceProvider;

  private final Provider<SessionPreferencesDataSource>
      sessionPreferencesDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<UserDbDataSource> userDbDataSourceProvider,
      Provider<UserApiDataSource> userApiDataSourceProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userDbDataSourceProvider = userDbDataSourceProvider;
    this.userApiDataSourceProvider = userApiDataSourceProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call produces a separate NotificationRepositoryImpl. The dependencies are shared only if
   * the providers themselves hand back the same objects.
   */
  @Override
  public NotificationRepositoryImpl get() {
    return provideInstance(userDbDataSourceProvider, userApiDataSourceProvider, sessionPreferencesDataSourceProvider, userRepositoryProvider);
  }

  /**
   * Resolves the four providers in constructor order and passes the values straight to the
   * repository constructor.
   */
  public static NotificationRepositoryImpl provideInstance(
      Provider<UserDbDataSource> userDbDataSourceProvider,
      Provider<UserApiDataSource> userApiDataSourceProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationRepositoryImpl(userDbDataSourceProvider.get(), userApiDataSourceProvider.get(), sessionPreferencesDataSourceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static NotificationRepositoryImpl_Factory create(
      Provider<UserDbDataSource> userDbDataSourceProvider,
      Provider<UserApiDataSource> userApiDataSourceProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NotificationRepositoryImpl_Factory(userDbDataSourceProvider, userApiDataSourceProvider, sessionPreferencesDataSourceProvider, userRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies.
   */
  public static NotificationRepositoryImpl newNotificationRepositoryImpl(
      UserDbDataSource userDbDataSource, UserApiDataSource userApiDataSource,
      SessionPreferencesDataSource sessionPreferencesDataSource,
      UserRepository userRepository) {
    return new NotificationRepositoryImpl(userDbDataSource, userApiDataSource, sessionPreferencesDataSource, userRepository);
  }
}
