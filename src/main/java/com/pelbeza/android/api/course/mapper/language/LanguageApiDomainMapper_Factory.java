/*
 * Dagger factory for LanguageApiDomainMapper with no dependencies: create returns one shared
 * static factory, and get, provideInstance and newLanguageApiDomainMapper each build a fresh
 * mapper.
 */
package com.pelbeza.android.api.course.mapper.language;

import dagger.internal.Factory;

public final class LanguageApiDomainMapper_Factory implements Factory<LanguageApiDomainMapper> {
  private static final LanguageApiDomainMapper_Factory INSTANCE = new LanguageApiDomainMapper_Factory();

  @Override
  public LanguageApiDomainMapper get() {
    // get delegates to provideInstance, so both paths construct the mapper the same way.
    return provideInstance();
  }

  public static LanguageApiDomainMapper provideInstance() {
    return new LanguageApiDomainMapper();
  }

  public static LanguageApiDomainMapper_Factory create() {
    return INSTANCE;
  }

  public static LanguageApiDomainMapper newLanguageApiDomainMapper() {
    return new LanguageApiDomainMapper();
  }
}
