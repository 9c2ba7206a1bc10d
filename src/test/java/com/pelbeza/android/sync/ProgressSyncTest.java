package com.pelbeza.android.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.business.sync.UpdateSubscriptionsService;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.common.progress.model.UserEventCategory;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.backend.PelbezaBackend;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.BranchUrlRequestFactory;

/**
 * The background sync tasks that the app schedules at its start, run by the GCM Network Manager stand-in as they come
 * due on the main looper's clock, for a logged user.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressSyncTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PelbezaBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppStarter.startBackend();
        AppStarter.logIn(backend, "Ana", "ana@example.com");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void progressLeftUnsentWhileTheBackendRefusedItReachesItWhenTheSyncTaskComesDue() throws Exception {
        ProgressRepository progress = graph().getProgressRepository();
        backend.stop();
        // Done while the backend refuses: the event is saved and its sync fails, so it waits in the database.
        assertNotNull(progress.saveUserInteractionWithComponent(new UserInteractionWithComponent(Language.es, Language.en,
                        new ComponentBasicData("es_exercise_1_1", ComponentClass.exercise, ComponentType.show_entity),
                        UserActionDescriptor.createActionDescriptor(UserAction.FINISHED, 10L, 20L, true, 1, 1, UserEventCategory.COURSE)))
                .andThen(progress.syncUserEvents()).subscribeOn(Schedulers.io()).blockingGet());
        String url = backend.start().getUrl();
        AppStarter.session().setSelectedEnvironment(new Environment("Stand-in", url, url, url));
        ((AbstractPelbezaApplication) app).getApplicationComponentForCustomEndpoint();

        runTasksDueIn(Duration.ofHours(2), () -> exerciseProgress() == 100);

        assertEquals(100, exerciseProgress());
    }

    @Test
    public void courseTaskReloadsTheCourseFromTheBackendWhenItComesDue() {
        AppStarter.session().setInterfaceLanguage(Language.en);
        CourseDbDataSource courses = graph().getCourseDbDataSource();
        List<Language> languages = List.of(Language.es, Language.en);
        assertFalse(courses.loadCourse(Language.es, languages).map(course -> true).onErrorReturnItem(false)
                .subscribeOn(Schedulers.io()).blockingGet());

        runTasksDueIn(Duration.ofDays(7), () -> courses.loadCourse(Language.es, languages).map(course -> true).onErrorReturnItem(false)
                .subscribeOn(Schedulers.io()).blockingGet());

        assertFalse(courses.loadCourse(Language.es, languages).subscribeOn(Schedulers.io()).blockingGet().getAllLessons().isEmpty());
    }

    @Test
    public void subscriptionsTaskLoadsTheBackendsSubscriptionsEachDay() {
        AppComponent graph = graph();
        assertEquals(0, storedSubscriptions(graph));
        // The task's injection makes the billing client, which is built on the main thread: off it, the client posts its
        // making there and is null until the main thread has run it. A device's main thread is free to run it at once;
        // here it runs when the test runs the main looper, so the client is made on it first, by the same injection.
        ((AbstractPelbezaApplication) app).getMainModuleComponent().inject(new UpdateSubscriptionsService());

        runTasksDueIn(Duration.ofDays(1), () -> storedSubscriptions(graph) == 3);

        assertEquals(3, storedSubscriptions(graph));
    }

    /** The app's objects on the backend stand-in, over the phone's own storage. */
    private AppComponent graph() {
        String url = backend.getUrl();
        return DaggerAppComponent.builder().bindContext(app).bindApplication(app)
                .apiModule(new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null)).build();
    }

    private int exerciseProgress() {
        return graph().getProgressRepository().updateUserProgress(Language.es).subscribeOn(Schedulers.io())
                .blockingFirst().getComponentProgress(Language.es, "es_exercise_1_1").getProgressInPercentage();
    }

    private static int storedSubscriptions(AppComponent graph) {
        return graph.getPelbezaDatabase().subscriptionDao().loadSubscriptions().subscribeOn(Schedulers.io()).blockingGet().size();
    }

    /** Moves the main looper's clock on, so that the tasks due by then run, and waits for their work to reach the backend. */
    private static void runTasksDueIn(Duration time, BooleanSupplier done) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        AppStarter.waitFor(done);
    }
}
