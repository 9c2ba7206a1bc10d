package com.pelbeza.android.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import androidx.room.Room;

import com.google.gson.Gson;
import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.api.Mappers;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.TokenInterceptor;
import com.pelbeza.android.api.exceptions.ApiResponseErrorHandler;
import com.pelbeza.android.api.progress.ProgressApiDataSourceImpl;
import com.pelbeza.android.api.user.data_source.ApiUserDataSourceImpl;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.common.progress.model.UserEventCategory;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.data.db.ProgressDataSourceImpl;
import com.pelbeza.android.data.preferences.LocalPreferencesImpl;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.data.time.ClockImpl;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.database.mapper.ConversationExerciseAnswerDbDomainMapper;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.repository.time.Clock;
import com.pelbeza.backend.PelbezaBackend;

import java.io.File;
import java.util.Collections;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import unnamed.BranchUrlRequestFactory;

@RunWith(RobolectricTestRunner.class)
public class ProgressSyncTest {
    private PelbezaBackend backend;
    private final PelbezaDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PelbezaDatabase.class, "database")
            .allowMainThreadQueries().build();

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void progressSavedOfflineIsSyncedToTheBackendAndClearedLocally() throws Exception {
        backend = new PelbezaBackend(new File("stubs/data/course.json")).start();
        SessionPreferencesDataSourceImpl session = new SessionPreferencesDataSourceImpl(
                new LocalPreferencesImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())), new ClockImpl());
        String url = backend.getUrl();
        ApiModule module = new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null);
        Gson gson = module.provideGson();
        OkHttpClient client = module.client(module.provideRequestInterceptor(RuntimeEnvironment.getApplication()),
                module.provideLogInterceptor(), new TokenInterceptor(session::getSessionToken));
        Retrofit retrofit = module.provideRestAdapter(module.provideEndpoint(), module.provideGsonFactory(gson), client);
        Mappers api = new Mappers(gson)
                .with(PelbezaApiService.class, module.providePelbezaApiService(retrofit))
                .with(ApiResponseErrorHandler.class, new ApiResponseErrorHandler(module.provideErrorConverter(retrofit)))
                .with(Clock.class, new ClockImpl());
        ApiUserDataSourceImpl users = api.get(ApiUserDataSourceImpl.class);
        users.registerUser("Ana", "ana@example.com", "secret1", Language.es, Language.en, false).blockingFirst();
        UserLogin login = users.loginUser("ana@example.com", "secret1").blockingFirst();
        session.setLoggedUserId(login.getUID());
        session.setSessionToken(login.getAccessToken());

        ProgressDataSourceImpl progressDb = new ProgressDataSourceImpl(db.conversationExerciseAnswerDao(), db.userDao(),
                db.progressDao(), new ConversationExerciseAnswerDbDomainMapper());
        ProgressApiDataSourceImpl progressApi = api.get(ProgressApiDataSourceImpl.class);
        // Done offline: the event waits in the database.
        progressDb.saveUserEvent(new UserInteractionWithComponent(Language.es, Language.en,
                new ComponentBasicData("es_exercise_1_1", ComponentClass.exercise, ComponentType.show_entity),
                UserActionDescriptor.createActionDescriptor(UserAction.FINISHED, 10L, 20L, true, 1, 1, UserEventCategory.COURSE)))
                .blockingAwait();
        assertEquals(1, progressDb.loadNotSyncedEvents().blockingGet().size());

        new SyncProgressUseCase(new ProgressRepository(progressDb, progressApi, session), Schedulers::trampoline)
                .buildUseCaseObservable(new BaseInteractionArgument()).blockingSubscribe();

        assertTrue(progressDb.loadNotSyncedEvents().blockingGet().isEmpty());
        assertEquals(100, progressApi.loadUserProgress(Language.es).blockingFirst()
                .getComponentProgress(Language.es, "es_exercise_1_1").getProgressInPercentage());
    }
}
