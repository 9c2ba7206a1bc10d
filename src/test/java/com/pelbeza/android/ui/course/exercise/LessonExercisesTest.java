/*
 * Takes a logged user from the course page into the unit Hello! of the lesson Greetings, taps the
 * activity its detail shows, and checks where the introduction screen's button leads. The unit's
 * detail is started from the intent the course page recorded, and the introduction from the one
 * the detail recorded. The exercises screen is never started: its intent is only read back from
 * what the introduction recorded.
 */
package com.pelbeza.android.ui.course.exercise;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.pelbeza.android.androidcommon.util.BundleHelper;

import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A lesson's activity tapped on its unit's detail opens the exercises screen on that activity. */
@RunWith(RobolectricTestRunner.class)
public class LessonExercisesTest {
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
    public void anActivityOpensTheExercisesScreen() {
        // Expands the lesson, taps the unit's picture and starts the unit detail that the course
        // page asked for.
        Activity unit = CourseScreens.openUnit(CourseScreens.startLogged(backend), "Greetings", "Hello!");
        CourseScreens.tapActivity(unit);

        // The first vocabulary practice is introduced first; its button goes on to the exercises.
        Activity introduction = CourseScreens.follow(unit, OnBoardingExerciseActivity.class);
        assertEquals(OnBoardingExerciseActivity.class, introduction.getClass());
        CourseScreens.find(introduction.getWindow().getDecorView(), Button.class).performClick();

        Intent started = shadowOf(introduction).getNextStartedActivity();
        assertEquals(ExercisesActivity.class.getName(), started.getComponent().getClassName());
        // The exercises are opened on the first activity of lesson 1, the one CourseScreenTest
        // marks as done elsewhere.
        assertEquals("es_activity_1", BundleHelper.getComponentId(started.getExtras()));
    }
}
