/*
 * Provides MCQMixedExerciseUIDomainMapper instances to Dagger, holding Providers for the entity
 * and expression mappers and resolving them each time a mapper is built. get and provideInstance
 * build from Providers, create wraps Providers in a factory, and newMCQMixedExerciseUIDomainMapper
 * builds from ready instances.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MCQMixedExerciseUIDomainMapper_Factory implements Factory<MCQMixedExerciseUIDomainMapper> {
  private final Provider<EntityUIDomainMapper> entityUIDomainMapperProvider;

  private final Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider;

  public MCQMixedExerciseUIDomainMapper_Factory(
      Provider<EntityUIDomainMapper> entityUIDomainMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    this.entityUIDomainMapperProvider = entityUIDomainMapperProvider;
    this.expressionUIDomainMapperProvider = expressionUIDomainMapperProvider;
  }

  /**
   * Every call builds a fresh mapper through provideInstance; the factory stores no built
   * instance.
   */
  @Override
  public MCQMixedExerciseUIDomainMapper get() {
    return provideInstance(entityUIDomainMapperProvider, expressionUIDomainMapperProvider);
  }

  public static MCQMixedExerciseUIDomainMapper provideInstance(
      Provider<EntityUIDomainMapper> entityUIDomainMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // Both Providers are resolved on each call, the entity mapper first, following the
    // constructor's parameter order.
    return new MCQMixedExerciseUIDomainMapper(entityUIDomainMapperProvider.get(), expressionUIDomainMapperProvider.get());
  }

  public static MCQMixedExerciseUIDomainMapper_Factory create(
      Provider<EntityUIDomainMapper> entityUIDomainMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // Only stores the Providers; no mapper is built and no Provider is called until get.
    return new MCQMixedExerciseUIDomainMapper_Factory(entityUIDomainMapperProvider, expressionUIDomainMapperProvider);
  }

  public static MCQMixedExerciseUIDomainMapper newMCQMixedExerciseUIDomainMapper(
      EntityUIDomainMapper entityUIDomainMapper,
      ExpressionUIDomainMapper expressionUIDomainMapper) {
    return new MCQMixedExerciseUIDomainMapper(entityUIDomainMapper, expressionUIDomainMapper);
  }
}
