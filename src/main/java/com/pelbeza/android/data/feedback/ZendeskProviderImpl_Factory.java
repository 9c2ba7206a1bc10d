/*
 * Supplies ZendeskProviderImpl instances for dagger; each get, provideInstance or
 * newZendeskProviderImpl call builds a new provider.
 */
package com.pelbeza.android.data.feedback;

import dagger.internal.Factory;

public final class ZendeskProviderImpl_Factory implements Factory<ZendeskProviderImpl> {
  /**
   * No dependencies are needed, so create returns this one shared factory.
   */
  private static final ZendeskProviderImpl_Factory INSTANCE = new ZendeskProviderImpl_Factory();

  @Override
  public ZendeskProviderImpl get() {
    return provideInstance();
  }

  public static ZendeskProviderImpl provideInstance() {
    return new ZendeskProviderImpl();
  }

  public static ZendeskProviderImpl_Factory create() {
    return INSTANCE;
  }

  public static ZendeskProviderImpl newZendeskProviderImpl() {
    return new ZendeskProviderImpl();
  }
}
