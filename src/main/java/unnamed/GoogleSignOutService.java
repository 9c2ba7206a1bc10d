/*
 * Serves sign-out and revoke requests arriving over Binder, and first rejects any caller whose UID
 * GooglePlayCallerChecker does not accept. signOut signs out a client built from cached default
 * options when an account is cached. With no cached account it revokes access on a client built
 * from GoogleSignInOptions.k instead. revokeAccess clears the SignOutCacheManager.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Handles the signOut and revokeAccess entry points; only Google Play services may call them.
 */
public final class GoogleSignOutService extends SignOutStub {
    public final Context context;

    public GoogleSignOutService(Context context) {
        this.context = context;
    }

    @Override
    public final void signOut() {
        // The caller check runs before any cache read, so a rejected UID gets no state read or
        // changed.
        enforceGooglePlayCaller();
        GoogleSignInCache cache = GoogleSignInCache.getInstance(context);
        final GoogleSignInAccount account = cache.getLastSignedInAccount();
        final GoogleSignInOptions options =
                (account != null)
                        ? cache.getSavedDefaultSignInOptions()
                        : GoogleSignInOptions.k;
        SignInClient client = GoogleSignInUtils.getClient(context, options);
        // With no cached account, the client built from GoogleSignInOptions.k revokes access
        // instead of signing out.
        if (account != null) {
            client.signOut();
        } else {
            client.revokeAccess();
        }
    }

    public final void enforceGooglePlayCaller() {
        if (!GooglePlayCallerChecker.isGooglePlayCaller(context, Binder.getCallingUid())) {
            // The UID is read again only to build the exception message.
            int callingUid = Binder.getCallingUid();
            throw new SecurityException(
                new StringBuilder(52).append("Calling UID ")
                    .append(callingUid)
                    .append(" is not Google Play services.")
                    .toString());
        }
    }

    @Override
    public final void revokeAccess() {
        enforceGooglePlayCaller();
        SignOutCacheManager.getInstance(context).clear();
    }
}
