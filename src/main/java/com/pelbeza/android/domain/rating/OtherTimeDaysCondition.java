/*
 * Rating-prompt condition for repeat showings: it holds once whole days since the last stored
 * showing reach daysToNextTime.
 */
package com.pelbeza.android.domain.rating;

import kotlin.jvm.functions.Function0;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.temporal.Temporal;

final class OtherTimeDaysCondition extends Lambda implements Function0 {
    final RatingPromptResolver resolver;

    OtherTimeDaysCondition(RatingPromptResolver ratingPromptResolver) {
        super(0);
        this.resolver = ratingPromptResolver;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSatisfied());
    }

    public final boolean isSatisfied() {
        Instant lastSeen = Instant.ofEpochMilli(this.resolver.dataSource.getTimeFromBeginningOrLastSeen());
        int daysToNextTime = this.resolver.variablesProvider.getDaysToNextTime();
        // The days are truncated as in FirstTimeDaysCondition, so with daysToNextTime 7, a gap of
        // 6.9 days fails.
        return Duration.between((Temporal) lastSeen, (Temporal) Instant.now()).toDays() >= daysToNextTime;
    }
}
