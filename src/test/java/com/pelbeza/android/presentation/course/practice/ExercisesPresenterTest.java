package com.pelbeza.android.presentation.course.practice;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.PresenterGraph;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.PresenterTestSupport;
import com.pelbeza.android.presentation.course.navigation.DownloadComponentView;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;
import com.pelbeza.android.repository.vocab.VocabRepository;
import com.pelbeza.android.repository.profile.OfflineChecker;
import com.pelbeza.android.api.OfflineCheckerImpl;
import com.pelbeza.android.repository.vocab.VocabRepositoryImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A lesson's activity opened on the exercises screen, loaded through the real use cases. */
@RunWith(RobolectricTestRunner.class)
public class ExercisesPresenterTest {
    private final List<String> calls = PresenterTestSupport.calls();
    private final List<Object> shown = new CopyOnWriteArrayList<>();
    private PresenterGraph graph;

    @Before
    public void setUp() throws Exception {
        PresenterTestSupport.runRxOnCallingThread();
        graph = new PresenterGraph()
                .bind(VocabRepository.class, VocabRepositoryImpl.class)
                .bind(OfflineChecker.class, OfflineCheckerImpl.class)
                .with(ComponentAccessResolver.class, new ComponentAccessResolver(java.util.Collections.emptyList()))
                .with(StudyPlanRepository.class, PresenterTestSupport.stub(StudyPlanRepository.class, PresenterTestSupport.calls()))
                .with(ExercisesView.class, PresenterTestSupport.view(ExercisesView.class, calls, (proxy, method, args) -> {
                    if (method.getName().equals("onActivityLoaded") || method.getName().equals("showExercisesCollection")) {
                        shown.add(args[0]);
                    }
                    return null;
                }))
                .with(DownloadComponentView.class, PresenterTestSupport.view(DownloadComponentView.class, calls));
        graph.signUp("Anna", "anna@example.com");
    }

    @After
    public void tearDown() {
        graph.close();
        PresenterTestSupport.resetRx();
    }

    @Test
    public void theActivityOpensWithItsExercises() throws InterruptedException {
        graph.get(ExercisesPresenter.class).loadExercises("es_activity_1", null, Language.en, Language.es, 1f);
        PresenterTestSupport.awaitCall(calls, "showExercisesCollection");

        assertEquals("es_activity_1", ((Component) shown.get(0)).getRemoteId());
        List<?> exercises = (List<?>) shown.get(1);
        assertEquals("es_exercise_1_1", ((Component) exercises.get(0)).getRemoteId());
        assertTrue(calls.contains("hideLoading"));
    }
}
