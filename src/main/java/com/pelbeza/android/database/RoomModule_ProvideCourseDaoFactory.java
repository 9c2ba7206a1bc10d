/*
 * Dependency-injection factory for CourseDao. On each get it resolves a PelbezaDatabase from its
 * provider, calls the stored RoomModule's provideCourseDao, and checks the result for null before
 * returning it. create and the constructor only store the module and the provider.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.CourseDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomModule_ProvideCourseDaoFactory implements Factory<CourseDao> {
  private final RoomModule module;

  private final Provider<PelbezaDatabase> databaseProvider;

  public RoomModule_ProvideCourseDaoFactory(RoomModule module,
      Provider<PelbezaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static CourseDao provideInstance(RoomModule module,
      Provider<PelbezaDatabase> databaseProvider) {
    return proxyProvideCourseDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideCourseDaoFactory create(RoomModule module,
      Provider<PelbezaDatabase> databaseProvider) {
    return new RoomModule_ProvideCourseDaoFactory(module, databaseProvider);
  }

  public static CourseDao proxyProvideCourseDao(RoomModule instance, PelbezaDatabase pelbezaDatabase) {
    // A null DAO from the module throws NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.provideCourseDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
