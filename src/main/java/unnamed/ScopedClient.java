/*
 * Base for service clients that carry an account and a fixed scope set taken from ClientSettings2.
 * The main constructor wraps the optional connection listeners, hands everything to ClientBase,
 * then reads the account and scopes from the settings and checks them through validateScopes,
 * which calls the overridable expandImpliedScopes. The stored scopes are the settings' own set;
 * getSignInScopes reports them only when requiresSignIn is true.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class ScopedClient<T extends IInterface> extends ClientBase<T> implements ApiDefinition.Client {
    public final ClientSettings2 clientSettings;
    public final Account account;
    public final Set<Scope> scopes;

    public ScopedClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ClientSettingsStore clientSettingsStore, @RecentlyNonNull GoogleApiAvailability googleApiAvailability, int i, @RecentlyNonNull ClientSettings2 clientSettings, ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        // Listeners are wrapped only when present; a null listener reaches ClientBase as null.
        super(context, looper, clientSettingsStore, googleApiAvailability, i, connectionCallbacks == null ? null : new ConnectionCallbacksWrapper(connectionCallbacks), connectionFailedListener == null ? null : new ConnectionFailedListenerWrapper(connectionFailedListener), clientSettings.getClientClass());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        Set<Scope> allScopes = clientSettings.getAllScopes();
        // Runs during construction, so a subclass override of expandImpliedScopes executes before
        // that subclass's own fields are initialized; the returned set is discarded and allScopes
        // is stored unchanged.
        validateScopes(allScopes);
        this.scopes = allScopes;
    }

    public ScopedClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int i, @RecentlyNonNull ClientSettings2 clientSettings, @RecentlyNonNull ConnectionListener connectionCallbacks, @RecentlyNonNull ConnectionFailureListener connectionFailedListener) {
        // Fills in the ClientSettingsStore for this context and the GoogleApiAvailability
        // instance, and requires both listeners to be non-null.
        this(context, looper, ClientSettingsStore.getInstance(context), GoogleApiAvailability.getInstance(), i, clientSettings, (ConnectionListener) ArgumentChecks.checkNotNull(connectionCallbacks), (ConnectionFailureListener) ArgumentChecks.checkNotNull(connectionFailedListener));
    }

    @Deprecated
    public ScopedClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int i, @RecentlyNonNull ClientSettings2 clientSettings, @RecentlyNonNull ApiConnection.Callbacks connectionCallbacks, @RecentlyNonNull ApiConnection.FailureListener connectionFailedListener) {
        // The casts succeed only if the passed objects also implement ConnectionListener and
        // ConnectionFailureListener; otherwise a ClassCastException is thrown.
        this(context, looper, i, clientSettings, (ConnectionListener) connectionCallbacks, (ConnectionFailureListener) connectionFailedListener);
    }

    public Set<Scope> expandImpliedScopes(@RecentlyNonNull Set<Scope> set) {
        // Default keeps the set as it is; an override may return a smaller set but not add scopes.
        return set;
    }

    @RecentlyNonNull
    public final ClientSettings2 getClientSettings() {
        return this.clientSettings;
    }

    public final Set<Scope> validateScopes(Set<Scope> set) {
        Set<Scope> expanded = expandImpliedScopes(set);
        // Every expanded scope must already be in the input: settings {A, B} expanding to {A}
        // passes, while {A} expanding to {A, B} throws IllegalStateException.
        for (Scope scope : expanded) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expanded;
    }

    @Override
    @RecentlyNullable
    public final Account getAccount() {
        return this.account;
    }

    @Override
    @RecentlyNonNull
    public final Set<Scope> getScopes() {
        return this.scopes;
    }

    @Override
    public Set<Scope> getSignInScopes() {
        // An empty set when no sign-in is required, so no scopes are requested for sign-in.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }
}
