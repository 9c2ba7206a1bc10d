package com.pelbeza.android.exercises;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.progress_stats.ProgressStatsActivity;
import com.pelbeza.backend.PelbezaBackend;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A logged user's lesson activities, opened as the course opens them, run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DevicePlayer.class)
public class LessonExercisesTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        AppStarter.logIn(backend, "Ana", "ana@example.com");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void aVocabularyActivityShowsItsFlashcardsThenRetriesAWrongPictureUntilTheRightOneAndEnds() {
        LessonRun run = LessonRun.open("es_activity_1");
        assertEquals(Arrays.asList("Learn this word", "hola", "hello", "adiós", "goodbye"), AppStarter.visibleTexts(run.shown));
        run.swipe(run.view(R.id.fragment_viewpager_exercise)).tap(run.view(R.id.button_continue));

        run.tap(answer(run, "goodbye"));
        assertEquals(Arrays.asList("✗", "✓"), Arrays.asList(mark(run, "goodbye"), mark(run, "hello")));
        run.tap(run.view(R.id.button_continue));
        assertEquals(Arrays.asList("", ""), Arrays.asList(mark(run, "goodbye"), mark(run, "hello")));
        run.tap(answer(run, "hello"));
        assertEquals(Arrays.asList("", "✓"), Arrays.asList(mark(run, "goodbye"), mark(run, "hello")));

        run.tap(run.view(R.id.button_continue));
        assertEquals(ProgressStatsActivity.class, run.shown.getClass());
    }

    /** The picture answer whose caption is the text. */
    private static View answer(LessonRun run, String caption) {
        return (View) run.withText(caption).getParent().getParent();
    }

    /** The mark shown on the answer: right, wrong or none. */
    private static String mark(LessonRun run, String caption) {
        View answer = answer(run, caption);
        return answer.findViewById(R.id.correct_mark).isShown() ? "✓" : answer.findViewById(R.id.wrong_mark).isShown() ? "✗" : "";
    }
}
