/*
 * Declares the remote study plan calls. Activation and deletion return Completable, and all plans
 * come keyed by Language in an Observable. Estimation and the highest level are Maybes that can
 * complete empty.
 */
package com.pelbeza.android.repository.studyplan.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.studyplan.StudyPlan;
import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData;
import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Maybe;

public interface StudyPlanApiDataSource {

    Completable activateStudyPlan(int studyPlanId);

    /**
     * Takes a language code string rather than a Language, unlike the other calls.
     */
    Completable deleteStudyPlan(String languageCode);

    Observable<Map<Language, StudyPlan>> getAllStudyPlans(Language learningLanguage);

    Maybe<StudyPlanEstimation> getEstimation(StudyPlanConfigurationData estimationData);

    Maybe<StudyPlanLevel> getMaxLevel(Language language);
}
