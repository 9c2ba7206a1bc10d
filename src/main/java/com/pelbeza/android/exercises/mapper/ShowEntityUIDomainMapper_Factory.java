/*
 * Supplies ShowEntityUIDomainMapper instances to Dagger from two providers. get builds a fresh
 * mapper on each call and resolves both providers at that moment. create only stores the
 * providers, and newShowEntityUIDomainMapper builds a mapper from dependencies the caller already
 * holds.
 */
package com.pelbeza.android.exercises.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShowEntityUIDomainMapper_Factory implements Factory<ShowEntityUIDomainMapper> {
  private final Provider<EntityUIDomainMapper> entityMapperProvider;

  private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

  public ShowEntityUIDomainMapper_Factory(Provider<EntityUIDomainMapper> entityMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.expressionMapperProvider = expressionMapperProvider;
  }

  @Override
  public ShowEntityUIDomainMapper get() {
    return provideInstance(entityMapperProvider, expressionMapperProvider);
  }

  public static ShowEntityUIDomainMapper provideInstance(
      Provider<EntityUIDomainMapper> entityMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    // Argument order follows the mapper's constructor: entity mapper first, expression mapper
    // second. The two types differ, so swapping them would not compile.
    return new ShowEntityUIDomainMapper(entityMapperProvider.get(), expressionMapperProvider.get());
  }

  public static ShowEntityUIDomainMapper_Factory create(
      Provider<EntityUIDomainMapper> entityMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
    return new ShowEntityUIDomainMapper_Factory(entityMapperProvider, expressionMapperProvider);
  }

  public static ShowEntityUIDomainMapper newShowEntityUIDomainMapper(
      EntityUIDomainMapper entityMapper, ExpressionUIDomainMapper expressionMapper) {
    return new ShowEntityUIDomainMapper(entityMapper, expressionMapper);
  }
}
