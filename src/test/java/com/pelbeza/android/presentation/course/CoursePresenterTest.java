/*
 * Assembles CoursePresenter from a PresenterGraph of real use cases. Three overrides replace parts
 * of the graph: a ComponentAccessResolver built from an empty list, and proxy stubs for the
 * partners and study plan sources. setUp signs a user up and wires a CourseView proxy that records
 * every call and keeps each course passed to showCourse. tearDown closes the graph and resets Rx.
 * The test takes the backend down, asks for a course, waits for hideLoading and checks that
 * nothing was shown and hideLoading came last.
 */
package com.pelbeza.android.presentation.course;

import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.PresenterGraph;
import com.pelbeza.android.domain.course.LoadCourseToolbarIconsUseCase;
import com.pelbeza.android.domain.course.LoadUpdatedCourseWithProgressUseCase;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain.navigation.LoadLastAccessedLessonUseCase;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;
import com.pelbeza.android.domain.sync.UpdateLoggedUserUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.PresenterTestSupport;
import com.pelbeza.android.presentation.course.navigation.CoursePresenter;
import com.pelbeza.android.presentation.course.navigation.CourseView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.studyplan.StudyPlanRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The course screen loading a course through the real use cases against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CoursePresenterTest {
    /**
     * Both lists accept appends from a thread other than the test's. That matters because only the
     * io scheduler is trampolined, and awaitCall exists for work that ends elsewhere.
     */
    private final List<String> calls = PresenterTestSupport.calls();
    /**
     * Holds every course passed to showCourse. An empty list means the view never received one.
     */
    private final List<Course> shown = new CopyOnWriteArrayList<>();
    private PresenterGraph graph;
    private CoursePresenter presenter;

    @Before
    public void setUp() throws Exception {
        PresenterTestSupport.runRxOnCallingThread();
        // with() puts a given instance in place of what the graph would supply for that type.
        graph = new PresenterGraph()
                .with(ComponentAccessResolver.class, new ComponentAccessResolver(Collections.emptyList()))
                .with(PartnersDataSource.class, PresenterTestSupport.stub(PartnersDataSource.class, PresenterTestSupport.calls()))
                // Only the toolbar icons, which loading a course doesn't ask for, come from study plans.
                .with(StudyPlanRepository.class, PresenterTestSupport.stub(StudyPlanRepository.class, PresenterTestSupport.calls()));
        // The user is signed up before the presenter is built, so use cases that read the logged
        // user find one when loadCourse runs.
        graph.signUp("Anna", "anna@example.com");
        // Besides recording the call name, the view keeps showCourse's first argument so the test
        // can check what was displayed.
        CourseView view = PresenterTestSupport.view(CourseView.class, calls, (proxy, method, args) -> {
            if (method.getName().equals("showCourse")) {
                shown.add((Course) args[0]);
            }
            return null;
        });
        // UserLoadedView records into its own throwaway list, so its calls never mix into calls.
        presenter = new CoursePresenter(new PelbezaCompositeSubscription(), view,
                PresenterTestSupport.view(UserLoadedView.class, PresenterTestSupport.calls()),
                graph.get(LoadUpdatedCourseWithProgressUseCase.class), graph.get(LoadProgressUseCase.class),
                graph.get(LoadLastAccessedLessonUseCase.class), graph.get(LoadLoggedUserUseCase.class),
                graph.get(DiscountAbTest.class), graph.get(SessionPreferencesDataSource.class), new IdlingResourceHolder(),
                graph.get(UpdateLoggedUserUseCase.class), graph.get(LoadCourseToolbarIconsUseCase.class),
                graph.get(PartnersDataSource.class));
    }

    @After
    public void tearDown() {
        graph.close();
        PresenterTestSupport.resetRx();
    }

    @Test
    public void aCourseThatCantBeLoadedOnlyEndsTheLoading() throws InterruptedException {
        // The backend is taken down before loadCourse, so the course request fails.
        graph.backendDown();

        presenter.loadCourse(Language.es, Language.en, false);
        // Blocks until hideLoading has been recorded, because the load may finish off the test
        // thread.
        PresenterTestSupport.awaitCall(calls, "hideLoading");

        // A failed load must neither show a course nor update the course list.
        assertTrue(shown.isEmpty());
        assertFalse(calls.contains("updateCourseList"));
        // hideLoading must be the final view call, so nothing follows the end of the loading.
        assertEquals("hideLoading", calls.get(calls.size() - 1));
    }
}
