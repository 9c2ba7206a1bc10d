/*
 * Turns one StudyPlan into the CourseToolbarIcon that LoadCourseToolbarIconsUseCase maps over its
 * study-plan stream. It keeps the use case and its argument so that the branches needing
 * onboarding state, the premium flag or the course language can call back into the use case's
 * helpers. Any StudyPlan that no branch matches raises NoWhenBranchMatchedException. The use
 * case's error fallback then turns that exception into the default icon.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlan;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

final class LoadCourseToolbarIconsUseCase$buildUseCaseObservable$1<T, R> implements Function<StudyPlan, CourseToolbarIcon> {
    /**
     * Owning use case; its package-private helpers compute the icons that depend on repository and
     * session state.
     */
    final LoadCourseToolbarIconsUseCase useCase;
    /**
     * Supplies the course language passed to the available-plan branch.
     */
    final LoadCourseToolbarIconsUseCase.InteractionArgument interactionArgument;

    LoadCourseToolbarIconsUseCase$buildUseCaseObservable$1(LoadCourseToolbarIconsUseCase useCase, LoadCourseToolbarIconsUseCase.InteractionArgument interactionArgument) {
        this.useCase = useCase;
        this.interactionArgument = interactionArgument;
    }
    
    @Override
    public final CourseToolbarIcon apply(StudyPlan studyPlan) {
        // A null plan fails here with an exception instead of falling through every branch.
        Intrinsics.checkNotNullParameter(studyPlan, "studyPlan");
        CourseToolbarIcon courseToolbarIcon;
        // Finished plans, active plans and the other-language case are matched by type because
        // they carry data; the remaining states are single shared instances compared by equality.
        if (studyPlan instanceof StudyPlan.FinishedStudyPlan) {
            courseToolbarIcon = (CourseToolbarIcon)CourseToolbarIcon.StudyPlanCompleted.INSTANCE;
        }
        else if (Intrinsics.areEqual(studyPlan, StudyPlan.AvailableStudyPlan.INSTANCE) || Intrinsics.areEqual(studyPlan, StudyPlan.EstimableStudyPlan.INSTANCE)) {
            courseToolbarIcon = this.useCase.getAvailableStudyPlanIcon(this.interactionArgument.getLang());
        }
        else if (Intrinsics.areEqual(studyPlan, StudyPlan.PausedStudyPlan.INSTANCE)) {
            courseToolbarIcon = (CourseToolbarIcon)CourseToolbarIcon.StudyPlanAvailable.INSTANCE;
        }
        else if (studyPlan instanceof StudyPlan.ActiveStudyPlan) {
            courseToolbarIcon = this.useCase.getActiveStudyPlanIcon((StudyPlan.ActiveStudyPlan)studyPlan);
        }
        else if (Intrinsics.areEqual(studyPlan, StudyPlan.UnavailableStudyPlan.INSTANCE)) {
            courseToolbarIcon = this.useCase.getDefaultToolbarIcon();
        }
        else {
            // This is the last state checked; reaching the throw means the plan is of a type that
            // none of the branches cover.
            if (!(studyPlan instanceof StudyPlan.ActiveOtherLanguage)) {
                throw new NoWhenBranchMatchedException();
            }
            // Carries the other language so the icon can show where the plan is active.
            courseToolbarIcon = (CourseToolbarIcon)new CourseToolbarIcon.StudyPlanAvailableButActiveInAnotherLanguage(((StudyPlan.ActiveOtherLanguage)studyPlan).getOtherLanguage());
        }
        return courseToolbarIcon;
    }
}
