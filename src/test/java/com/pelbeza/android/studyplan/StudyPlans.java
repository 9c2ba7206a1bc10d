/*
 * Builds the app's own dependency graph against the test backend's URL and takes its study plan
 * repository from it. Tests use it to read or set plan state at the backend the same way the app
 * does. activate estimates a plan first and then activates the estimation's id, blocking until
 * both calls finish.
 */
package com.pelbeza.android.studyplan;

import android.app.Application;

import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.studyplan.StudyPlanConfigurationData;
import com.pelbeza.android.common.studyplan.StudyPlanEstimation;
import com.pelbeza.android.common.studyplan.StudyPlanLevel;
import com.pelbeza.android.common.studyplan.StudyPlanMotivation;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;
import com.pelbeza.backend.PelbezaBackend;

import java.util.Collections;

import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalTime;

import unnamed.BranchUrlRequestFactory;

/** Test helper: the app's study plan repository on the backend stand-in, to hold a plan before a screen opens. */
final class StudyPlans {
    private StudyPlans() {
    }

    static StudyPlanRepository repository(PelbezaBackend backend) {
        String url = backend.getUrl();
        Application app = RuntimeEnvironment.getApplication();
        // Every endpoint of the Environment points at the same backend URL. A new graph is built
        // on each call, so each caller gets a repository of its own.
        return DaggerAppComponent.builder().bindContext(app).bindApplication(app)
                .apiModule(new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null)).build().getStudyPlanRepository();
    }

    /** A Spanish plan to B1, 20 minutes on Mondays, estimated and activated. */
    static void activate(PelbezaBackend backend) {
        StudyPlanRepository plans = repository(backend);
        StudyPlanEstimation estimation = plans.getStudyPlanEstimation(new StudyPlanConfigurationData(Language.es, StudyPlanMotivation.WORK,
                StudyPlanLevel.B1, LocalTime.of(8, 0), 20, false, Collections.singletonMap(DayOfWeek.MONDAY, true))).blockingGet();
        // Activation needs the estimation's id, so the estimation is awaited first. blockingAwait
        // returns only when the activation completes, so a screen opened next can find the plan
        // active.
        plans.activateStudyPlanId(estimation.getId()).blockingAwait();
    }
}
