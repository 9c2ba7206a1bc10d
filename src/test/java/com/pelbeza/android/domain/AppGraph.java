/*
 * Builds and caches the app's objects for the domain tests by reflection. The constructor starts
 * the backend on the course JSON and seeds the cache with the Android context, preferences, a
 * trampoline thread, the in-memory database's DAOs and the API module. It also records which
 * implementation each interface gets, and get builds anything else on demand. connect must run
 * before anything that needs the API service is requested; signUp then stores a logged-in session
 * that later calls use, and close shuts the database and backend down. Tests override pieces with
 * with and bind, which only affect objects not built yet.
 */
package com.pelbeza.android.domain;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.backend.PelbezaBackend;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.BranchUrlRequestFactory;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's objects for a test, built as its graph builds them: each class from its widest
 * constructor, one instance each, interfaces bound to the implementations the app uses, the API
 * pointed at the backend stand-in and a database in memory.
 */
final class AppGraph {
    /**
     * Keyed by the type asked for, not by the class built: asking once for an interface and once
     * for its implementation gives two separate objects.
     */
    private final Map<Class<?>, Object> instances = new HashMap<>();
    /**
     * Maps an interface to the class to build for it; a type missing here is built as itself.
     */
    private final Map<Class<?>, Class<?>> bindings = new HashMap<>();
    final PelbezaBackend backend;
    final PelbezaDatabase database;

    AppGraph() throws Exception {
        // Started first, since the API module below is pointed at its URL.
        backend = new PelbezaBackend(new File("stubs/data/course.json")).start();
        Application application = RuntimeEnvironment.getApplication();
        with(Context.class, application);
        with(android.content.res.AssetManager.class, application.getAssets());
        with(SharedPreferences.class, application.getSharedPreferences("test", Context.MODE_PRIVATE));
        // Given as a lambda returning the trampoline scheduler, so use cases deliver results on
        // the thread that runs them rather than on a looper.
        with(PostExecutionThread.class, Schedulers::trampoline);
        // Room otherwise rejects queries on the main thread, and Robolectric runs the test there.
        database = Room.inMemoryDatabaseBuilder(application, PelbezaDatabase.class).allowMainThreadQueries().build();
        // Each public abstract method with no parameters is called on the database and its result
        // cached under its return type. A DAO asked for by a constructor therefore comes from this
        // database instead of being built reflectively.
        for (Method method : PelbezaDatabase.class.getMethods()) {
            if (Modifier.isAbstract(method.getModifiers()) && method.getParameterCount() == 0) {
                instances.put(method.getReturnType(), method.invoke(database));
            }
        }
        String url = backend.getUrl();
        // Every URL of this environment is the backend's, so all endpoints reach it.
        ApiModule module = new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null);
        Gson gson = module.provideGson();
        with(Gson.class, gson);
        instances.put(ApiModule.class, module);
        // Names are relative to com.pelbeza.android and resolved with Class.forName just below, so
        // a moved or renamed class makes the constructor throw ClassNotFoundException before any
        // test step runs.
        String[][] implementations = {
                {"repository.profile.data_source.SessionPreferencesDataSource", "data.preferences.session.data_source.SessionPreferencesDataSourceImpl"},
                {"repository.profile.data_source.ChurnDataSource", "data.preferences.session.data_source.ChurnDataSourceImpl"},
                {"data.preferences.LocalPreferences", "data.preferences.LocalPreferencesImpl"},
                {"repository.time.Clock", "data.time.ClockImpl"},
                {"repository.profile.data_source.UserDbDataSource", "data.db.UserDbDataSourceImpl"},
                {"repository.profile.data_source.UserApiDataSource", "api.user.data_source.ApiUserDataSourceImpl"},
                {"repository.profile.data_source.ApplicationDataSource", "data.db.ApplicationDataSourceImpl"},
                {"repository.course.data_source.CourseDbDataSource", "database.datasource.DbCourseDataSource"},
                {"repository.course.data_source.CourseApiDataSource", "api.course.data_source.ApiCourseDataSourceImpl"},
                {"repository.progress.data_source.ProgressDbDataSource", "data.db.ProgressDataSourceImpl"},
                {"repository.progress.data_source.ProgressApiDataSource", "api.progress.ProgressApiDataSourceImpl"},
                {"repository.profile.UserRepository", "repository.profile.UserRepositoryImpl"},
                {"repository.voucher.VoucherCodeRepository", "repository.voucher.VoucherCodeRepositoryImpl"},
                {"repository.friends.FriendRepository", "repository.friends.FriendRepositoryImpl"},
                {"repository.help_others.SocialRepository", "repository.help_others.SocialRepositoryImpl"},
                {"repository.help_others.data_source.SocialApiDataSource", "api.help_others.data_source.SocialApiDataSourceImpl"},
                {"repository.studyplan.StudyPlanRepository", "studyplandisclosure.StudyPlanRepositoryImpl"},
                {"repository.studyplan.data_source.StudyPlanApiDataSource", "api.studyplan.StudyPlanApiDataSourceImpl"},
                {"repository.studyplan.StudyPlanDisclosureDataSource", "data.preferences.session.data_source.StudyPlanDisclosureDataSourceImpl"},
                {"repository.studyplan.StudyPlanRewardDataSource", "data.preferences.session.data_source.StudyPlanRewardDataSourceImpl"},
                {"repository.friends.data_source.FriendApiDataSource", "api.friends.data_source.FriendApiDataSourceImpl"},
                {"repository.friends.data_source.FriendDbDataSource", "data.db.FriendDbDataSourceImpl"},
                {"repository.voucher.VoucherCodeApiDataSource", "api.voucher.data_source.VoucherCodeApiDataSourceImpl"},
                {"database.datasource.DbEntitiesDataSource", "database.datasource.DbEntitiesDataSourceImpl"},
                {"database.mapper.TranslationMapper", "database.mapper.TranslationMapperImpl"},
                {"repository.course.data_source.AssetStorageDataSource", "data.storage.data_source.AssetStorageDataSourceImpl"},
                {"repository.course.data_source.ExternalMediaDataSource", "data.storage.data_source.ExternalStorageDataSourceImpl"},
                {"repository.course.CourseOfflinePersister", "database.offline.CourseOfflinePersisterImpl"},
                {"data.storage.AssetsFolderStorageManager", "data.storage.AssetsFolderStorageManagerImpl"},
                {"data.storage.ExternalStorageManager", "data.storage.ExternalStorageManagerImpl"},
                {"data.storage.ResourceDataSource", "data.storage.FileSystemBasedResourceDataSource"},
        };
        // These go into the same map bind writes, so a test's bind for one of these interfaces
        // replaces the default.
        for (String[] pair : implementations) {
            bindings.put(Class.forName("com.pelbeza.android." + pair[0]), Class.forName("com.pelbeza.android." + pair[1]));
        }
    }

    /**
     * The service, with the session token the preferences hold on every call.
     */
    AppGraph connect() {
        // Needs the ApiModule and Gson cached by the constructor. The session source given to the
        // token interceptor is the cached instance that signUp and the tests write to. Without
        // connect, asking for PelbezaApiService would reach get with an interface that has no
        // binding and no constructors, and fail with "Nothing builds".
        ApiModule module = get(ApiModule.class);
        OkHttpClient client = module.client(module.provideRequestInterceptor(get(Context.class)),
                module.provideLogInterceptor(), module.provideTokenInterceptor(get(SessionPreferencesDataSource.class)));
        Retrofit retrofit = module.provideRestAdapter(module.provideEndpoint(), module.provideGsonFactory(get(Gson.class)), client);
        with(PelbezaApiService.class, module.providePelbezaApiService(retrofit));
        with(com.pelbeza.android.api.exceptions.ApiResponseErrorHandler.class,
                new com.pelbeza.android.api.exceptions.ApiResponseErrorHandler(module.provideErrorConverter(retrofit)));
        return this;
    }

    /**
     * Registers a user through the register use case and keeps the session as the login observer
     * does.
     */
    UserLogin signUp(String name, String email) throws InterruptedException {
        // Built directly instead of through get, with English as its fixed language argument.
        UserRegisterUseCase register = new UserRegisterUseCase(get(PostExecutionThread.class), get(UserRepository.class), Language.en);
        Results<UserLogin> registered = new Results<>();
        register.execute(registered, new UserRegisterUseCase.InteractionArgument(name, email, "secret1", Language.es, false));
        // await returns at the first value, error or completion; an error fails the caller at
        // once.
        if (registered.await().error != null) {
            throw new AssertionError(registered.error);
        }
        // The first value is the new login; if the stream completed without one, this throws
        // IndexOutOfBoundsException. Saving its id and token makes every later call run as this
        // user, so a second signUp replaces the first user's session.
        UserLogin login = registered.values.get(0);
        get(SessionPreferencesDataSource.class).setLoggedUserId(login.getUID());
        get(SessionPreferencesDataSource.class).setSessionToken(login.getAccessToken());
        return login;
    }

    <T> AppGraph with(Class<T> type, T instance) {
        // Replaces any cached instance for the type, but objects already built keep the one they
        // were given.
        instances.put(type, instance);
        return this;
    }

    <T> AppGraph bind(Class<T> type, Class<? extends T> implementation) {
        // Has no effect on a type that get has already built and cached.
        bindings.put(type, implementation);
        return this;
    }

    <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            // An interface with no binding falls through as itself and, having no public
            // constructors, ends in the exception below.
            Class<?> implementation = bindings.getOrDefault(type, type);
            Constructor<?> widest = null;
            // The widest is the public constructor with the most parameters; on a tie, the first
            // one getConstructors returns wins, and that order is not specified.
            for (Constructor<?> constructor : implementation.getConstructors()) {
                if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) {
                    widest = constructor;
                }
            }
            if (widest == null) {
                throw new IllegalStateException("Nothing builds " + type.getName());
            }
            Object[] arguments = new Object[widest.getParameterCount()];
            // Each parameter is resolved by its declared class through this same method, so
            // generic type arguments are ignored. Nothing is cached until a constructor returns,
            // so two classes that need each other would recurse until the stack overflows.
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = get(widest.getParameterTypes()[i]);
            }
            try {
                instance = widest.newInstance(arguments);
            } catch (ReflectiveOperationException e) {
                // Wraps a throwing constructor with the requested type's name, so the failing link
                // in a long chain shows.
                throw new IllegalStateException(type.getName(), e);
            }
            // Cached under the requested type, so later calls and later constructors share this
            // instance.
            instances.put(type, instance);
        }
        return type.cast(instance);
    }

    /**
     * Closes the database, then stops the backend; tests that stop the backend themselves still
     * end here.
     */
    void close() {
        database.close();
        backend.stop();
    }
}
