/*
 * Loads the Spanish course with the user's progress through the wired use case, first online and
 * then with the backend stopped. It also checks that a course never loaded can't be loaded
 * offline. Each test gets a new graph, backend and in-memory database.
 */
package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pelbeza.android.domain.course.LoadUpdatedCourseWithProgressUseCase;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.progress.LoadProgressUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CourseWithProgressTest {
    private static final LoadCourseUseCase.InteractionArgument SPANISH = new LoadCourseUseCase.InteractionArgument(Language.es, Language.en, false);
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        graph = new AppGraph().connect();
        // Given an empty list so that get doesn't try to build it from its constructor.
        graph.with(ComponentAccessResolver.class, new ComponentAccessResolver(Collections.emptyList()));
    }

    @After
    public void tearDown() {
        graph.close();
    }

    private SingleResults<LoadUpdatedCourseWithProgressUseCase.CourseWithProgress> loadCourse() throws InterruptedException {
        SingleResults<LoadUpdatedCourseWithProgressUseCase.CourseWithProgress> loaded = new SingleResults<>();
        graph.get(LoadUpdatedCourseWithProgressUseCase.class).execute(loaded, new LoadUpdatedCourseWithProgressUseCase.InteractionArgument(SPANISH));
        return loaded.await();
    }

    @Test
    public void theCourseComesWithTheUsersProgressAndStaysThereOffline() throws Exception {
        graph.signUp("Ana", "ana@example.com");

        // value() fails the test on an error, so this first load must succeed online.
        LoadUpdatedCourseWithProgressUseCase.CourseWithProgress online = loadCourse().value();
        assertEquals("es_lesson_1", online.getCourse().getCourse().getAllLessons().get(0).getRemoteId());
        // The cast fails if the progress arrives as any other event.
        assertNotNull(((LoadProgressUseCase.FinishedEvent) online.getUserProgress()).getUserProgress());

        // With the backend down, the second load can only come from what the first load saved in
        // the database.
        graph.backend.stop();
        LoadUpdatedCourseWithProgressUseCase.CourseWithProgress offline = loadCourse().value();
        // the three lessons of A1 and its level test
        assertEquals(4, offline.getCourse().getCourse().getAllLessons().size());
    }

    @Test
    public void withoutNetworkACourseNeverLoadedFails() throws Exception {
        graph.signUp("Ben", "ben@example.com");
        // The logged user is loaded while online, so offline only the course is missing.
        graph.get(UserRepository.class).loadLoggedUser();
        graph.backend.stop();

        // Uses await rather than value(), so the error is read instead of failing the test.
        assertNotNull(loadCourse().error);
    }
}
