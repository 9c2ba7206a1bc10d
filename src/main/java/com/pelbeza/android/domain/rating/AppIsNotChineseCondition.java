/*
 * Rating-prompt condition that holds unless the application data source reports isChineseApp; both
 * prompt lists include it.
 */
package com.pelbeza.android.domain.rating;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppIsNotChineseCondition extends Lambda implements Function0 {
    final RatingPromptResolver resolver;

    AppIsNotChineseCondition(RatingPromptResolver ratingPromptResolver) {
        super(0);
        this.resolver = ratingPromptResolver;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSatisfied());
    }

    public final boolean isSatisfied() {
        // The value is read on every evaluation, so it is not cached between calls.
        return !this.resolver.applicationDataSource.isChineseApp();
    }
}
