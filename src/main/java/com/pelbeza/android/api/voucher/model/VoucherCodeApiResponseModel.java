/*
 * Gson fills result from the JSON "status" field, which callers can compare with
 * VALID_VOUCHER_CODE.
 */
package com.pelbeza.android.api.voucher.model;

import com.google.gson.annotations.SerializedName;

public class VoucherCodeApiResponseModel {

    public static final String VALID_VOUCHER_CODE = "ok";
    @SerializedName("status")
    private String result;

    public String getResult() {
        return result;
    }
}
