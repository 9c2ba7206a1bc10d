/*
 * Sends a voucher code through the API data source and returns its boolean result. Any
 * ApiException is turned into a CantSendVoucherCodeException.
 */
package unnamed;

import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.voucher.CantSendVoucherCodeException;

public class VoucherCodeRepository implements VoucherRepository {
    public final VoucherCodeApiDataSource apiDataSource;

    public VoucherCodeRepository(VoucherCodeApiDataSource apiDataSource) {
        this.apiDataSource = apiDataSource;
    }

    @Override
    public boolean sendVoucherCode(VoucherCode voucherCode) throws CantSendVoucherCodeException {
        try {
            return this.apiDataSource.sendVoucherCode(voucherCode);
        } catch (ApiException e) {
            // Callers only ever see the voucher-specific exception type.
            throw new CantSendVoucherCodeException();
        }
    }
}
