/*
 * Checks the Spanish course toolbar icon and the study plan status before and after a plan is
 * estimated and activated. Everything runs for one signed-up user through the repository and use
 * case from the graph.
 */
package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;

import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData;
import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;
import com.pelbeza.android.common.studyplan.StudyPlanStatus;
import com.pelbeza.android.domain.course.LoadCourseToolbarIconsUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;

import java.util.Collections;

/**
 * The study plan's state decides the course toolbar's icon; each load of the plans keeps each
 * language's status, answered until the next load.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPlanTest {
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        graph = new AppGraph().connect();
    }

    @After
    public void tearDown() {
        graph.close();
    }

    /**
     * value() fails the test if the use case errors.
     */
    private CourseToolbarIcon toolbarIcon() throws InterruptedException {
        SingleResults<CourseToolbarIcon> icon = new SingleResults<>();
        graph.get(LoadCourseToolbarIconsUseCase.class).execute(icon, new LoadCourseToolbarIconsUseCase.InteractionArgument(Language.es));
        return icon.value();
    }

    @Test
    public void anActivatedPlanShowsItsProgressAndItsStatusOnceReloaded() throws Exception {
        graph.signUp("Ana", "ana@example.com");
        StudyPlanRepository studyPlans = graph.get(StudyPlanRepository.class);
        // A new user has no plan, so the toolbar shows no icon.
        assertEquals(CourseToolbarIcon.None.INSTANCE, toolbarIcon());
        // blockingFirst takes only the first emission, without waiting for the stream to end.
        assertEquals(StudyPlanStatus.Available.INSTANCE, studyPlans.getStudyPlanStatus(Language.es, true).blockingFirst());

        // The configuration is Spanish, travel, level A1, 9:00, 15 and Monday only; the
        // estimation's id is what gets activated.
        StudyPlanEstimation estimation = studyPlans.getStudyPlanEstimation(new StudyPlanConfigurationData(Language.es, StudyPlanMotivation.TRAVEL,
                StudyPlanLevel.A1, LocalTime.of(9, 0), 15, false, Collections.singletonMap(DayOfWeek.MONDAY, true))).blockingGet();
        // blockingAwait holds the test until activation completes, so the next checks see it.
        studyPlans.activateStudyPlanId(estimation.getId()).blockingAwait();

        // Right after activation, the icon is the active plan with 0.
        assertEquals(new CourseToolbarIcon.StudyPlanActive(0), toolbarIcon());
        // Read with false this time, after the read with true before activation.
        assertEquals(StudyPlanStatus.Active.INSTANCE, studyPlans.getStudyPlanStatus(Language.es, false).blockingFirst());
    }
}
