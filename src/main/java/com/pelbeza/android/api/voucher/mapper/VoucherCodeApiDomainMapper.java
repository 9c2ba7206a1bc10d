/*
 * Converts between the domain voucher code and the API request model by carrying the single
 * voucher code string across; upperToLowerLayer builds a request, lowerToUpperLayer rebuilds the
 * domain value.
 */
package com.pelbeza.android.api.voucher.mapper;

import com.pelbeza.android.api.voucher.model.VoucherCodeApiRequestModel;
import com.pelbeza.android.common.voucher.VoucherCode;

public class VoucherCodeApiDomainMapper {

    public VoucherCodeApiRequestModel upperToLowerLayer(VoucherCode voucherCode) {
        VoucherCodeApiRequestModel voucherCodeApiModel = new VoucherCodeApiRequestModel(voucherCode.getVoucherCode());
        return voucherCodeApiModel;
    }

    public VoucherCode lowerToUpperLayer(VoucherCodeApiRequestModel codeApiModel) {
        VoucherCode voucherCode = new VoucherCode(codeApiModel.getVoucherCode());
        return voucherCode;
    }
}
