// Stand-in for the Facebook SDK's activity-result router (com.facebook): see FacebookException.
// No Facebook activity is ever started here, so no result is ever its to handle.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
