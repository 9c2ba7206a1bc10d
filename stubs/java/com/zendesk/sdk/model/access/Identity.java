// Stand-in for the Zendesk SDK's user identity (com.zendesk.sdk.model.access): see
// com.zendesk.sdk.network.impl.ZendeskConfig.
package com.zendesk.sdk.model.access;

public interface Identity {
}
