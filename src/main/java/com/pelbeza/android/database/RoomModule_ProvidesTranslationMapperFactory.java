/*
 * Supplies a TranslationMapper by resolving a CourseResourceDao from the stored provider and
 * passing it to RoomModule.providesTranslationMapper. The DbEntitiesDataSource factory takes a
 * Provider of this type, so each of its get() calls can reach this factory and build a fresh
 * mapper.
 */
package com.pelbeza.android.database;

import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.mapper.TranslationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoomModule_ProvidesTranslationMapperFactory implements Factory<TranslationMapper> {
    private final Provider<CourseResourceDao> courseResourceDaoProvider;
    private final RoomModule module;

    public RoomModule_ProvidesTranslationMapperFactory(RoomModule module, Provider<CourseResourceDao> provider) {
        this.module = module;
        this.courseResourceDaoProvider = provider;
    }

    @Override
    public TranslationMapper get() {
        return provideInstance(this.module, this.courseResourceDaoProvider);
    }

    public static TranslationMapper provideInstance(RoomModule module, Provider<CourseResourceDao> provider) {
        // The DAO provider is resolved on each call, so the mapper and its DAO are obtained anew
        // every time.
        return proxyProvidesTranslationMapper(module, provider.get());
    }

    public static RoomModule_ProvidesTranslationMapperFactory create(RoomModule module, Provider<CourseResourceDao> provider) {
        return new RoomModule_ProvidesTranslationMapperFactory(module, provider);
    }

    public static TranslationMapper proxyProvidesTranslationMapper(RoomModule instance, CourseResourceDao courseResourceDao) {
        // A null mapper from the module is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.providesTranslationMapper(courseResourceDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
