/*
 * Wraps an Android Bundle. Its Builder checks that the default FirebaseApp exists, then seeds a
 * new Bundle with the app's package name under the key "apn"; build wraps that same Bundle
 * instance.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWrapper {

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final class Builder {
        public final Bundle bundle;

        public Builder() {
            // The check comes first because the package name below is read from the FirebaseApp's
            // application context.
            if (FirebaseApp.getInstance() == null) {
                throw new IllegalStateException(
                        "FirebaseApp not initialized.");
            }
            this.bundle = new Bundle();
            bundle.putString("apn", FirebaseApp.getInstance().getApplicationContext().getPackageName());
        }

        public final BundleWrapper build() {
            return new BundleWrapper(bundle);
        }

    }

}
