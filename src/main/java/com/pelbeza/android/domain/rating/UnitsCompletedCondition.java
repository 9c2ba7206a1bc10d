/*
 * Rating-prompt condition that holds once the completed-unit count reaches the remote minimum;
 * both lists require it.
 */
package com.pelbeza.android.domain.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitsCompletedCondition extends Lambda implements Function0 {
    final RatingPromptResolver resolver;

    UnitsCompletedCondition(RatingPromptResolver ratingPromptResolver) {
        super(0);
        this.resolver = ratingPromptResolver;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSatisfied());
    }

    public final boolean isSatisfied() {
        // For example, with a minimum of 5, a count of 4 fails and 5 passes; the resolver resets
        // the count after each showing.
        return this.resolver.variablesProvider.getMinUnitsCompleted() <= this.resolver.dataSource.getUnitCompleted();
    }
}
