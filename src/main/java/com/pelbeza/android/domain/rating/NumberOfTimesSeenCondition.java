/*
 * Rating-prompt condition that caps repeat showings: it holds while the seen count is below the
 * remote maximum.
 */
package com.pelbeza.android.domain.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NumberOfTimesSeenCondition extends Lambda implements Function0 {
    final RatingPromptResolver resolver;

    NumberOfTimesSeenCondition(RatingPromptResolver ratingPromptResolver) {
        super(0);
        this.resolver = ratingPromptResolver;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSatisfied());
    }

    public final boolean isSatisfied() {
        // The comparison is strict: with a maximum of 3, a count of 2 passes and a count of 3
        // fails.
        return this.resolver.variablesProvider.getMaxTimesShown() > this.resolver.dataSource.getNumberOfTimesSeen();
    }
}
