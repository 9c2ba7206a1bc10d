/*
 * Builds ConversationExerciseApiDomainMapper instances from a GSON parser provider and a
 * translation-map mapper provider. get() forwards both stored providers to the static
 * provideInstance, which resolves them and calls the mapper's constructor. create() pairs
 * providers into a factory, and newConversationExerciseApiDomainMapper builds the mapper from
 * dependencies the caller already holds.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConversationExerciseApiDomainMapper_Factory implements Factory<ConversationExerciseApiDomainMapper> {
    /**
     * Providers are stored unresolved so each get() obtains its dependencies at request time.
     */
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;

    public ConversationExerciseApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider,
                                                       Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapMapperProvider = translationMapMapperProvider;
    }

    @Override
    public ConversationExerciseApiDomainMapper get() {
        // Every call produces a separate mapper instance.
        return provideInstance(gsonParserProvider, translationMapMapperProvider);
    }

    public static ConversationExerciseApiDomainMapper provideInstance(Provider<GsonParser> gsonParserProvider,
        Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        // Resolution order matches the constructor: parser first, then translation-map mapper.
        return new ConversationExerciseApiDomainMapper(gsonParserProvider.get(), translationMapMapperProvider.get());
    }

    public static ConversationExerciseApiDomainMapper_Factory create(Provider<GsonParser> gsonParserProvider,
        Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        // Creating the factory resolves nothing; it only captures the two providers.
        return new ConversationExerciseApiDomainMapper_Factory(gsonParserProvider, translationMapMapperProvider);
    }

    public static ConversationExerciseApiDomainMapper newConversationExerciseApiDomainMapper(GsonParser gsonParser,
                                                                                             TranslationMapApiDomainMapper translationMapMapper) {
        // Direct construction path that bypasses providers.
        return new ConversationExerciseApiDomainMapper(gsonParser, translationMapMapper);
    }
}
