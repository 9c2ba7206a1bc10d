// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks). The served library needs
// a Firebase project that this app doesn't ship and the Firebase servers to resolve a short link;
// here no dynamic link is ever resolved, so a lookup succeeds with none, as it does for an intent
// that carries no dynamic link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
