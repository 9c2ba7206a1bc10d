/*
 * Supplies DialogueFillGapsExerciseApiDomainMapper instances through Dagger's Factory interface.
 * It keeps providers for the Gson parser and the translation mapper. get hands them to
 * provideInstance, which takes one value from each provider and passes both to the mapper's
 * constructor. create wraps providers without resolving them.
 * newDialogueFillGapsExerciseApiDomainMapper takes dependencies that are already resolved.
 */
package com.pelbeza.android.api.course.mapper.exercises.dialogue;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DialogueFillGapsExerciseApiDomainMapper_Factory implements Factory<DialogueFillGapsExerciseApiDomainMapper> {
    private final Provider<GsonParser> gsonParserProvider;
    private final Provider<TranslationMapApiDomainMapper> translationMapMapperProvider;

    public DialogueFillGapsExerciseApiDomainMapper_Factory(Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        this.gsonParserProvider = gsonParserProvider;
        this.translationMapMapperProvider = translationMapMapperProvider;
    }

    @Override
    public DialogueFillGapsExerciseApiDomainMapper get() {
        // There is no caching: every call builds a new mapper and calls get on both providers
        // again, so any sharing of instances depends on the providers passed in.
        return provideInstance(this.gsonParserProvider, this.translationMapMapperProvider);
    }

    public static DialogueFillGapsExerciseApiDomainMapper provideInstance(Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        return new DialogueFillGapsExerciseApiDomainMapper(gsonParserProvider.get(), translationMapMapperProvider.get());
    }

    public static DialogueFillGapsExerciseApiDomainMapper_Factory create(Provider<GsonParser> gsonParserProvider, Provider<TranslationMapApiDomainMapper> translationMapMapperProvider) {
        // Only stores the providers; nothing is resolved until get is called.
        return new DialogueFillGapsExerciseApiDomainMapper_Factory(gsonParserProvider, translationMapMapperProvider);
    }

    public static DialogueFillGapsExerciseApiDomainMapper newDialogueFillGapsExerciseApiDomainMapper(GsonParser gsonParser, TranslationMapApiDomainMapper translationMapApiMapper) {
        return new DialogueFillGapsExerciseApiDomainMapper(gsonParser, translationMapApiMapper);
    }
}
