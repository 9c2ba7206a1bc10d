/*
 * Dagger factory for the voucher mapper, which needs no dependencies.
 */
package com.pelbeza.android.api.voucher.mapper;

import dagger.internal.Factory;

public final class VoucherCodeApiDomainMapper_Factory implements Factory<VoucherCodeApiDomainMapper> {
    /**
     * One stateless factory is shared by every create call, but get, provideInstance and
     * newVoucherCodeApiDomainMapper each build a fresh mapper per call.
     */
    private static final VoucherCodeApiDomainMapper_Factory instance = new VoucherCodeApiDomainMapper_Factory();

    @Override
    public VoucherCodeApiDomainMapper get() {
        return provideInstance();
    }

    public static VoucherCodeApiDomainMapper provideInstance() {
        return new VoucherCodeApiDomainMapper();
    }

    public static VoucherCodeApiDomainMapper_Factory create() {
        return instance;
    }

    public static VoucherCodeApiDomainMapper newVoucherCodeApiDomainMapper() {
        return new VoucherCodeApiDomainMapper();
    }
}
