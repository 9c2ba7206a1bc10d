// Stand-in for the Facebook SDK's Graph API response (com.facebook): see FacebookException.
package com.facebook;

public final class GraphResponse {
    private final FacebookRequestError error;

    GraphResponse(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
