/*
 * Dagger factory that hands out new UserEventCategoryApiDomainMapper objects; the factory itself
 * is one shared static instance because it holds no providers.
 */
package com.pelbeza.android.api.course.mapper;

import dagger.internal.Factory;

public final class UserEventCategoryApiDomainMapper_Factory implements Factory<UserEventCategoryApiDomainMapper> {
  private static final UserEventCategoryApiDomainMapper_Factory INSTANCE = new UserEventCategoryApiDomainMapper_Factory();

  @Override
  public UserEventCategoryApiDomainMapper get() {
    return provideInstance();
  }

  public static UserEventCategoryApiDomainMapper provideInstance() {
    return new UserEventCategoryApiDomainMapper();
  }

  public static UserEventCategoryApiDomainMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without the factory, for callers that construct it outside get.
   */
  public static UserEventCategoryApiDomainMapper newUserEventCategoryApiDomainMapper() {
    return new UserEventCategoryApiDomainMapper();
  }
}
