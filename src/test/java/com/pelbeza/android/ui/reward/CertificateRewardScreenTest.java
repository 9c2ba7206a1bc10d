/*
 * Opens a lesson's certificate after posting the user's exercise results straight to the backend's
 * progress path, and walks a Premium member from the course page's level test through its question
 * to the certificate. The backend is started before and stopped after each test. sendProgress
 * asserts a 200, so the results are stored before any screen asks for them. The third test builds
 * the certificate screen under its own controller to pause, stop, restart and resume it before its
 * score is shown.
 */
package com.pelbeza.android.ui.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.McGrawHillTestIntroActivity;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.CourseScreens;
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity;
import com.pelbeza.android.ui.purchase.Screens;
import com.pelbeza.backend.PelbezaBackend;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The certificate of a lesson whose exercises the user has all answered, opened over the course as the lesson's end opens it;
 * and the level test's, which a Premium member starts from the course page and whose end opens its certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateRewardScreenTest {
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
    public void theCertificateShowsTheLessonsScore() throws Exception {
        // The five events sent below carry scores 1, 1, 0, 0 and 0, each with a max_score of 1,
        // which is where the expected "Score: 2 / 5" comes from.
        UserLogin login = AppStarter.logIn(backend, "Ana", "ana@example.com");
        // The user's answers to the first lesson's five exercises, two right, as the app's progress sync sends them.
        sendProgress(login, "{\"uid\":\"" + login.getUID() + "\",\"events\":["
                + "{\"id\":\"es_exercise_1_1\",\"score\":1,\"max_score\":1},"
                + "{\"id\":\"es_exercise_1_2\",\"score\":1,\"max_score\":1},"
                + "{\"id\":\"es_exercise_1_3\",\"score\":0,\"max_score\":1},"
                + "{\"id\":\"es_exercise_10_1\",\"score\":0,\"max_score\":1},"
                + "{\"id\":\"es_exercise_11_1\",\"score\":0,\"max_score\":1}]}");
        AppStarter starter = new AppStarter();
        // CourseScreens.loaded waits for the course to load; the course is started first so the
        // certificate opens over it.
        Activity course = CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        assertEquals(BottomBarActivity.class, course.getClass());

        // The navigator is handed the activity to open from; Screens.open returns the started
        // CertificateRewardActivity.
        Activity certificate = Screens.open(from -> Screens.NAVIGATOR.openCertificateRewardScreen(from, "es_activity_1", Language.es),
                CertificateRewardActivity.class);
        // Collecting texts only after this wait keeps the assertions from running against a screen
        // still loading.
        AppStarter.waitFor(() -> AppStarter.visibleTexts(certificate).contains("Try again later"));

        List<String> texts = AppStarter.visibleTexts(certificate);
        // Two of five is under the pass mark: the level's certificate waits for another attempt.
        assertTrue(texts.toString(), texts.containsAll(List.of("Beginner A1", "Score: 2 / 5", "Try again later")));
    }

    @Test
    public void aPremiumMemberGoesFromTheCoursesLevelTestThroughItsQuestionToItsCertificate() throws Exception {
        // Premium is granted at the backend, for the uid that logIn returns, before the app
        // starts, so the course loads for a Premium member.
        AppStarter.makePremium(backend, AppStarter.logIn(backend, "Ana", "ana@example.com").getUID());
        AppStarter starter = new AppStarter();
        BottomBarActivity course = CourseScreens.start(starter);
        // The level test at the end of A1, last on the course page.
        RecyclerView lessons = course.findViewById(R.id.lessons_recycler_view);
        // The level test is the list's last row; scrolling to the last adapter position gets that
        // row laid out so its button can be found.
        lessons.scrollToPosition(lessons.getAdapter().getItemCount() - 1);
        // The same label is clicked twice: here on the course page, then on the intro screen this
        // click opens.
        CourseScreens.clickable(course, "Start the test").performClick();
        Activity intro = CourseScreens.follow(starter, course, McGrawHillTestIntroActivity.class);
        assertEquals(McGrawHillTestIntroActivity.class, intro.getClass());
        CourseScreens.clickable(intro, "Start the test").performClick();
        // A question screen is recognised by a shown "gracias" text, not by its class.
        Predicate<Activity> question = screen -> CourseScreens.textView(screen.getWindow().getDecorView(), "gracias") != null;
        // follow accepts either the question or an onboarding screen; when the onboarding comes
        // first, its button is clicked and the question is followed from there.
        Activity test = starter.follow(question.or(OnBoardingExerciseActivity.class::isInstance));
        if (test instanceof OnBoardingExerciseActivity) {
            Screens.click(test.findViewById(R.id.button));
            test = starter.follow(question);
        }
        // Its question answered right: its answer, with the word's progress that the answer makes, reaches the backend,
        // which computes the certificate.
        View root = test.getWindow().getDecorView();
        // The first two visible texts must be the prompt and the word to translate, in that order.
        assertEquals(List.of("Choose the translation", "thank you"), AppStarter.visibleTexts(test).subList(0, 2));
        // The click goes to the view two parents above the "gracias" text, which holds the answer
        // option's listener, not to the label itself.
        Screens.click((View) CourseScreens.textView(root, "gracias").getParent().getParent());
        // Continue sends the answer; the next screen that follow waits for is the certificate.
        Screens.click(test.findViewById(R.id.button_continue));

        Activity certificate = starter.follow(CertificateRewardActivity.class::isInstance);
        assertEquals(CertificateRewardActivity.class, certificate.getClass());
        // One question answered right gives one point out of one.
        AppStarter.waitFor(() -> AppStarter.visibleTexts(certificate).contains("Score: 1 / 1"));
        List<String> texts = AppStarter.visibleTexts(certificate);
        assertTrue(texts.toString(), texts.containsAll(List.of("Beginner A1", "Score: 1 / 1")));
    }

    @Test
    public void theCertificateLoadsWhenTheUserComesBackBeforeItArrived() throws Exception {
        UserLogin login = AppStarter.logIn(backend, "Ana", "ana@example.com");
        sendProgress(login, "{\"uid\":\"" + login.getUID() + "\",\"events\":["
                + "{\"id\":\"es_exercise_1_1\",\"score\":1,\"max_score\":1},"
                + "{\"id\":\"es_exercise_1_2\",\"score\":1,\"max_score\":1},"
                + "{\"id\":\"es_exercise_1_3\",\"score\":0,\"max_score\":1},"
                + "{\"id\":\"es_exercise_10_1\",\"score\":0,\"max_score\":1},"
                + "{\"id\":\"es_exercise_11_1\",\"score\":0,\"max_score\":1}]}");
        AppStarter starter = new AppStarter();
        CourseScreens.loaded(starter.start(starter.intentFromProperties(), BottomBarActivity.class));
        // A bare FragmentActivity serves only as the caller: the navigator's intent is taken from
        // it with getNextStartedActivity and used to build the certificate under a controller the
        // test drives.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Screens.NAVIGATOR.openCertificateRewardScreen(host, "es_activity_1", Language.es);
        ActivityController<CertificateRewardActivity> certificate =
                Robolectric.buildActivity(CertificateRewardActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // The user leaves the app while the certificate loads, then comes back.
        certificate.pause().stop().restart().resume();

        // waitFor's result is asserted, so a score that never shows after the return fails the
        // test.
        assertTrue(AppStarter.waitFor(() -> AppStarter.visibleTexts(certificate.get()).contains("Score: 2 / 5")));
    }

    /**
     * Posts the JSON body, encoded as UTF-8, to the backend's progress path with the user's access
     * token. A response code other than 200 fails the test before any screen opens.
     */
    private void sendProgress(UserLogin login, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getUrl() + "progress").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("access-token", login.getAccessToken());
        // The try-with-resources closes the stream, ending the body, before getResponseCode reads
        // the answer.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
