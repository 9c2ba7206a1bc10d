/*
 * Declares the remote call that submits a voucher code, giving a boolean result or throwing
 * ApiException.
 */
package com.pelbeza.android.repository.voucher;

import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.voucher.VoucherCode;

public interface VoucherCodeApiDataSource {
    boolean sendVoucherCode(VoucherCode discountCode) throws ApiException;
}
