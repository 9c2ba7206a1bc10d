/*
 * Loader callbacks for the sign-in hub activity: they create a SignInLoader over the current
 * sign-in clients and, once loading finishes, set the activity's result from its n and o values
 * and finish it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInHubLoaderCallbacks implements LoaderHost.Callbacks<Void> {
    public final SignInHubActivity activity;

    public SignInHubLoaderCallbacks(SignInHubActivity signInHubActivity, SignInHubModule signInHubModule) {
        this.activity = signInHubActivity;
    }

    @Override
    public final void onLoadFinished(DataLoader<Void> loader, Void data) {
        SignInHubActivity signInHubActivity = this.activity;
        // The result is set before finish so that it is delivered to the caller when the activity
        // closes.
        signInHubActivity.setResult(SignInHubActivity.n(signInHubActivity), SignInHubActivity.o(this.activity));
        this.activity.finish();
    }

    @Override
    public final DataLoader<Void> onCreateLoader(int i, Bundle bundle) {
        SignInHubActivity signInHubActivity = this.activity;
        return new SignInLoader(signInHubActivity, SignInClientProvider.getClients());
    }

    /**
     * Reset does nothing; the outcome reaches the activity only through onLoadFinished.
     */
    @Override
    public final void onLoaderReset(DataLoader<Void> loader) {
    }
}
