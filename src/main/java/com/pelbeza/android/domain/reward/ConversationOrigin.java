/*
 * Two origins of a conversation, each paired with a fixed event name string that getEventName
 * returns.
 */
package com.pelbeza.android.domain.reward;

public enum ConversationOrigin {
    GIVE_BACK_SCREEN("give_back_screen_flow"),
    SOCIAL_TAB("social_screen_flow");
    
    public final String eventName;

    ConversationOrigin(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
