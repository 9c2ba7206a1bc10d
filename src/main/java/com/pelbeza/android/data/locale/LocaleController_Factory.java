/*
 * Creates LocaleController instances for dagger from a Provider of UserRepository. get and
 * provideInstance resolve the repository on each call, while newLocaleController takes one that is
 * already resolved.
 */
package com.pelbeza.android.data.locale;

import com.pelbeza.android.repository.profile.UserRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LocaleController_Factory implements Factory<LocaleController> {
  /**
   * Kept as a Provider so the repository is fetched only when a controller is requested.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public LocaleController_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocaleController get() {
    return provideInstance(userRepositoryProvider);
  }

  public static LocaleController provideInstance(
      Provider<UserRepository> userRepositoryProvider) {
    return new LocaleController(userRepositoryProvider.get());
  }

  public static LocaleController_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    // Each create call returns a new factory; no controller is cached.
    return new LocaleController_Factory(userRepositoryProvider);
  }

  public static LocaleController newLocaleController(UserRepository userRepository) {
    return new LocaleController(userRepository);
  }
}
