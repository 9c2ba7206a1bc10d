/*
 * Decides whether shouldShowAfterPasd answers true for a language. It reads the plan state, the
 * onboarding view count and the completed unit count from StudyPlanDisclosureDataSource. These
 * stored checks are combined with an in-memory one-shot flag, so one resolver answers true at most
 * once.
 */
package com.pelbeza.android.domain.studyplan;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.common.studyplan.StudyPlanStatusKt;
import com.pelbeza.android.repository.studyplan.StudyPlanDisclosureDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanDisclosureResolver {
    private final StudyPlanDisclosureDataSource dataSource;
    /**
     * Not persisted. It lasts only as long as this instance, so a new resolver can answer true
     * again.
     */
    private boolean firstCheckDone;

    public StudyPlanDisclosureResolver(StudyPlanDisclosureDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public final boolean shouldShowAfterPasd(Language lang) {
        // Because && short-circuits, consumeShowOnce runs only when the three stored checks pass,
        // and a failed check leaves the flag unset. Example: state parsed as Estimate, onboarding
        // seen 2 times, 3 units done gives true once, then false.
        return isStudyPlanAvailable(lang) && isOnboardingPending(lang) && hasCompletedEnoughUnits() && consumeShowOnce();
    }

    private final boolean isStudyPlanAvailable(Language lang) {
        String studyPlanState = this.dataSource.getStudyPlanState(lang);
        // A missing state means unavailable. Only Available and Estimate count.
        if (studyPlanState != null) {
            StudyPlanStatus status = StudyPlanStatusKt.studyPlanStatusFrom(studyPlanState);
            return Intrinsics.areEqual(status, StudyPlanStatus.Available.INSTANCE) || Intrinsics.areEqual(status, StudyPlanStatus.Estimate.INSTANCE);
        }
        return false;
    }

    private final boolean isOnboardingPending(Language lang) {
        return this.dataSource.getNumberOfTimesSeenOnboarding(lang) < 3;
    }

    private final boolean hasCompletedEnoughUnits() {
        return this.dataSource.getUnitCompletedNumber() >= 3;
    }

    // Only the first call of this resolver's lifetime returns true
    private final boolean consumeShowOnce() {
        if (this.firstCheckDone) {
            return false;
        }
        this.firstCheckDone = true;
        return true;
    }

    /**
     * Does not reset firstCheckDone. After three increases, isOnboardingPending is false for that
     * language.
     */
    public final void increaseNumberOfTimesSeenOnboarding(Language lang) {
        this.dataSource.increaseNumberOfTimesSeenOnboarding(lang);
    }
}
