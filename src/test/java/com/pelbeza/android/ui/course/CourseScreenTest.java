package com.pelbeza.android.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.pelbeza.android.R;

import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;
import com.pelbeza.backend.PelbezaBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The course page: its level, its lessons with the user's progress, and a lesson's units once it is tapped; back from a
 * lesson's activity, the progress made.
 */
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

    @Test
    public void backFromALessonsActivityThePageShowsTheLessonsProgress() {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        AppStarter starter = new AppStarter();
        BottomBarActivity course = CourseScreens.start(starter);
        Activity unit = CourseScreens.openUnit(starter, course, "Greetings", "Hello!");
        CourseScreens.tapActivity(unit);
        Activity onboarding = starter.follow(OnBoardingExerciseActivity.class::isInstance);
        CourseScreens.find(onboarding.getWindow().getDecorView(), Button.class).performClick();
        Activity exercises = starter.follow(ExercisesActivity.class::isInstance);
        // The first activity of lesson 1 done: its two flashcards seen, its picture question answered right.
        ViewPager flashcards = AppStarter.await(() -> exercises.findViewById(R.id.fragment_viewpager_exercise));
        flashcards.setCurrentItem(1);
        // the cards scroll frame by frame to the last, which shows the continue button
        assertTrue(AppStarter.waitFor(() -> {
            flashcards.computeScroll();
            return CourseScreens.textView(flashcards.getRootView(), "Continue") != null;
        }));
        CourseScreens.clickable(exercises, "Continue").performClick();
        AppStarter.waitFor(() -> !flashcards.isShown());
        ((View) CourseScreens.await(exercises, "hello").getParent().getParent()).performClick();
        CourseScreens.clickable(exercises, "Continue").performClick();
        assertEquals(ProgressStatsActivity.class, starter.follow(ProgressStatsActivity.class::isInstance).getClass());

        // Back from the stats, the unit turns to its next activity once it has the progress; back from the unit, the
        // course shows one of the lesson's three activities done.
        assertSame(unit, starter.back());
        ViewPager activities = CourseScreens.find(unit.getWindow().getDecorView(), ViewPager.class);
        assertTrue(AppStarter.waitFor(() -> activities.getCurrentItem() == 1));
        assertSame(course, starter.back());
        CourseScreens.await(course, "33%");
        List<String> texts = AppStarter.visibleTexts(course);
        assertEquals(List.of("33%", "Lesson 1", "Greetings"), texts.subList(texts.indexOf("Greetings") - 2, texts.indexOf("Greetings") + 1));
    }

    @Test
    public void anActivitysOnboardingTurnedBeforeContinueStillOpensTheExercises() {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        AppStarter starter = new AppStarter();
        BottomBarActivity course = CourseScreens.start(starter);
        Activity unit = CourseScreens.openUnit(starter, course, "Greetings", "Hello!");
        CourseScreens.tapActivity(unit);
        Activity onboarding = starter.follow(OnBoardingExerciseActivity.class::isInstance);

        // The phone turns before the user taps continue: the screen is made again from its intent and saved state.
        Activity turned = Robolectric.buildActivity(OnBoardingExerciseActivity.class, onboarding.getIntent()).setup().recreate().get();
        CourseScreens.find(turned.getWindow().getDecorView(), Button.class).performClick();
        assertTrue(turned.isFinishing());
        Intent next = shadowOf(turned).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ExercisesActivity.class.getName(), next.getComponent().getClassName());
    }
}
