package com.pelbeza.android.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.backend.PelbezaBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course page: its level, its lessons with the user's progress, and a lesson's units once it is tapped. */
@RunWith(RobolectricTestRunner.class)
public class CourseScreenTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void theCourseShowsLevelsLessonsProgressAndUnits() throws Exception {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        CourseScreens.finishedElsewhere(backend, "es_activity_1");
        BottomBarActivity activity = CourseScreens.start();
        AppStarter.waitFor(() -> AppStarter.visibleTexts(activity).containsAll(List.of("33%", "0%")));
        List<String> texts = AppStarter.visibleTexts(activity);
        // The level, then each lesson: its share done (its picture's label; one of the first lesson's three activities),
        // number and title.
        assertEquals(List.of("Beginner A1", "33%", "Lesson 1", "Greetings", "0%", "Lesson 2", "Politeness"),
                texts.subList(texts.indexOf("Beginner A1"), texts.indexOf("Beginner A1") + 7));
        assertTrue(!texts.contains("Hello!"));

        CourseScreens.clickable(activity, "Greetings").performClick();
        CourseScreens.await(activity, "Hello!");
        assertTrue(AppStarter.visibleTexts(activity).contains("Hello!"));
    }
}
