/*
 * Dagger factory for the stateless mapper: create() always returns the one shared factory
 * instance, while get(), provideInstance() and newEnvironmentsHolderApiDomainMapper() each
 * construct a fresh mapper.
 */
package com.pelbeza.android.api.environment.mapper;

import dagger.internal.Factory;

public final class EnvironmentsHolderApiDomainMapper_Factory implements Factory<EnvironmentsHolderApiDomainMapper> {
  /**
   * One instance suffices because the factory holds no providers and no state.
   */
  private static final EnvironmentsHolderApiDomainMapper_Factory INSTANCE = new EnvironmentsHolderApiDomainMapper_Factory();

  @Override
  public EnvironmentsHolderApiDomainMapper get() {
    return provideInstance();
  }

  public static EnvironmentsHolderApiDomainMapper provideInstance() {
    return new EnvironmentsHolderApiDomainMapper();
  }

  public static EnvironmentsHolderApiDomainMapper_Factory create() {
    return INSTANCE;
  }

  public static EnvironmentsHolderApiDomainMapper newEnvironmentsHolderApiDomainMapper() {
    return new EnvironmentsHolderApiDomainMapper();
  }
}
