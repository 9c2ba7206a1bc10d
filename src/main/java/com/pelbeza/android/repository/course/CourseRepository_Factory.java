/*
 * Dagger factory for CourseRepository. It holds one Provider for each of the six constructor
 * dependencies. get() resolves all of them through provideInstance and calls the constructor, so
 * every get() yields a new CourseRepository built from whatever instances the providers return at
 * that moment. create() wraps providers in a factory, and newCourseRepository builds an instance
 * from dependencies that are already resolved.
 */
package com.pelbeza.android.repository.course;

import com.pelbeza.android.repository.course.data_source.AssetStorageDataSource;
import com.pelbeza.android.repository.course.data_source.CourseApiDataSource;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseRepository_Factory implements Factory<CourseRepository> {
  /**
   * None of the Provider fields is called when the factory is built; each is resolved only when an
   * instance is requested.
   */
  private final Provider<CourseApiDataSource> courseApiDataSourceProvider;

  private final Provider<CourseDbDataSource> courseDbDataSourceProvider;

  private final Provider<AssetStorageDataSource> assetStorageDataSourceProvider;

  private final Provider<ExternalMediaDataSource> externalMediaDataSourceProvider;

  private final Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider;

  private final Provider<CourseOfflinePersister> courseOfflinePersisterProvider;

  /**
   * Stores the six providers without calling any of them, so building the factory resolves
   * nothing.
   */
  public CourseRepository_Factory(Provider<CourseApiDataSource> courseApiDataSourceProvider,
      Provider<CourseDbDataSource> courseDbDataSourceProvider,
      Provider<AssetStorageDataSource> assetStorageDataSourceProvider,
      Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CourseOfflinePersister> courseOfflinePersisterProvider) {this.courseApiDataSourceProvider = courseApiDataSourceProvider;
    this.courseDbDataSourceProvider = courseDbDataSourceProvider;
    this.assetStorageDataSourceProvider = assetStorageDataSourceProvider;
    this.externalMediaDataSourceProvider = externalMediaDataSourceProvider;
    this.sessionPreferencesDataSourceProvider = sessionPreferencesDataSourceProvider;
    this.courseOfflinePersisterProvider = courseOfflinePersisterProvider;
  }

  @Override
  public CourseRepository get() {
    // Passes the providers themselves, not their values, so provideInstance resolves them afresh
    // for each instance.
    return provideInstance(courseApiDataSourceProvider, courseDbDataSourceProvider, assetStorageDataSourceProvider, externalMediaDataSourceProvider, sessionPreferencesDataSourceProvider, courseOfflinePersisterProvider);
  }

  public static CourseRepository provideInstance(
      Provider<CourseApiDataSource> courseApiDataSourceProvider,
      Provider<CourseDbDataSource> courseDbDataSourceProvider,
      Provider<AssetStorageDataSource> assetStorageDataSourceProvider,
      Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CourseOfflinePersister> courseOfflinePersisterProvider) {
    // Calls each Provider.get() once per instance, in the constructor's order: API, database,
    // asset storage, external media, session preferences, offline persister. This order differs
    // from the order of CourseRepository's fields, so a change to either side must keep the
    // argument positions aligned.
    return new CourseRepository(courseApiDataSourceProvider.get(), courseDbDataSourceProvider.get(), assetStorageDataSourceProvider.get(), externalMediaDataSourceProvider.get(), sessionPreferencesDataSourceProvider.get(), courseOfflinePersisterProvider.get());
  }

  public static CourseRepository_Factory create(
      Provider<CourseApiDataSource> courseApiDataSourceProvider,
      Provider<CourseDbDataSource> courseDbDataSourceProvider,
      Provider<AssetStorageDataSource> assetStorageDataSourceProvider,
      Provider<ExternalMediaDataSource> externalMediaDataSourceProvider,
      Provider<SessionPreferencesDataSource> sessionPreferencesDataSourceProvider,
      Provider<CourseOfflinePersister> courseOfflinePersisterProvider) {
    // Returns a new factory around the given providers and resolves none of them.
    return new CourseRepository_Factory(courseApiDataSourceProvider, courseDbDataSourceProvider, assetStorageDataSourceProvider, externalMediaDataSourceProvider, sessionPreferencesDataSourceProvider, courseOfflinePersisterProvider);
  }

  public static CourseRepository newCourseRepository(CourseApiDataSource courseApiDataSource,
      CourseDbDataSource courseDbDataSource, AssetStorageDataSource assetStorageDataSource,
      ExternalMediaDataSource externalMediaDataSource,
      SessionPreferencesDataSource sessionPreferencesDataSource,
      CourseOfflinePersister courseOfflinePersister) {
    // Skips providers entirely and passes the given instances straight to the constructor in the
    // same positional order, which suits callers that already hold every dependency.
    return new CourseRepository(courseApiDataSource, courseDbDataSource, assetStorageDataSource, externalMediaDataSource, sessionPreferencesDataSource, courseOfflinePersister);
  }
}
