/*
 * Supplies DialogueFillGapsUIDomainMapper instances for Dagger. get builds a new mapper from
 * whatever the expression mapper provider returns, create wraps a provider in this factory, and
 * the static helpers build a mapper either from a provider or from an expression mapper already in
 * hand.
 */
package com.pelbeza.android.exercises.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DialogueFillGapsUIDomainMapper_Factory implements Factory<DialogueFillGapsUIDomainMapper> {

    private final Provider<ExpressionUIDomainMapper> expressionMapperProvider;

    public DialogueFillGapsUIDomainMapper_Factory(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
        this.expressionMapperProvider = expressionMapperProvider;
    }

    @Override
    public DialogueFillGapsUIDomainMapper get() {
        return provideInstance(expressionMapperProvider);
    }

    public static DialogueFillGapsUIDomainMapper provideInstance(Provider<ExpressionUIDomainMapper> expressionMapperProvider) {
        // The provider is asked for an expression mapper each time a mapper is built, and this
        // factory keeps no instance.
        return new DialogueFillGapsUIDomainMapper(expressionMapperProvider.get());
    }

    public static DialogueFillGapsUIDomainMapper_Factory create(Provider<ExpressionUIDomainMapper> ExpressionMapperProvider) {
        return new DialogueFillGapsUIDomainMapper_Factory(ExpressionMapperProvider);
    }

    public static DialogueFillGapsUIDomainMapper newDialogueFillGapsUIDomainMapper(ExpressionUIDomainMapper expressionUIDomainMapper) {
        return new DialogueFillGapsUIDomainMapper(expressionUIDomainMapper);
    }
}
