// Stand-in for the Zendesk SDK's callback (com.zendesk.service): see
// com.zendesk.sdk.network.impl.ZendeskConfig.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
