package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;

import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData;
import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;
import com.pelbeza.android.studyplan.summary.ActivateStudyPlanUseCase;
import com.pelbeza.android.studyplan.summary.StudyPlanActivationResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;

import java.util.Collections;

/**
 * The summary screen's activation: a user who has not paid is told so, and the plan stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanActivationTest {
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        graph = new AppGraph().connect();
    }

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void anUnpaidUserIsToldSoAndThePlanStaysAsItWas() throws Exception {
        graph.signUp("Ana", "ana@example.com");
        StudyPlanRepository studyPlans = graph.get(StudyPlanRepository.class);
        StudyPlanEstimation estimation = studyPlans.getStudyPlanEstimation(new StudyPlanConfigurationData(Language.es, StudyPlanMotivation.WORK,
                StudyPlanLevel.A2, LocalTime.of(20, 0), 10, false, Collections.singletonMap(DayOfWeek.FRIDAY, true))).blockingGet();
        StudyPlanStatus estimated = studyPlans.getStudyPlanStatus(Language.es, true).blockingFirst();

        SingleResults<StudyPlanActivationResult> result = new SingleResults<>();
        graph.get(ActivateStudyPlanUseCase.class).execute(result, new ActivateStudyPlanUseCase.InteractionArgument(estimation.getId()));

        assertEquals(StudyPlanActivationResult.USER_IS_NOT_PREMIUM, result.value());
        assertEquals(estimated, studyPlans.getStudyPlanStatus(Language.es, true).blockingFirst());
    }
}
