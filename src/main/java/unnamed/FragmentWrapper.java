/*
 * Gets the host Activity and starts activities for a result from either an AndroidX or a framework
 * Fragment, using the AndroidX one whenever its field is non-null.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

public class FragmentWrapper {
    public androidx.fragment.app.Fragment fragment;
    public Fragment frameworkFragment;

    public final Activity getActivity() {
        androidx.fragment.app.Fragment supportFragment = this.fragment;
        // When the AndroidX fragment is present, this returns the result of calling e() on it;
        // otherwise it falls back to the framework fragment's getActivity.
        if (supportFragment != null) {
            return supportFragment.e();
        }
        return this.frameworkFragment.getActivity();
    }

    public FragmentWrapper(androidx.fragment.app.Fragment fragment) {
        ArgumentChecks.notNull(fragment, "fragment");
        this.fragment = fragment;
    }

    public void startForResult(Intent intent, int i) {
        androidx.fragment.app.Fragment supportFragment = this.fragment;
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, i);
        } else {
            this.frameworkFragment.startActivityForResult(intent, i);
        }
    }
}
