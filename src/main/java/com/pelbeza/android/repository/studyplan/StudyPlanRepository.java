/*
 * Declares the study plan operations callers use. Activation and deletion are Completables, and
 * study plans come keyed by language as Observables. Estimation and the highest completed level
 * are Maybes that may complete with no value. Reward timestamps and onboarding checks are
 * synchronous. The update methods for the reward times take no argument, so the recorded time
 * comes from the implementation.
 */
package com.pelbeza.android.repository.studyplan;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData;
import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Maybe;
import org.threeten.bp.LocalDate;

public interface StudyPlanRepository {
    Completable activateStudyPlanId(int studyPlanId);

    /**
     * Deletion is keyed by Language here, while StudyPlanApiDataSource takes a language code
     * string.
     */
    Completable deleteStudyPlan(Language language);

    Observable<Map<Language, StudyPlan>> getAllStudyPlan(Language learningLanguage);

    /**
     * Reward times are exposed as LocalDate here, while StudyPlanRewardDataSource stores them as
     * long.
     */
    LocalDate getLastDailyRewardAsSeenAt();

    LocalDate getLastWeeklyRewardAsSeenAt();

    Maybe<StudyPlanLevel> getMaxLevelCompletedFor(Language currentCourseLanguage);

    Observable<StudyPlan> getStudyPlan(Language language);

    Maybe<StudyPlanEstimation> getStudyPlanEstimation(StudyPlanConfigurationData estimationData);

    Observable<StudyPlanStatus> getStudyPlanStatus(Language currentCourseLanguage, boolean forceLoadFromApi);

    void updateLastDailyRewardAsSeen();

    void updateLastWeeklyRewardSeenAt();

    boolean hasAlreadySeenOnboardingFor(Language language);

    boolean hasEnoughUnitCompletedForStudyPlan();
}
