/*
 * Sends a voucher code to the server. The domain value is mapped to a request model, the service
 * call runs, and the result string in the reply decides the boolean answer. Any failure along the
 * way comes out as an ApiException.
 */
package com.pelbeza.android.api.voucher.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.voucher.mapper.VoucherCodeApiDomainMapper;
import com.pelbeza.android.api.voucher.model.VoucherCodeApiRequestModel;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.voucher.VoucherCode;
import com.pelbeza.android.repository.voucher.VoucherCodeApiDataSource;

public class VoucherCodeApiDataSourceImpl implements VoucherCodeApiDataSource {
    private final PelbezaApiService apiService;
    private final VoucherCodeApiDomainMapper domainMapper;

    public VoucherCodeApiDataSourceImpl(PelbezaApiService pelbezaApiService, VoucherCodeApiDomainMapper voucherCodeApiDomainMapper) {
        this.apiService = pelbezaApiService;
        this.domainMapper = voucherCodeApiDomainMapper;
    }

    @Override // com.pelbeza.android.repository.voucher.VoucherCodeApiDataSource
    public boolean sendVoucherCode(VoucherCode voucherCode) throws ApiException {
        try {
            VoucherCodeApiRequestModel voucherCodeApiRequestModel = this.domainMapper.upperToLowerLayer(voucherCode);
            // Returns true only when the result equals "ok". Because the literal is on the left, a
            // null result gives false instead of throwing.
            return "ok".equals(this.apiService.sendVoucherCode(voucherCodeApiRequestModel).execute().body().getResult());
        } catch (Throwable e) {
            // Wraps every throwable, including one from the mapper or from a missing body, so
            // callers handle a single exception type.
            throw new ApiException(e);
        }
    }
}
