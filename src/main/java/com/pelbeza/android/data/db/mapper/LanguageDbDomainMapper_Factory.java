/*
 * Supplies LanguageDbDomainMapper instances for dagger; each get, provideInstance or
 * newLanguageDbDomainMapper call builds a new mapper.
 */
package com.pelbeza.android.data.db.mapper;

import dagger.internal.Factory;

public final class LanguageDbDomainMapper_Factory implements Factory<LanguageDbDomainMapper> {
  /**
   * The mapper takes no dependencies, so create hands every caller this one shared factory.
   */
  private static final LanguageDbDomainMapper_Factory INSTANCE = new LanguageDbDomainMapper_Factory();

  @Override
  public LanguageDbDomainMapper get() {
    return provideInstance();
  }

  public static LanguageDbDomainMapper provideInstance() {
    return new LanguageDbDomainMapper();
  }

  public static LanguageDbDomainMapper_Factory create() {
    return INSTANCE;
  }

  public static LanguageDbDomainMapper newLanguageDbDomainMapper() {
    return new LanguageDbDomainMapper();
  }
}
