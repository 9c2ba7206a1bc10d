/*
 * Dependency-injection factory for CourseResourceDao. On each get it resolves a PelbezaDatabase
 * from its provider, calls the stored RoomModule's provideCourseResourceDao, and checks the result
 * for null. create and the constructor only store the module and the provider, and the DAO is
 * obtained fresh through the module on every get.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.CourseResourceDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomModule_ProvideCourseResourceDaoFactory implements Factory<CourseResourceDao> {
  private final RoomModule module;

  private final Provider<PelbezaDatabase> databaseProvider;

  public RoomModule_ProvideCourseResourceDaoFactory(RoomModule module,
      Provider<PelbezaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CourseResourceDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static CourseResourceDao provideInstance(RoomModule module,
      Provider<PelbezaDatabase> databaseProvider) {
    return proxyProvideCourseResourceDao(module, databaseProvider.get());
  }

  public static RoomModule_ProvideCourseResourceDaoFactory create(RoomModule module,
      Provider<PelbezaDatabase> databaseProvider) {
    return new RoomModule_ProvideCourseResourceDaoFactory(module, databaseProvider);
  }

  public static CourseResourceDao proxyProvideCourseResourceDao(RoomModule instance,
      PelbezaDatabase pelbezaDatabase) {
    // A null DAO from the module throws NullPointerException with this message, so a missing DAO
    // fails at injection time rather than on first use.
    return Preconditions.checkNotNull(instance.provideCourseResourceDao(pelbezaDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
