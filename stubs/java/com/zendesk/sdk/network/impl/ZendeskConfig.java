// Stand-in for the Zendesk support SDK (com.zendesk), which the registry doesn't serve. Support
// tickets go to a Zendesk desk that this host can't reach, so a ticket request answers with an
// error and the app's own error path runs.
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.model.access.Identity;

public final class ZendeskConfig {
    public static final ZendeskConfig INSTANCE = new ZendeskConfig();
    private final ProviderStore providerStore = new ProviderStore();
    private Identity identity;

    private ZendeskConfig() {
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
