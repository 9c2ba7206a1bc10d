package com.pelbeza.android.common.voucher;

/**
 * The voucher code could not be sent.
 */
public class CantSendVoucherCodeException extends Exception {
    public CantSendVoucherCodeException() {
    }
}
