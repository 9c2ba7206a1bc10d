/*
 * Holds a voucher code string; toString prefixes it with a label and prints null for a null code.
 */
package com.pelbeza.android.common.voucher;

public class VoucherCode {

    private final String voucherCode;

    public VoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getVoucherCode() {
        return this.voucherCode;
    }

    @Override
    public String toString() {
        return "voucherCode: " + this.voucherCode;
    }
}
