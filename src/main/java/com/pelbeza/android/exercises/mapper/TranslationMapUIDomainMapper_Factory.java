/*
 * Supplies TranslationMapUIDomainMapper instances, which need no dependencies. create always
 * returns the one shared factory, yet get still builds a new mapper on every call.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;

public final class TranslationMapUIDomainMapper_Factory implements Factory<TranslationMapUIDomainMapper> {
  /**
   * The factory holds no state, so a single instance serves every caller.
   */
  private static final TranslationMapUIDomainMapper_Factory INSTANCE = new TranslationMapUIDomainMapper_Factory();

  @Override
  public TranslationMapUIDomainMapper get() {
    return provideInstance();
  }

  public static TranslationMapUIDomainMapper provideInstance() {
    return new TranslationMapUIDomainMapper();
  }

  public static TranslationMapUIDomainMapper_Factory create() {
    return INSTANCE;
  }

  public static TranslationMapUIDomainMapper newTranslationMapUIDomainMapper() {
    return new TranslationMapUIDomainMapper();
  }
}
