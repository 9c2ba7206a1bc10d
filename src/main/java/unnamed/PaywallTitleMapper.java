/*
 * Maps each StudyPlanMotivation to an int from PaywallReasonStrings, checking the motivation for
 * null first.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;

import kotlin.NoWhenBranchMatchedException;

public final class PaywallTitleMapper {

    public static final int getPaywallTitle(StudyPlanMotivation motivation) {
        Intrinsics.checkNotNullParameter(motivation, "motivation");
        switch (motivation) {
            case FAMILY:
                return PaywallReasonStrings.family_reason_1;
            case TRAVEL:
                return PaywallReasonStrings.travel_reason_1;
            case EDUCATION:
                return PaywallReasonStrings.education_reason_1;
            case FUN:
                return PaywallReasonStrings.fun_reason_1;
            // OTHER has no reason string of its own and reuses the education one.
            case OTHER:
                return PaywallReasonStrings.education_reason_1;
            case WORK:
                return PaywallReasonStrings.work_reason_1;
            // Any motivation constant without a case above lands here and throws, rather than
            // falling back to a default string.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
