/*
 * Dagger factory that builds a CourseOfflinePersisterImpl from five providers. get() and
 * provideInstance() ask each provider for its value and pass the values to the constructor, so
 * every get() call returns a new persister. create() wraps the providers in a factory, while
 * newCourseOfflinePersisterImpl() skips providers and takes ready-made dependencies.
 */
package com.pelbeza.android.database.offline;

import android.content.Context;

import com.pelbeza.android.database.dao.CourseDao;
import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.repository.progress.data_source.ProgressDbDataSource;
import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CourseOfflinePersisterImpl_Factory implements Factory<CourseOfflinePersisterImpl> {
   private final Provider<CourseDao> courseDao;
   private final Provider<CourseResourceDao> courseResourceDao;
   private final Provider<Context> context;
   private final Provider<Gson> gson;
   private final Provider<ProgressDbDataSource> progressDbDataSource;

   /**
    * Parameters come in constructor order, context first and gson last, which differs from the
    * order the fields are declared in above.
    */
   public CourseOfflinePersisterImpl_Factory(Provider<Context> context, Provider<CourseDao> courseDao, Provider<CourseResourceDao> courseResourceDao, Provider<ProgressDbDataSource> progressDbDataSource, Provider<Gson> gson) {
      this.context = context;
      this.courseDao = courseDao;
      this.courseResourceDao = courseResourceDao;
      this.progressDbDataSource = progressDbDataSource;
      this.gson = gson;
   }

   @Override
   public CourseOfflinePersisterImpl get() {
      return provideInstance(this.context, this.courseDao, this.courseResourceDao, this.progressDbDataSource, this.gson);
   }

   public static CourseOfflinePersisterImpl provideInstance(Provider<Context> contextProvider, Provider<CourseDao> courseDaoProvider, Provider<CourseResourceDao> courseResourceDaoProvider, Provider<ProgressDbDataSource> progressDbDataSourceProvider, Provider<Gson> gsonProvider) {
      // Providers are read in the order context, course DAO, resource DAO, progress data source,
      // Gson; a provider that builds new objects does so here, once per call.
      return new CourseOfflinePersisterImpl(contextProvider.get(), courseDaoProvider.get(), courseResourceDaoProvider.get(), progressDbDataSourceProvider.get(), gsonProvider.get());
   }

   public static CourseOfflinePersisterImpl_Factory create(Provider<Context> contextProvider, Provider<CourseDao> courseDaoProvider, Provider<CourseResourceDao> courseResourceDaoProvider, Provider<ProgressDbDataSource> progressDbDataSourceProvider, Provider<Gson> gsonProvider) {
      return new CourseOfflinePersisterImpl_Factory(contextProvider, courseDaoProvider, courseResourceDaoProvider, progressDbDataSourceProvider, gsonProvider);
   }

   /**
    * Unlike provideInstance, no Provider is involved, so callers must already hold every
    * dependency.
    */
   public static CourseOfflinePersisterImpl newCourseOfflinePersisterImpl(Context context, CourseDao courseDao, CourseResourceDao courseResourceDao, ProgressDbDataSource progressDbDataSource, Gson gson) {
      return new CourseOfflinePersisterImpl(context, courseDao, courseResourceDao, progressDbDataSource, gson);
   }
}
