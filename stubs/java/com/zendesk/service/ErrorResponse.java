// Stand-in for the Zendesk SDK's error (com.zendesk.service): see
// com.zendesk.sdk.network.impl.ZendeskConfig.
package com.zendesk.service;

public class ErrorResponse {
    private final String reason;

    public ErrorResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
