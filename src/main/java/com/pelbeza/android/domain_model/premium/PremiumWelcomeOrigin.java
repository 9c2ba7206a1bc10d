/*
 * Names where a premium welcome was reached from, each constant carrying the event name string
 * given by getEventName.
 */
package com.pelbeza.android.domain_model.premium;

public enum PremiumWelcomeOrigin {
    SUBSCRIBE_INSTALL("subscribe_install"),
    NORMAL_FLOW("normal_purchase_flow"),
    FREE_TRIAL("free_trial_onboarding");
    
    public final String eventName;

    PremiumWelcomeOrigin(String str) {
        this.eventName = str;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
