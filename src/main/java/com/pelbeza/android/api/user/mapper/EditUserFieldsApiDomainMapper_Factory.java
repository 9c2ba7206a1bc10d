/*
 * Dagger factory for EditUserFieldsApiDomainMapper, which takes no dependencies. create returns
 * one shared factory, while get, provideInstance and newEditUserFieldsApiDomainMapper each
 * construct a new mapper.
 */
package com.pelbeza.android.api.user.mapper;

import dagger.internal.Factory;

public final class EditUserFieldsApiDomainMapper_Factory implements Factory<EditUserFieldsApiDomainMapper> {
    /**
     * The factory holds no state, so every create call returns this one instance.
     */
    private static final EditUserFieldsApiDomainMapper_Factory instance = new EditUserFieldsApiDomainMapper_Factory();

    @Override
    public EditUserFieldsApiDomainMapper get() {
        return provideInstance();
    }

    public static EditUserFieldsApiDomainMapper provideInstance() {
        return new EditUserFieldsApiDomainMapper();
    }

    public static EditUserFieldsApiDomainMapper_Factory create() {
        return instance;
    }

    public static EditUserFieldsApiDomainMapper newEditUserFieldsApiDomainMapper() {
        return new EditUserFieldsApiDomainMapper();
    }
}
