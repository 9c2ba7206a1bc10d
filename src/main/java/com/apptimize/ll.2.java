/*
 * Evaluates an h2 against the k stored in d and returns an n1 built from three enum choices. The
 * static a checks whether any element of h2.a() has f return TRUE for that k. The static b checks
 * whether every element of h2.b() does. a(h2) combines both flags with b(), which reads field c of
 * the n1 returned by the inherited no-arg a().
 */
package com.apptimize;

import java.util.List;

public class ll extends l2<h2, n1> {

    public final k d;

    public ll(final k userContext) {
        super(h2.class, n1.a());
        this.d = userContext;
    }

    /**
     * A null result from f counts as no match, and an empty list gives false. When l2.b is set,
     * the loop stops after the first element.
     */
    public static boolean a(List<gc> userSegments, final k userContext) {
        final boolean shortCircuit = l2.b;
        for (final gc us : userSegments) {
            final Boolean result = us.f(userContext);
            if (result != null && result) {
                return true;
            }
            if (shortCircuit)
                break;
        }
        return false;
    }

    /**
     * A null or empty list gives true, and any null or FALSE result gives false. When l2.b is set,
     * only the first element is checked.
     */
    public static boolean b(List<gc> userSegments, final k userContext) {
        final boolean shortCircuit = l2.b;
        if (userSegments != null) {
            for (final gc us : userSegments) {
                final Boolean result = us.f(userContext);
                if (result == null || !result) {
                    return false;
                }
                if (shortCircuit)
                    break;
            }
        }
        return true;
    }

    @Override
    public n1 a(final h2 rolloutSpecification) {
        final boolean shortCircuit = l2.b;
        final boolean matchesOneOrMoreRulesInExcludeSet = a(rolloutSpecification.a(), d);
        final boolean matchesAllRulesInIncludeSet = b(rolloutSpecification.b(), d);
        final boolean enabled = b();

        // Example: the exclude list has no TRUE match, the include list is all TRUE, and b() is
        // false; the result is pl.a, uj.b and lw.c.
        final pl activation;
        final uj enrollStatus;
        final lw enrollType;

        // An exclude match forces pl.a; an include match on its own defers to b().
        if (!matchesOneOrMoreRulesInExcludeSet && !matchesAllRulesInIncludeSet) {
            activation = pl.c;
        } else if (matchesOneOrMoreRulesInExcludeSet) {
            activation = pl.a;
        } else if (enabled) {
            activation = pl.c;
        } else {
            activation = pl.a;
        }

        if (matchesOneOrMoreRulesInExcludeSet) {
            enrollStatus = uj.a;
        } else {
            enrollStatus = uj.b;
        }

        if (matchesAllRulesInIncludeSet) {
            enrollType = lw.c;
        } else {
            enrollType = lw.a;
        }

        final n1 evaluation = new n1(activation, enrollStatus, enrollType);
        // When l2.b is set, each evaluation flips the static b7.a before returning.
        if (shortCircuit) {
            b7.a ^= true;
        }
        return evaluation;
    }

    public boolean b() {
        return ((n1) a()).c;
    }

    public boolean c() {
        return ((n1) a()).a;
    }

    public boolean d() {
        return ((n1) a()).b;
    }
}
