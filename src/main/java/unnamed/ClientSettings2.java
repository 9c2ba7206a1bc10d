/*
 * Holds the settings a client connects with: an optional account, the requested scopes, per-API
 * scope options, the calling package and class, and sign-in options. The constructor turns null
 * inputs into empty collections or defaults and precomputes the union of all scopes. The Builder
 * collects the account, scopes and names, and always passes no per-API options. After construction
 * only sessionId can change.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base model for client sign in and API calls.
 */
public final class ClientSettings2 {
    public final Account account;
    public final Set<Scope> scopes;
    public final Map<Api<?>, ScopeOptions> optionsByApi;
    public final Set<Scope> allScopes;
    public final String clientPackage;
    public final String clientClass;
    public final SignInOptions clientOptions;
    public Integer sessionId;

    public ClientSettings2(Account account, @RecentlyNonNull Set<Scope> scopes,
                            @RecentlyNonNull Map<Api<?>, ScopeOptions> optionsByApi, int gravityForPopups, View viewForPopups,
                            @RecentlyNonNull String clientPackage, @RecentlyNonNull String clientClass, SignInOptions clientOptions,
                            boolean options) {
        this.account = account;
        // The set is wrapped as a read-only view rather than copied, so later changes to the
        // caller's set still show through.
        this.scopes = scopes == null
                ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        // The map is stored as given, without copying or wrapping.
        this.optionsByApi = optionsByApi == null
                ? Collections.emptyMap() : optionsByApi;
        this.clientPackage = clientPackage;
        this.clientClass = clientClass;
        this.clientOptions = clientOptions == null
                ? SignInOptions.DEFAULT : clientOptions;
        Set allScopes = new HashSet(this.scopes);

        // The union is computed once: the base scopes plus each API's grantedScopes, so {A} and an
        // API granting {B, C} give {A, B, C}. A null grantedScopes makes addAll throw a
        // NullPointerException.
        for (ScopeOptions scopeOptions : this.optionsByApi.values()) {
            allScopes.addAll(scopeOptions.grantedScopes);
        }

        // Later changes to a ScopeOptions' grantedScopes never reach this snapshot, unlike
        // getScopesFor, which reads them on every call.
        this.allScopes = Collections.unmodifiableSet(allScopes);
    }

    @RecentlyNullable
    public Account getAccount() {
        return this.account;
    }

    @Deprecated
    @RecentlyNullable
    public String getAccountName() {
        return this.account != null ? this.account.name : null;
    }

    @RecentlyNonNull
    public Account getDefaultAccount() {
        // With no account set, a new placeholder Account is built on every call, so successive
        // results are equal in value but are not the same object.
        return account != null ? account : new Account("<<default account>>",
                "com.google");
    }

    @RecentlyNonNull
    public Set<Scope> getAllScopes() {
        return allScopes;
    }

    @RecentlyNonNull
    public Set<Scope> getScopesFor(@RecentlyNonNull Api<?> api) {
        ScopeOptions options = this.optionsByApi.get(api);
        // With no options for the API, or an empty granted set, the shared read-only base set is
        // returned. Otherwise a new mutable HashSet is built from the base scopes plus that API's
        // granted ones; for example {A} with {B} gives {A, B}.
        if (options == null || options.grantedScopes.isEmpty()) {
            return this.scopes;
        }
        HashSet localHashSet = new HashSet(this.scopes);
        localHashSet.addAll(options.grantedScopes);
        return localHashSet;
    }

    @RecentlyNonNull
    public String getClientPackage() {
        return clientPackage;
    }

    @RecentlyNonNull
    public Set<Scope> getScopes() {
        return this.scopes;
    }

    @RecentlyNullable
    public final String getClientClass() {
        return clientClass;
    }

    @RecentlyNonNull
    public final SignInOptions getClientOptions() {
        return clientOptions;
    }

    @RecentlyNullable
    public final Integer getSessionId() {
        return sessionId;
    }

    public final void setSessionId(@RecentlyNonNull Integer sessionId) {
        // This is the only field that is not final; it stays null until set here.
        this.sessionId = sessionId;
    }

    public static final class Builder {
        public Account account;
        public ArraySet<Scope> scopes;
        public String clientPackage;
        public String clientClass;
        /**
         * Starts as SignInOptions.DEFAULT and is passed to build unchanged, since the Builder has
         * no setter for it.
         */
        public SignInOptions clientOptions = SignInOptions.DEFAULT;

        @RecentlyNonNull
        public ClientSettings2 build() {
            // No per-API options are passed, so the resulting allScopes equals the added scopes.
            // If addScopes was never called, the scopes field is null and becomes an empty set.
            return new ClientSettings2(account, scopes, null, 0, null, clientPackage, clientClass,
                    clientOptions, false);
        }

        @RecentlyNonNull
        public Builder setClientPackage(@RecentlyNonNull String clientPackage) {
            this.clientPackage = clientPackage;
            return this;
        }

        /**
         * Configures the {@code Account} that clients using these settings will use.
         */
        @RecentlyNonNull
        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        /**
         * Configures the Scopes that clients using these settings will request.
         */
        @RecentlyNonNull
        public final Builder addScopes(@RecentlyNonNull Collection<Scope> scope) {
            // The set is created on first use, and duplicate scopes added across calls collapse
            // into one entry.
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            this.scopes.addAll(scope);
            return this;
        }

        /**
         * Configures the class name used by the client.
         */
        @RecentlyNonNull
        public final Builder setClientClass(@RecentlyNonNull String className) {
            this.clientClass = className;
            return this;
        }
    }
}
