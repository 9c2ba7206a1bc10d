// Stand-in for the Zendesk SDK's ticket requests (com.zendesk.sdk.network): see
// com.zendesk.sdk.network.impl.ZendeskConfig.
package com.zendesk.sdk.network;

import com.google.gson.JsonObject;
import com.zendesk.sdk.model.access.AnonymousIdentity;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class RequestProvider {
    /**
     * Sends the request, with the identity set on the config as its requester, to the desk the config was
     * set up with (its requests API), and answers with the desk's verdict.
     */
    public void createRequest(CreateRequest request, ZendeskCallback<CreateRequest> callback) {
        String desk = ZendeskConfig.INSTANCE.getZendeskUrl();
        if (desk == null) {
            callback.onError(new ErrorResponse("The Zendesk support desk is not reachable"));
            return;
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("body", request.getDescription());
        JsonObject ticket = new JsonObject();
        ticket.addProperty("subject", request.getSubject());
        ticket.add("comment", comment);
        if (ZendeskConfig.INSTANCE.getIdentity() instanceof AnonymousIdentity) {
            AnonymousIdentity identity = (AnonymousIdentity) ZendeskConfig.INSTANCE.getIdentity();
            JsonObject requester = new JsonObject();
            requester.addProperty("name", identity.getName());
            requester.addProperty("email", identity.getEmail());
            ticket.add("requester", requester);
        }
        JsonObject body = new JsonObject();
        body.add("request", ticket);
        try {
            // The call runs and calls back on the caller's thread; the SDK's providers do their
            // network work in the background and answer later.
            HttpURLConnection connection = (HttpURLConnection) new URL(desk + "api/v2/requests.json").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            if (status / 100 == 2) {
                // Gets back the request it was given; the SDK hands back the request as the desk
                // created it.
                callback.onSuccess(request);
            } else {
                callback.onError(new ErrorResponse("The support desk refused the request: " + status));
            }
        } catch (IOException e) {
            callback.onError(new ErrorResponse("The Zendesk support desk is not reachable: " + e));
        }
    }
}
