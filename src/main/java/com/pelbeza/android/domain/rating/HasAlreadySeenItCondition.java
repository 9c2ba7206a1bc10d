/*
 * Rating-prompt condition that holds once the stored seen count is non-zero; it opens the
 * repeat-showing list.
 */
package com.pelbeza.android.domain.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HasAlreadySeenItCondition extends Lambda implements Function0 {
    final RatingPromptResolver resolver;

    HasAlreadySeenItCondition(RatingPromptResolver ratingPromptResolver) {
        super(0);
        this.resolver = ratingPromptResolver;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSatisfied());
    }

    public final boolean isSatisfied() {
        // Any non-zero count passes, including a negative one.
        return this.resolver.dataSource.getNumberOfTimesSeen() != 0;
    }
}
