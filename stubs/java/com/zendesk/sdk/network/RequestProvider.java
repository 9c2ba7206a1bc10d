// Stand-in for the Zendesk SDK's ticket requests (com.zendesk.sdk.network): see
// com.zendesk.sdk.network.impl.ZendeskConfig.
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public final class RequestProvider {
    public void createRequest(CreateRequest request, ZendeskCallback<CreateRequest> callback) {
        callback.onError(new ErrorResponse("The Zendesk support desk is not reachable"));
    }
}
