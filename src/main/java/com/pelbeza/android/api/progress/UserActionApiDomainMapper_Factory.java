/*
 * One stateless factory is shared through create, while its get still builds a new
 * UserActionApiDomainMapper on every call.
 */
package com.pelbeza.android.api.progress;

import dagger.internal.Factory;

/**
 * Each get() builds a new UserActionApiDomainMapper.
 */
public final class UserActionApiDomainMapper_Factory implements Factory<UserActionApiDomainMapper> {
  private static final UserActionApiDomainMapper_Factory INSTANCE = new UserActionApiDomainMapper_Factory();

  @Override
  public UserActionApiDomainMapper get() {
    return new UserActionApiDomainMapper();
  }

  public static UserActionApiDomainMapper_Factory create() {
    return INSTANCE;
  }
}
