/*
 * Rating-prompt condition that holds only while the remote maximum number of showings is positive,
 * so zero or less disables both prompt lists.
 */
package com.pelbeza.android.domain.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AbtestIsOnCondition extends Lambda implements Function0 {
    final RatingPromptResolver resolver;

    AbtestIsOnCondition(RatingPromptResolver ratingPromptResolver) {
        super(0);
        this.resolver = ratingPromptResolver;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSatisfied());
    }

    public final boolean isSatisfied() {
        // For example, maxTimesShown 0 gives false, and the resolver then returns DO_NOT_SHOW.
        return this.resolver.variablesProvider.getMaxTimesShown() > 0;
    }
}
