/*
 * Rating-prompt condition for the first showing: it holds once whole days since the stored start
 * or last-seen time reach daysBeforeFirstTime.
 */
package com.pelbeza.android.domain.rating;

import kotlin.jvm.functions.Function0;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.temporal.Temporal;

final class FirstTimeDaysCondition extends Lambda implements Function0 {
    final RatingPromptResolver resolver;

    FirstTimeDaysCondition(RatingPromptResolver ratingPromptResolver) {
        super(0);
        this.resolver = ratingPromptResolver;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSatisfied());
    }

    public final boolean isSatisfied() {
        Instant lastSeen = Instant.ofEpochMilli(this.resolver.dataSource.getTimeFromBeginningOrLastSeen());
        int daysBeforeFirstTime = this.resolver.variablesProvider.getDaysBeforeFirstTime();
        // toDays truncates, so with a limit of 3, a gap of 2 days 23 hours gives 2 and fails. A
        // stored time of 0 measures from the epoch and passes almost any limit.
        return Duration.between((Temporal) lastSeen, (Temporal) Instant.now()).toDays() >= daysBeforeFirstTime;
    }
}
