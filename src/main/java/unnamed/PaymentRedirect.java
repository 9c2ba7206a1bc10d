/*
 * Parses a JSON response into a holder for one redirect URL that has a chainable setter.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRedirect {

    public String redirectUrl;

    /**
     * Reads the redirect URL of the payment resource, or else the approval URL of the agreement setup.
     */
    public static PaymentRedirect fromJson(String str) throws JSONException {
        JSONObject object = new JSONObject(str);
        PaymentRedirect paymentRedirect = new PaymentRedirect();
        String redirectUrl;
        // The agreement setup is read only when no paymentResource object exists, so even an empty
        // paymentResource wins; a missing URL key falls back to an empty string.
        JSONObject paymentResource = object.optJSONObject("paymentResource");
        if (paymentResource != null) {
            redirectUrl = JsonUtils.optString(paymentResource, "redirectUrl", "");
        } else {
            redirectUrl = JsonUtils.optString(object.optJSONObject("agreementSetup"), "approvalUrl", "");
        }
        paymentRedirect.setRedirectUrl(redirectUrl);
        return paymentRedirect;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Returns this so that setter calls can be chained.
     */
    public PaymentRedirect setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }
}
