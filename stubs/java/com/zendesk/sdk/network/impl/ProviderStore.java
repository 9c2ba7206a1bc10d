// Stand-in for the Zendesk SDK's provider store (com.zendesk.sdk.network.impl): see ZendeskConfig.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.network.RequestProvider;

public final class ProviderStore {
    private final RequestProvider requestProvider = new RequestProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
