package com.pelbeza.android.ui.vocabulary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.deeplink.DeepLinkType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;
import com.pelbeza.android.ui.userprofile.ProfileScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The review of one's vocabulary, as the vocabulary quiz link opens it on the review page. */
@RunWith(RobolectricTestRunner.class)
public class VocabularyScreenTest {
    private ProfileScreens screens;

    @Before
    public void start() throws Exception {
        screens = new ProfileScreens();
    }

    @After
    public void stop() {
        screens.stop();
    }

    @Test
    public void theQuizLinkOpensTheReviewOfTheSavedWords() throws Exception {
        UserLogin ana = screens.logIn("Ana", "ana@example.com");
        screens.saveWord(ana, "ent_hola");
        // The review page as the link brings it up; what the review exercise then shows is the exercises part's.
        Robolectric.buildActivity(BottomBarActivity.class, BottomBarActivity.buildIntentWithDeeplink(screens.app,
                new DeepLinkAction.OpenVocabularyQuiz(DeepLinkType.VOCABULARY_QUIZ, Language.es, "ent_hola"), false)).setup();
        Intent review = screens.nextIntent();
        assertEquals(ExercisesActivity.class.getName(), review.getComponent().getClassName());
    }
}
