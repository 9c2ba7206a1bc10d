/*
 * Request object that carries a url. checkArgs accepts the request only when the url is non-empty
 * and at most 10240 characters long, getType reports 20, and toBundle writes the base fields
 * followed by the url.
 */
package unnamed;

import android.os.Bundle;

public final class WXInvoiceAuthInsertReq extends WxBaseRequest {
    private static final String TAG = "MicroMsg.SDK.WXInvoiceAuthInsert.Req";
    public String url;

    public WXInvoiceAuthInsertReq() {
    }

    @Override
    public final boolean checkArgs() {
        if (WxStringUtil.isNullOrEmpty(this.url)) {
            WxLog.warn(TAG, "url should not be empty");
            return false;
        } else if (this.url.length() <= 10240) {
            return true;
        } else {
            WxLog.error(TAG, "url must be in 10k");
            return false;
        }
    }

    @Override
    public final int getType() {
        return 20;
    }

    @Override
    public final void toBundle(Bundle bundle) {
        // Base fields are written first and the url key is added after them.
        super.fillBaseBundle(bundle);
        bundle.putString("_wxapi_invoice_auth_insert_req_url", this.url);
    }
}
