/*
 * Declares the voucher-sending contract for callers, who see a failure only as
 * CantSendVoucherCodeException and never as an API-level exception.
 */
package com.pelbeza.android.repository.voucher;

import com.pelbeza.android.common.voucher.CantSendVoucherCodeException;
import com.pelbeza.android.common.voucher.VoucherCode;

public interface VoucherCodeRepository {
    boolean sendVoucherCode(VoucherCode discountCode) throws CantSendVoucherCodeException;
}
