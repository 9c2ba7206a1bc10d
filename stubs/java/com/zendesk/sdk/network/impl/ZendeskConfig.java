// Stand-in for the Zendesk support SDK (com.zendesk), which the registry doesn't serve. The Zendesk
// desk can't be reached from this host: a ticket request goes to the desk address the config is set
// up with (a run sets up the backend stand-in, which keeps the requests and refuses one without a
// subject or description); with none set up, it answers with an error and the app's error path runs.
package com.zendesk.sdk.network.impl;

import android.content.Context;

import com.zendesk.sdk.model.access.Identity;

public final class ZendeskConfig {
    public static final ZendeskConfig INSTANCE = new ZendeskConfig();
    private final ProviderStore providerStore = new ProviderStore();
    private Identity identity;
    private String zendeskUrl;

    private ZendeskConfig() {
    }

    /** Sets up the desk at the given address (ending in "/"). */
    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
    }

    public String getZendeskUrl() {
        return zendeskUrl;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
