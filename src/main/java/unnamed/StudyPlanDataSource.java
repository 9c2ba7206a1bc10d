/*
 * Study-plan storage operations, mostly keyed by Language: activating a plan by id, deleting,
 * reading status, estimations, summaries, daily goal status and the maximum completed level, and
 * saving a summary. Each returns a qm8, dn8 or jn8 value rather than a plain result.
 */
package unnamed;

import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.domain_model.course.Language;

public interface StudyPlanDataSource {

    qm8 activateStudyPlanId(int studyPlanId);

    qm8 deleteStudyPlan(Language language);

    dn8<DailyGoalReachedStatus> getDailyGoalReachedStatus(String userId);

    dn8<LatestStudyPlanEstimation> getLatestEstimationOfStudyPlan(Language language);

    dn8<StudyPlan2> getStudyPlan(Language language);

    jn8<StudyPlanLevel> getMaxLevelCompletedFor(Language language);

    jn8<StudyPlanEstimation> getStudyPlanEstimation(StudyPlanConfigurationData studyPlanConfigurationData);

    /**
     * The reload flag is passed through to the implementation.
     */
    dn8<StudyPlanStatus> getStudyPlanStatus(Language language, boolean reload);

    jn8<StudyPlanSummary> getStudyPlanSummary(Language language);

    qm8 saveStudyPlanSummary(StudyPlanSummary studyPlanSummary);
}
