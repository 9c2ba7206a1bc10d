/*
 * Provides MCQExerciseUIDomainMapper instances to Dagger. It holds Providers for the entity and
 * expression mappers and resolves both each time a mapper is built. get and provideInstance build
 * from Providers, create wraps Providers in a factory, and newMCQExerciseUIDomainMapper builds
 * from instances already in hand.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MCQExerciseUIDomainMapper_Factory implements Factory<MCQExerciseUIDomainMapper> {
  private final Provider<EntityUIDomainMapper> entityUIDomainMapperProvider;

  private final Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider;

  public MCQExerciseUIDomainMapper_Factory(Provider<EntityUIDomainMapper> entityUIDomainMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    this.entityUIDomainMapperProvider = entityUIDomainMapperProvider;
    this.expressionUIDomainMapperProvider = expressionUIDomainMapperProvider;
  }

  /**
   * Builds a new mapper on every call; the factory itself caches nothing.
   */
  @Override
  public MCQExerciseUIDomainMapper get() {
    return provideInstance(entityUIDomainMapperProvider, expressionUIDomainMapperProvider);
  }

  public static MCQExerciseUIDomainMapper provideInstance(
      Provider<EntityUIDomainMapper> entityUIDomainMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // Provider.get is called once for each collaborator, in the order of the constructor's
    // parameters.
    return new MCQExerciseUIDomainMapper(entityUIDomainMapperProvider.get(), expressionUIDomainMapperProvider.get());
  }

  public static MCQExerciseUIDomainMapper_Factory create(
      Provider<EntityUIDomainMapper> entityUIDomainMapperProvider,
      Provider<ExpressionUIDomainMapper> expressionUIDomainMapperProvider) {
    // Only keeps the Providers, so nothing is resolved until get runs.
    return new MCQExerciseUIDomainMapper_Factory(entityUIDomainMapperProvider, expressionUIDomainMapperProvider);
  }

  public static MCQExerciseUIDomainMapper newMCQExerciseUIDomainMapper(
      EntityUIDomainMapper entityUIDomainMapper,
      ExpressionUIDomainMapper expressionUIDomainMapper) {
    return new MCQExerciseUIDomainMapper(entityUIDomainMapper, expressionUIDomainMapper);
  }
}
