/*
 * Dagger factory for the mapper. create returns one shared factory, and every get or
 * provideInstance call builds a new mapper, so the factory does not share mappers.
 * newUserLoginApiDomainMapper does the same construction without the factory.
 */
package com.pelbeza.android.api.login.mapper;

import dagger.internal.Factory;

public final class UserLoginApiDomainMapper_Factory implements Factory<UserLoginApiDomainMapper> {
  /**
   * Built once when the class loads; the factory holds no state, so every caller of create gets
   * this one instance.
   */
  private static final UserLoginApiDomainMapper_Factory INSTANCE = new UserLoginApiDomainMapper_Factory();

  @Override
  public UserLoginApiDomainMapper get() {
    return provideInstance();
  }

  public static UserLoginApiDomainMapper provideInstance() {
    return new UserLoginApiDomainMapper();
  }

  public static UserLoginApiDomainMapper_Factory create() {
    return INSTANCE;
  }

  public static UserLoginApiDomainMapper newUserLoginApiDomainMapper() {
    return new UserLoginApiDomainMapper();
  }
}
