/*
 * Dependency-injection factory that builds ComponentApiDomainMapper from four providers, one for
 * each per-kind mapper. create wraps the providers in a factory, and get asks each provider for an
 * instance and passes the four to the constructor. newComponentApiDomainMapper serves callers that
 * already hold the mappers and bypasses the providers. Each call to get makes a new
 * ComponentApiDomainMapper; whether the inner mappers are shared depends on what the providers
 * return.
 */
package com.pelbeza.android.api.course.mapper.course;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ComponentApiDomainMapper_Factory implements Factory<ComponentApiDomainMapper> {
    private final Provider<LessonApiDomainMapper> lessonMapperProvider;

    private final Provider<UnitApiDomainMapper> unitMapperProvider;

    private final Provider<ExerciseApiDomainMapper> exerciseMapperProvider;

    private final Provider<ActivityApiDomainMapper> activityMapperProvider;

    public ComponentApiDomainMapper_Factory(Provider<LessonApiDomainMapper> provider, Provider<UnitApiDomainMapper> provider2, Provider<ExerciseApiDomainMapper> provider3, Provider<ActivityApiDomainMapper> provider4) {
        this.lessonMapperProvider = provider;
        this.unitMapperProvider = provider2;
        this.exerciseMapperProvider = provider3;
        this.activityMapperProvider = provider4;
    }

    @Override
    public ComponentApiDomainMapper get() {
        // Delegates to the static method, so the instance path and the static path build the
        // mapper the same way.
        return provideInstance(this.lessonMapperProvider, this.unitMapperProvider, this.exerciseMapperProvider, this.activityMapperProvider);
    }

    public static ComponentApiDomainMapper provideInstance(Provider<LessonApiDomainMapper> provider, Provider<UnitApiDomainMapper> provider2, Provider<ExerciseApiDomainMapper> provider3, Provider<ActivityApiDomainMapper> provider4) {
        // Every provider.get() runs on each call, so no mapper is cached in this factory.
        return new ComponentApiDomainMapper(provider.get(), provider2.get(), provider3.get(), provider4.get());
    }

    public static ComponentApiDomainMapper_Factory create(Provider<LessonApiDomainMapper> provider, Provider<UnitApiDomainMapper> provider2, Provider<ExerciseApiDomainMapper> provider3, Provider<ActivityApiDomainMapper> provider4) {
        return new ComponentApiDomainMapper_Factory(provider, provider2, provider3, provider4);
    }

    public static ComponentApiDomainMapper newComponentApiDomainMapper(LessonApiDomainMapper lessonApiDomainMapper, UnitApiDomainMapper unitApiDomainMapper, ExerciseApiDomainMapper exerciseApiDomainMapper, ActivityApiDomainMapper activityApiDomainMapper) {
        return new ComponentApiDomainMapper(lessonApiDomainMapper, unitApiDomainMapper, exerciseApiDomainMapper, activityApiDomainMapper);
    }
}
