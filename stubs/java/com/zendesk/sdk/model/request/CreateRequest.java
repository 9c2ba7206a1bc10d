// Stand-in for the Zendesk SDK's new ticket (com.zendesk.sdk.model.request): see
// com.zendesk.sdk.network.impl.ZendeskConfig.
package com.zendesk.sdk.model.request;

public class CreateRequest {
    private String subject;
    private String description;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }
}
