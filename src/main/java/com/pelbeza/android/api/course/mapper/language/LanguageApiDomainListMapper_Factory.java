/*
 * Dagger factory for LanguageApiDomainListMapper, which needs no dependencies, so one shared
 * factory serves every request while each get call builds a new mapper.
 */
package com.pelbeza.android.api.course.mapper.language;

import dagger.internal.Factory;

public final class LanguageApiDomainListMapper_Factory implements Factory<LanguageApiDomainListMapper> {
  /**
   * Returned by every create() call; the factory holds no state of its own.
   */
  private static final LanguageApiDomainListMapper_Factory INSTANCE = new LanguageApiDomainListMapper_Factory();

  @Override
  public LanguageApiDomainListMapper get() {
    return provideInstance();
  }

  public static LanguageApiDomainListMapper provideInstance() {
    return new LanguageApiDomainListMapper();
  }

  public static LanguageApiDomainListMapper_Factory create() {
    return INSTANCE;
  }

  public static LanguageApiDomainListMapper newLanguageApiDomainListMapper() {
    return new LanguageApiDomainListMapper();
  }
}
