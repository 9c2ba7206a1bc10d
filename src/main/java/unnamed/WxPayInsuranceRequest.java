/*
 * Request that carries a url. a() rejects the url when m98.c(url) is true or when it is longer
 * than 10240 characters, logging under a fixed tag; 10240 characters pass and 10241 fail. d()
 * writes the url into a Bundle after calling super.b.
 */
package unnamed;

import android.os.Bundle;

public final class WxPayInsuranceRequest extends m78 {
    public String url;

    @Override
    public final boolean a() {
        if (m98.c(url)) {
            h98.c("MicroMsg.SDK.WXPayInsurance.Req", "url should not be empty");
            return false;
        }
        if (url.length() > 10240) {
            h98.b("MicroMsg.SDK.WXPayInsurance.Req", "url must be in 10k");
            return false;
        }
        return true;
    }

    @Override
    public final int c() {
        return 22;
    }

    @Override
    public final void d(Bundle bundle) {
        super.b(bundle);
        bundle.putString("_wxapi_pay_insourance_req_url", url);
    }
}
