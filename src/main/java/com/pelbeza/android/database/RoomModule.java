/*
 * Builds the app's Room database and hands out its DAOs, together with the data sources and
 * mappers built on them, for dependency injection. Every DAO method takes the database as input,
 * and the data-source and mapper methods in turn take DAOs, so the injector must resolve the
 * database first. Methods with parameters reject null arguments through Intrinsics checks, which
 * throw before any object is built.
 */
package com.pelbeza.android.database;

import androidx.room.RoomDatabase;
import android.content.Context;
import android.os.Debug;

import com.pelbeza.android.database.dao.ConversationExerciseAnswerDao;
import com.pelbeza.android.database.dao.CourseDao;
import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.dao.FriendsDao;
import com.pelbeza.android.database.dao.NotificationDao;
import com.pelbeza.android.database.dao.PlacementTestDao;
import com.pelbeza.android.database.dao.ProgressDao;
import com.pelbeza.android.database.dao.SubscriptionDao;
import com.pelbeza.android.database.dao.UserDao;
import com.pelbeza.android.database.datasource.DbCourseDataSource;
import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.pelbeza.android.database.datasource.DbEntitiesDataSourceImpl;
import com.pelbeza.android.database.datasource.DbSubscriptionsDataSourceImpl;
import com.pelbeza.android.database.mapper.DbToCourseMapper;
import com.pelbeza.android.database.mapper.NotificationDbDomainMapper;
import com.pelbeza.android.database.mapper.SubscriptionDbDomainMapper;
import com.pelbeza.android.database.mapper.TranslationMapper;
import com.pelbeza.android.database.mapper.TranslationMapperImpl;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.purchase.data_source.DbSubscriptionsDataSource;


import androidx.room.Room;
import kotlin.jvm.internal.Intrinsics;

public final class RoomModule {
    public final PelbezaDatabase provideAppDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is passed, so the builder is not tied to the lifetime of the
        // caller's context; the database file is named "database".
        RoomDatabase.Builder<PelbezaDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), PelbezaDatabase.class, "database");
        // Main-thread queries are allowed only while a debugger is attached; otherwise Room keeps
        // its default of rejecting queries on the main thread.
        if (Debug.isDebuggerConnected()) {
            builder.allowMainThreadQueries();
        }
        // When the schema version changes and no migration matches, Room drops and recreates the
        // tables instead of failing at open, and the stored data is lost.
        builder.fallbackToDestructiveMigration();
        RoomDatabase build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "builder.build()");
        // The cast holds because the builder was created for PelbezaDatabase.class.
        return (PelbezaDatabase) build;
    }

    public final CourseDao provideCourseDao(PelbezaDatabase pelbezaDatabase) {
        // The check reports a null argument under the name "db" rather than the parameter's name;
        // the other DAO providers do the same.
        Intrinsics.checkNotNullParameter(pelbezaDatabase, "db");
        return pelbezaDatabase.courseDao();
    }

    public final NotificationDao provideNotificationDao(PelbezaDatabase pelbezaDatabase) {
        Intrinsics.checkNotNullParameter(pelbezaDatabase, "db");
        return pelbezaDatabase.notificationDao();
    }

    public final CourseResourceDao provideCourseResourceDao(PelbezaDatabase pelbezaDatabase) {
        Intrinsics.checkNotNullParameter(pelbezaDatabase, "db");
        return pelbezaDatabase.resourceDao();
    }

    public final UserDao provideUserDao(PelbezaDatabase pelbezaDatabase) {
        Intrinsics.checkNotNullParameter(pelbezaDatabase, "db");
        return pelbezaDatabase.userDao();
    }

    public final SubscriptionDao provideSubscriptionDao(PelbezaDatabase pelbezaDatabase) {
        Intrinsics.checkNotNullParameter(pelbezaDatabase, "db");
        return pelbezaDatabase.subscriptionDao();
    }

    public final FriendsDao provideFriendsDao(PelbezaDatabase pelbezaDatabase) {
        Intrinsics.checkNotNullParameter(pelbezaDatabase, "db");
        return pelbezaDatabase.friendsDao();
    }

    /**
     * The returned object is typed as the DbEntitiesDataSource interface and reads through the
     * same CourseResourceDao that providesTranslationMapper uses.
     */
    public final DbEntitiesDataSource provideEntitiesRetriever(TranslationMapper translationMapper, CourseResourceDao entityDao) {
        Intrinsics.checkNotNullParameter(translationMapper, "translationMapper");
        Intrinsics.checkNotNullParameter(entityDao, "entityDao");
        return new DbEntitiesDataSourceImpl(translationMapper, entityDao);
    }

    public final TranslationMapper providesTranslationMapper(CourseResourceDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        return new TranslationMapperImpl(dao);
    }

    /**
     * Combines the course and resource DAOs with DbToCourseMapper and returns the result as the
     * repository-layer CourseDbDataSource interface.
     */
    public final CourseDbDataSource provideCourseDbDataSource(CourseDao courseDao, CourseResourceDao resourceDao, DbToCourseMapper mapper) {
        Intrinsics.checkNotNullParameter(courseDao, "courseDao");
        Intrinsics.checkNotNullParameter(resourceDao, "resourceDao");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        return new DbCourseDataSource(courseDao, resourceDao, mapper);
    }

    public final ConversationExerciseAnswerDao provideConversationExerciseAnswerDao(PelbezaDatabase pelbezaDatabase) {
        Intrinsics.checkNotNullParameter(pelbezaDatabase, "db");
        return pelbezaDatabase.conversationExerciseAnswerDao();
    }

    /**
     * Pairs the subscription DAO with its mapper and returns the result as the repository-layer
     * DbSubscriptionsDataSource interface.
     */
    public final DbSubscriptionsDataSource provideDbSubscriptionsDataSource(SubscriptionDao dbSubscriptionsDao, SubscriptionDbDomainMapper subscriptionDbDomainMapper) {
        Intrinsics.checkNotNullParameter(dbSubscriptionsDao, "dbSubscriptionsDao");
        Intrinsics.checkNotNullParameter(subscriptionDbDomainMapper, "subscriptionDbDomainMapper");
        return new DbSubscriptionsDataSourceImpl(dbSubscriptionsDao, subscriptionDbDomainMapper);
    }

    /**
     * The only provider with no inputs; it builds a new mapper on each call.
     */
    public final NotificationDbDomainMapper provideNotificationDbDomainMapper() {
        return new NotificationDbDomainMapper();
    }

    public final PlacementTestDao providePlacementTestDao(PelbezaDatabase pelbezaDatabase) {
        Intrinsics.checkNotNullParameter(pelbezaDatabase, "db");
        return pelbezaDatabase.placementTestDao();
    }

    public final ProgressDao provideProgressDao(PelbezaDatabase pelbezaDatabase) {
        Intrinsics.checkNotNullParameter(pelbezaDatabase, "db");
        return pelbezaDatabase.progressDao();
    }
}
