/*
 * Supplies ExpressionUIDomainMapper instances. Because the mapper takes no dependencies, create
 * returns one shared INSTANCE, while get and provideInstance build a new mapper on every call.
 */
package com.pelbeza.android.exercises.mapper;

import dagger.internal.Factory;

public final class ExpressionUIDomainMapper_Factory implements Factory<ExpressionUIDomainMapper> {
    private static final ExpressionUIDomainMapper_Factory INSTANCE = new ExpressionUIDomainMapper_Factory();

    @Override
    public ExpressionUIDomainMapper get() {
        return provideInstance();
    }

    public static ExpressionUIDomainMapper provideInstance() {
        return new ExpressionUIDomainMapper();
    }

    public static ExpressionUIDomainMapper_Factory create() {
        return INSTANCE;
    }

    public static ExpressionUIDomainMapper newExpressionUIDomainMapper() {
        return new ExpressionUIDomainMapper();
    }
}
