/*
 * Rating-prompt condition that holds until the user's never-show-again choice has been stored
 * through doNotAskAgain.
 */
package com.pelbeza.android.domain.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HasNotClickedNeverSeeAgainCondition extends Lambda implements Function0 {
    final RatingPromptResolver resolver;

    HasNotClickedNeverSeeAgainCondition(RatingPromptResolver ratingPromptResolver) {
        super(0);
        this.resolver = ratingPromptResolver;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSatisfied());
    }

    public final boolean isSatisfied() {
        // Only the repeat-showing list checks this, so the flag blocks SHOW but not
        // SHOW_FIRST_TIME.
        return !this.resolver.dataSource.hasClickedNeverShowAgain();
    }
}
