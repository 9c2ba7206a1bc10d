/*
 * Lists the captcha flows, each pairing the endpoint name a flow uses with a vendor name.
 */
package com.pelbeza.android.security.model;

public enum CaptchaFlowType {
    LOGIN("login", ""),
    /**
     * Vendor logins share the login_vendor endpoint and differ only in vendorName; the register
     * variants below follow the same pattern.
     */
    LOGIN_GOOGLE("login_vendor", "google"),
    LOGIN_FACEBOOK("login_vendor", "facebook"),
    REGISTER("register", ""),
    REGISTER_GOOGLE("register_vendor", "google"),
    REGISTER_FACEBOOK("register_vendor", "facebook"),
    FORGOT_PASSWORD("forgotten_password", ""),
    CONFIRM_PASSWORD("reset_password", "");
    
    public final String endpointName;
    public final String vendorName;

    private CaptchaFlowType(String endpointName, String vendorName) {
        this.endpointName = endpointName;
        this.vendorName = vendorName;
    }

    public final String getEndpointName() {
        return this.endpointName;
    }

    public final String getVendorName() {
        return this.vendorName;
    }
}
