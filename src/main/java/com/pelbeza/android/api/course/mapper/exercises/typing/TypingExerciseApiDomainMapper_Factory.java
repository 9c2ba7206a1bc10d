/*
 * Dagger factory that creates TypingExerciseApiDomainMapper from an entities-mapper provider and a
 * Gson-parser provider. Every path ends in the mapper's two-argument constructor.
 */
package com.pelbeza.android.api.course.mapper.exercises.typing;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.course.ApiEntitiesMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TypingExerciseApiDomainMapper_Factory implements Factory<TypingExerciseApiDomainMapper> {
    private final Provider<ApiEntitiesMapper> apiEntitiesMapperProvider;
    private final Provider<GsonParser> gsonParserProvider;

    public TypingExerciseApiDomainMapper_Factory(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2) {
        this.apiEntitiesMapperProvider = provider;
        this.gsonParserProvider = provider2;
    }

    /**
     * Resolves both providers again on each call and returns a new mapper every time.
     */
    @Override
    public TypingExerciseApiDomainMapper get() {
        return provideInstance(this.apiEntitiesMapperProvider, this.gsonParserProvider);
    }

    /**
     * The entities mapper is resolved before the parser, in constructor parameter order.
     */
    public static TypingExerciseApiDomainMapper provideInstance(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2) {
        return new TypingExerciseApiDomainMapper(provider.get(), provider2.get());
    }

    /**
     * Stores the providers only; nothing is resolved until get() is called.
     */
    public static TypingExerciseApiDomainMapper_Factory create(Provider<ApiEntitiesMapper> provider, Provider<GsonParser> provider2) {
        return new TypingExerciseApiDomainMapper_Factory(provider, provider2);
    }

    /**
     * For callers that already hold both dependencies and need no providers.
     */
    public static TypingExerciseApiDomainMapper newTypingExerciseApiDomainMapper(ApiEntitiesMapper apiEntitiesMapper, GsonParser gsonParser) {
        return new TypingExerciseApiDomainMapper(apiEntitiesMapper, gsonParser);
    }
}
