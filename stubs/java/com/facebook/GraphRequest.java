// Stand-in for the Facebook SDK's Graph API request (com.facebook): see FacebookException. The
// Graph API can't be reached here, so a request answers with an error on the main thread.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class GraphRequest {
    private final GraphJSONObjectCallback callback;

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(null,
                new GraphResponse(new FacebookRequestError("The Facebook Graph API is not available"))));
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
