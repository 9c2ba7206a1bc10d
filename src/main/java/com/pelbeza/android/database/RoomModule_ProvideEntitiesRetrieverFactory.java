/*
 * Builds a DbEntitiesDataSource on demand: get() resolves a TranslationMapper and a
 * CourseResourceDao from the stored providers and hands both to
 * RoomModule.provideEntitiesRetriever, rejecting a null result. Nothing is cached, so each get()
 * call runs both providers and the module method again.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.pelbeza.android.database.mapper.TranslationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomModule_ProvideEntitiesRetrieverFactory implements Factory<DbEntitiesDataSource> {
    private final RoomModule module;
    private final Provider<CourseResourceDao> pCourseResourceDaoProvider;
    private final Provider<TranslationMapper> pTranslationMapperProvider;

    /**
     * The mapper provider comes first and the DAO provider second, the reverse of the field
     * declarations; create and provideInstance use the same order, and swapping the arguments
     * fails to compile because the two Provider types differ.
     */
    public RoomModule_ProvideEntitiesRetrieverFactory(RoomModule module, Provider<TranslationMapper> provider, Provider<CourseResourceDao> provider2) {
        this.module = module;
        this.pTranslationMapperProvider = provider;
        this.pCourseResourceDaoProvider = provider2;
    }

    @Override
    public DbEntitiesDataSource get() {
        return provideInstance(this.module, this.pTranslationMapperProvider, this.pCourseResourceDaoProvider);
    }

    public static DbEntitiesDataSource provideInstance(RoomModule module, Provider<TranslationMapper> provider, Provider<CourseResourceDao> provider2) {
        return proxyProvideEntitiesRetriever(module, provider.get(), provider2.get());
    }

    public static RoomModule_ProvideEntitiesRetrieverFactory create(RoomModule module, Provider<TranslationMapper> provider, Provider<CourseResourceDao> provider2) {
        return new RoomModule_ProvideEntitiesRetrieverFactory(module, provider, provider2);
    }

    public static DbEntitiesDataSource proxyProvideEntitiesRetriever(RoomModule instance, TranslationMapper translationMapper, CourseResourceDao courseResourceDao) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideEntitiesRetriever(translationMapper, courseResourceDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
