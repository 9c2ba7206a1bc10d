/*
 * Maps study-plan inputs to Android resource ids: a learning language to an onboarding drawable,
 * and a motivation plus a level from A1 to B2 to a stage-two string. getMotivationStringForLevel
 * builds on getMotivationStrings by turning the level into a position in that motivation's
 * four-entry list. All functions are static and keep no state.
 */
package com.pelbeza.android.studyplan;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanProviderKt {
    public static final int getOnboardingImageFor(Language language) {
        // Throws here with the parameter name if language is null, before the switch would raise a
        // bare NullPointerException.
        Intrinsics.checkNotNullParameter(language, "lang");
        // The English image is the starting value, so any Language constant without a case below
        // returns it unchanged.
        int i = R.drawable.progress_stats_background_en;
        switch (language) {
            case en:
                i = R.drawable.progress_stats_background_en;
                break;
            case fr:
                i = R.drawable.study_plan_language_french;
                break;
            case de:
                i = R.drawable.progress_stats_background_de;
                break;
            case es:
                i = R.drawable.study_plan_language_spanish;
                break;
            case it:
                i = R.drawable.progress_stats_background_it;
                break;
            case pt:
                i = R.drawable.study_plan_language_portuguese;
                break;
        }
        return i;
    }

    /**
     * Returns four string ids in level order A1, A2, B1, B2, and getMotivationStringForLevel
     * depends on that order. Arrays.asList gives a fixed-size list, so callers cannot add or
     * remove entries.
     */
    public static final List<Integer> getMotivationStrings(StudyPlanMotivation studyPlanMotivation) {
        Intrinsics.checkNotNullParameter(studyPlanMotivation, "motivation");
        List<Integer> asList;
        switch (studyPlanMotivation) {
            case FUN:
                // The A1 id here is the same one FAMILY uses.
                asList = Arrays.asList(Integer.valueOf(R.string.study_plan_stage2_a1_fun_family), Integer.valueOf(R.string.study_plan_stage2_a2_fun), Integer.valueOf(R.string.study_plan_stage2_b1_fun), Integer.valueOf(R.string.study_plan_stage2_b2_fun));
                break;
            case FAMILY:
                asList = Arrays.asList(Integer.valueOf(R.string.study_plan_stage2_a1_fun_family), Integer.valueOf(R.string.study_plan_stage2_a2_family), Integer.valueOf(R.string.study_plan_stage2_b1_family), Integer.valueOf(R.string.study_plan_stage2_b2_family));
                break;
            case TRAVEL:
                asList = Arrays.asList(Integer.valueOf(R.string.study_plan_stage2_a1_travel), Integer.valueOf(R.string.study_plan_stage2_a2_travel), Integer.valueOf(R.string.study_plan_stage2_b1_travel), Integer.valueOf(R.string.study_plan_stage2_b2_travel));
                break;
            case WORK:
                // The B1 id here is the same one EDUCATION uses.
                asList = Arrays.asList(Integer.valueOf(R.string.study_plan_stage2_a1_work), Integer.valueOf(R.string.study_plan_stage2_a2_work), Integer.valueOf(R.string.study_plan_stage2_b1_work_education), Integer.valueOf(R.string.study_plan_stage2_b2_work));
                break;
            case EDUCATION:
                asList = Arrays.asList(Integer.valueOf(R.string.study_plan_stage2_a1_education), Integer.valueOf(R.string.study_plan_stage2_a2_education), Integer.valueOf(R.string.study_plan_stage2_b1_work_education), Integer.valueOf(R.string.study_plan_stage2_b2_education));
                break;
            // Reached only for a motivation constant with no case above, mirroring an exhaustive
            // Kotlin when.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return asList;
    }

    /**
     * Example: TRAVEL with B1 gives index 2, so the third entry, study_plan_stage2_b1_travel, is
     * returned.
     */
    public static final int getMotivationStringForLevel(StudyPlanMotivation studyPlanMotivation, StudyPlanLevel studyPlanLevel) {
        Intrinsics.checkNotNullParameter(studyPlanMotivation, "motivation");
        Intrinsics.checkNotNullParameter(studyPlanLevel, "level");
        // Index into the A1..B2 list returned by getMotivationStrings
        int i = 0;
        switch (studyPlanLevel) {
            case A1:
                i = 0;
                break;
            case A2:
                i = 1;
                break;
            case B1:
                i = 2;
                break;
            case B2:
                i = 3;
                break;
            // NONE has no entry in the four-item list, so it is rejected rather than mapped to an
            // index.
            case NONE:
                throw new IllegalStateException("Cannot be none".toString());
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getMotivationStrings(studyPlanMotivation).get(i).intValue();
    }
}
