/*
 * Mutable holder for one API's granted scopes; the set may be null.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ScopeOptions {
    public Set<Scope> grantedScopes;
}
