/*
 * Supplies CommunityExerciseTranslationApiDomainMapper instances through Dagger's Factory
 * interface. The mapper needs no dependencies, so one shared factory object serves every caller.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import dagger.internal.Factory;

public final class CommunityExerciseTranslationApiDomainMapper_Factory implements Factory<CommunityExerciseTranslationApiDomainMapper> {
    /**
     * One factory object is enough because it holds no providers or other state.
     */
    private static final CommunityExerciseTranslationApiDomainMapper_Factory INSTANCE = new CommunityExerciseTranslationApiDomainMapper_Factory();

    @Override
    public CommunityExerciseTranslationApiDomainMapper get() {
        // Every call returns a new mapper; nothing is cached between calls.
        return provideInstance();
    }

    public static CommunityExerciseTranslationApiDomainMapper provideInstance() {
        return new CommunityExerciseTranslationApiDomainMapper();
    }

    public static CommunityExerciseTranslationApiDomainMapper_Factory create() {
        // Always returns the same shared instance rather than allocating a factory.
        return INSTANCE;
    }

    public static CommunityExerciseTranslationApiDomainMapper newCommunityExerciseTranslationApiDomainMapper() {
        return new CommunityExerciseTranslationApiDomainMapper();
    }
}
