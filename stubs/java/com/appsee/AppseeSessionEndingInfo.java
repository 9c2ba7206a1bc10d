// Stand-in for the Appsee SDK's session-ending info (com.appsee): see Appsee.
package com.appsee;

public final class AppseeSessionEndingInfo {
    boolean shouldEndSession = true;

    public void setShouldEndSession(boolean shouldEndSession) {
        this.shouldEndSession = shouldEndSession;
    }
}
