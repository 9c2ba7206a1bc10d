// Stand-in for Firebase Dynamic Links' resolved link (com.google.firebase.dynamiclinks): see
// FirebaseDynamicLinks.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private Uri link;

    public Uri getLink() {
        return link;
    }
}
