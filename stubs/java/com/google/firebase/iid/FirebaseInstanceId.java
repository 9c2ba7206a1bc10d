// Stand-in for Firebase Instance ID (com.google.firebase.iid). The served library needs a Firebase
// project that this app doesn't ship; with no Firebase Cloud Messaging service to ask, a token
// request fails as the library's does when the service isn't available.
package com.google.firebase.iid;

import java.io.IOException;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
