/*
 * Rating-prompt condition that holds while the stored seen count is zero; it gates the
 * first-showing list.
 */
package com.pelbeza.android.domain.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HasNeverSeenItCondition extends Lambda implements Function0 {
    final RatingPromptResolver resolver;

    HasNeverSeenItCondition(RatingPromptResolver ratingPromptResolver) {
        super(0);
        this.resolver = ratingPromptResolver;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSatisfied());
    }

    public final boolean isSatisfied() {
        // This is the exact negation of HasAlreadySeenItCondition, which keeps the two resolver
        // lists mutually exclusive.
        return this.resolver.dataSource.getNumberOfTimesSeen() == 0;
    }
}
