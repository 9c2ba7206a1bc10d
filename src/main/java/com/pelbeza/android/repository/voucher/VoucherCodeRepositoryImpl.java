/*
 * Wraps a VoucherCodeApiDataSource and passes its boolean result through unchanged. Any
 * ApiException it throws is replaced by a CantSendVoucherCodeException, so callers depend only on
 * the repository's own failure type.
 */
package com.pelbeza.android.repository.voucher;

import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.voucher.CantSendVoucherCodeException;
import com.pelbeza.android.common.voucher.VoucherCode;

public class VoucherCodeRepositoryImpl implements VoucherCodeRepository {

    /**
     * Supplied once through the constructor and used for every send; the class holds no other
     * state.
     */
    private final VoucherCodeApiDataSource apiDataSource;

    public VoucherCodeRepositoryImpl(VoucherCodeApiDataSource apiDataSource) {
        this.apiDataSource = apiDataSource;
    }

    @Override
    public boolean sendVoucherCode(VoucherCode discountCode) throws CantSendVoucherCodeException {
        try {
            // True or false comes straight from the data source; this layer does not read or
            // change the value.
            return apiDataSource.sendVoucherCode(discountCode);
        } catch (ApiException e) {
            // The replacement is built with no arguments, so only the failure type reaches the
            // caller, not the ApiException's message.
            throw new CantSendVoucherCodeException();
        }
    }
}
