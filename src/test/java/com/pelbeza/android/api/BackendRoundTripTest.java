package com.pelbeza.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.pelbeza.android.api.course.data_source.ApiCourseDataSourceImpl;
import com.pelbeza.android.api.data_source.CorrectionApiDataSourceImpl;
import com.pelbeza.android.api.help_others.data_source.SocialApiDataSourceImpl;
import com.pelbeza.android.api.exceptions.ApiResponseErrorHandler;
import com.pelbeza.android.api.progress.ProgressApiDataSourceImpl;
import com.pelbeza.android.api.user.data_source.ApiUserDataSourceImpl;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.SocialExerciseComment;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.common.login.exception.CantLoginOrRegisterUserException;
import com.pelbeza.android.common.login.exception.LoginRegisterErrorCause;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.common.progress.model.UserEventCategory;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.backend.PelbezaBackend;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import unnamed.BranchUrlRequestFactory;

/**
 * The app's Retrofit service and API data sources against the backend stand-in, reached through
 * the environment the app is pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRoundTripTest {
    private PelbezaBackend backend;
    private String sessionToken;
    private String loggedUserId;
    private ApiUserDataSourceImpl users;
    private ApiCourseDataSourceImpl courses;
    private ProgressApiDataSourceImpl progress;
    private SocialApiDataSourceImpl social;
    private CorrectionApiDataSourceImpl corrections;

    @Before
    public void setUp() throws Exception {
        backend = new PelbezaBackend(new File("stubs/data/course.json")).start();
        String url = backend.getUrl();
        ApiModule module = new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null);
        Gson gson = module.provideGson();
        OkHttpClient client = module.client(module.provideRequestInterceptor(RuntimeEnvironment.getApplication()),
                module.provideLogInterceptor(), new TokenInterceptor(() -> sessionToken));
        Retrofit retrofit = module.provideRestAdapter(module.provideEndpoint(), module.provideGsonFactory(gson), client);
        Mappers mappers = new Mappers(gson)
                .with(PelbezaApiService.class, module.providePelbezaApiService(retrofit))
                .with(ApiResponseErrorHandler.class, new ApiResponseErrorHandler(module.provideErrorConverter(retrofit)))
                .with(Clock.class, new FixedZoneClock())
                .with(SessionPreferencesDataSource.class, (SessionPreferencesDataSource) Proxy.newProxyInstance(
                        getClass().getClassLoader(), new Class<?>[]{SessionPreferencesDataSource.class},
                        (proxy, method, args) -> method.getName().equals("getLoggedUserId") ? loggedUserId : null));
        users = mappers.get(ApiUserDataSourceImpl.class);
        courses = mappers.get(ApiCourseDataSourceImpl.class);
        progress = mappers.get(ProgressApiDataSourceImpl.class);
        social = mappers.get(SocialApiDataSourceImpl.class);
        corrections = mappers.get(CorrectionApiDataSourceImpl.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void registerLogInLoadTheCourseAndALessonAndSaveProgress() throws Exception {
        UserLogin registered = users.registerUser("Ana", "ana@example.com", "secret1", Language.es, Language.en, false).blockingFirst();
        UserLogin login = users.loginUser("ana@example.com", "secret1").blockingFirst();
        assertEquals(registered.getUID(), login.getUID());
        sessionToken = login.getAccessToken();

        Course course = courses.loadCourse(Language.es, Collections.singletonList(Language.en), false).blockingFirst();
        Lesson firstLesson = course.getLessons().values().iterator().next().get(0);
        assertEquals("Greetings", firstLesson.getTitle().getText(Language.en));
        Component lesson = courses.loadComponent(firstLesson.getRemoteId(), Language.es, Collections.singletonList(Language.en), false);
        Component unit = lesson.getChildren().get(0);
        assertEquals("es_unit_1", unit.getRemoteId());

        String exerciseId = unit.getChildren().get(0).getChildren().get(0).getRemoteId();
        UserInteractionWithComponent finished = new UserInteractionWithComponent(Language.es, Language.en,
                new ComponentBasicData(exerciseId, ComponentClass.exercise, ComponentType.show_entity),
                UserActionDescriptor.createActionDescriptor(UserAction.FINISHED, 10L, 20L, true, 1, 1, UserEventCategory.COURSE));
        progress.saveUserEvents(login.getUID(), Collections.singletonList(finished));

        UserProgress saved = progress.loadUserProgress(Language.es).blockingFirst();
        assertEquals(100, saved.getComponentProgress(Language.es, exerciseId).getProgressInPercentage());
    }

    @Test
    public void loginWithAWrongPasswordIsRefused() {
        users.registerUser("Ben", "ben@example.com", "right-one", Language.es, Language.en, false).blockingFirst();
        TestObserver<UserLogin> login = users.loginUser("ben@example.com", "wrong-one").test();

        login.awaitTerminalEvent();
        login.assertError(refused -> refused instanceof CantLoginOrRegisterUserException
                && ((CantLoginOrRegisterUserException) refused).getErrorCause() == LoginRegisterErrorCause.INVALID_CREDENTIALS);
    }

    @Test
    public void aWrittenAnswerIsCorrectedByAnotherLearnerAndTheCorrectionVotedUp() throws Exception {
        UserLogin ana = users.registerUser("Ana", "ana@example.com", "secret1", Language.es, Language.en, false).blockingFirst();
        UserLogin ben = users.registerUser("Ben", "ben@example.com", "secret2", Language.en, Language.es, false).blockingFirst();
        sessionToken = ana.getAccessToken();
        ConversationExerciseAnswer answer = new ConversationExerciseAnswer(Language.es, "es_exercise_1_1");
        answer.setAnswer("Hola, me llamo Ana");
        answer.setType(ConversationType.WRITTEN);
        answer.setFriends(Collections.emptyList());
        progress.sendWritingExercise(ana.getUID(), answer);

        sessionToken = ben.getAccessToken();
        SocialSummary summary = social.loadSocialExercises("es", 10, false, null).blockingFirst().get(0);
        corrections.sendCorrection(new CorrectionRequest(summary.getId(), "Hola, me llamo Ana.", "", 0f, "Nice!")).blockingAwait();

        sessionToken = ana.getAccessToken();
        loggedUserId = ana.getUID();
        SocialExerciseComment correction = social.loadExercise(summary.getId()).blockingFirst().getComments().get(0);
        assertEquals(ben.getUID(), correction.getAuthorId());
        assertEquals("Nice!", correction.getExtraComment());
        assertEquals(UserVote.THUMBS_UP, corrections.sendVoteForCorrectionOrReply(correction.getId(), 1).blockingFirst());
    }

    private static final class FixedZoneClock implements Clock {
        public boolean isMoreThanDaysAway(long previousTimeInMilli, int numberOfDays) { return false; }
        public boolean isLessThanDaysAway(long previousTimeInMilli, int numberOfDays) { return false; }
        public int getRemainingDays(long previousTimeInMilli) { return 0; }
        public String timezoneName() { return "Europe/Madrid"; }
        public boolean todayIsNaturalDaysAwayFrom(long previousTimeInMilli, int numberOfDays) { return false; }
        public long currentTimeMillis() { return 0; }
        public long currentTimeSeconds() { return 0; }
    }
}
