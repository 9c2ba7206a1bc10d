/*
 * Orders Google API Scope objects by the natural String order of their scope URIs. A non-Scope
 * argument throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Scope firstScope = (Scope) first;
        Scope secondScope = (Scope) second;
        return firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
    }
}
