/*
 * Declares how a study-plan summary is read for a course language and how one is saved.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public interface StudyPlanSummaryRepository {

    jn8<StudyPlanSummary> getStudyPlanSummary(Language course);

    qm8 saveStudyPlanSummary(StudyPlanSummary studyPlanSummary);
}
