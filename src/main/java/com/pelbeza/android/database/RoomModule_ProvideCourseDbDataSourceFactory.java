/*
 * Dependency-injection factory for CourseDbDataSource, built from a RoomModule and three providers
 * for CourseDao, CourseResourceDao and DbToCourseMapper. On each get, provideInstance calls the
 * three providers, and the module's provideCourseDbDataSource combines what they return. The
 * result is checked for null before it is returned. This class keeps no built value between calls,
 * and create and the constructor only store their four inputs.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.CourseDao;
import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.mapper.DbToCourseMapper;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RoomModule_ProvideCourseDbDataSourceFactory implements Factory<CourseDbDataSource> {
  private final RoomModule module;

  private final Provider<CourseDao> courseDaoProvider;

  private final Provider<CourseResourceDao> courseResourceDaoProvider;

  private final Provider<DbToCourseMapper> dbToCourseMapperProvider;

  public RoomModule_ProvideCourseDbDataSourceFactory(RoomModule module,
      Provider<CourseDao> courseDaoProvider, Provider<CourseResourceDao> courseResourceDaoProvider,
      Provider<DbToCourseMapper> dbToCourseMapperProvider) {
    this.module = module;
    this.courseDaoProvider = courseDaoProvider;
    this.courseResourceDaoProvider = courseResourceDaoProvider;
    this.dbToCourseMapperProvider = dbToCourseMapperProvider;
  }

  @Override
  public CourseDbDataSource get() {
    return provideInstance(module, courseDaoProvider, courseResourceDaoProvider, dbToCourseMapperProvider);
  }

  public static CourseDbDataSource provideInstance(RoomModule module,
      Provider<CourseDao> courseDaoProvider, Provider<CourseResourceDao> courseResourceDaoProvider,
      Provider<DbToCourseMapper> dbToCourseMapperProvider) {
    // The providers are called left to right, CourseDao first, so an exception from one stops the
    // later ones from being called.
    return proxyProvideCourseDbDataSource(module, courseDaoProvider.get(), courseResourceDaoProvider.get(), dbToCourseMapperProvider.get());
  }

  public static RoomModule_ProvideCourseDbDataSourceFactory create(RoomModule module,
      Provider<CourseDao> courseDaoProvider, Provider<CourseResourceDao> courseResourceDaoProvider,
      Provider<DbToCourseMapper> dbToCourseMapperProvider) {
    return new RoomModule_ProvideCourseDbDataSourceFactory(module, courseDaoProvider, courseResourceDaoProvider, dbToCourseMapperProvider);
  }

  public static CourseDbDataSource proxyProvideCourseDbDataSource(RoomModule instance,
      CourseDao courseDao, CourseResourceDao resourceDao, DbToCourseMapper mapper) {
    // The module rejects null arguments through its own checks before this check looks at its
    // result; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCourseDbDataSource(courseDao, resourceDao, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
