/*
 * Gson request body carrying one voucher code under the JSON key "code"; the final field is set
 * once, in the constructor.
 */
package com.pelbeza.android.api.voucher.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class VoucherCodeApiRequestModel {

    @SerializedName("code")
    public final String mVoucherCode;

    public VoucherCodeApiRequestModel(String voucherCode) {
        mVoucherCode = voucherCode;
    }

    public String getVoucherCode() {
        return mVoucherCode;
    }
}
