/*
 * Per-language onboarding view counts and state strings, plus a completed-unit count that takes no
 * language; the increase call takes no amount.
 */
package com.pelbeza.android.repository.studyplan;

import com.pelbeza.android.domain_model.course.Language;

public interface StudyPlanDisclosureDataSource {
    int getNumberOfTimesSeenOnboarding(Language language);

    String getStudyPlanState(Language language);

    int getUnitCompletedNumber();

    void increaseNumberOfTimesSeenOnboarding(Language language);

    void setStudyPlanState(Language language, String state);
}
