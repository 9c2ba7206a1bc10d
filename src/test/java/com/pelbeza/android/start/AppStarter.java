package com.pelbeza.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelbeza.android.AbstractPelbezaApplication;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.data.preferences.LocalPreferencesImpl;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.domain.login.UserRegisterUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.old_ui.view.DraggableView;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.backend.PelbezaBackend;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.BranchUrlRequestFactory;

/**
 * Starts the app as a phone would: the application from the manifest is already up (Robolectric makes it), then the
 * launcher activity, a given activity or a deep link is started, and each activity that the one on screen starts is
 * started in turn, as the system would, until the screen a test awaits is on screen (the start command: until none is
 * started for a while). The screens' tests of each part start the app through it, and wait through it for what they
 * expect (waitFor, await), never a fixed time.
 */
public final class AppStarter {
    /** The longest a test waits for what it expects (a screen, a view, a reply): CI may be a loaded 2-core machine. */
    public static final long WAIT_MILLIS = 60_000;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the backend stand-in and points the app's environment setting at it, as the debug options' environment
     * switch does, and the support desk stand-in too; the application built its graph on the default endpoint when it was created, so it is built again.
     */
    public static PelbezaBackend startBackend() throws IOException {
        PelbezaBackend backend = new PelbezaBackend(new File("stubs/data/course.json")).start();
        // the media files it serves play as on a device, whose player reads their length (Robolectric's is told it)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String url = backend.getUrl();
        session().setSelectedEnvironment(new Environment("Stand-in", url, url, url));
        session().setCustomStagingEnabled(true);
        // The support desk the contact form sends to is the backend stand-in too.
        ZendeskConfig.INSTANCE.init(RuntimeEnvironment.getApplication(), url, "stand-in", "stand-in");
        ((AbstractPelbezaApplication) RuntimeEnvironment.getApplication()).getApplicationComponentForCustomEndpoint();
        return backend;
    }

    /** The app's session preferences, as its data layer keeps them. */
    public static SessionPreferencesDataSourceImpl session() {
        return new SessionPreferencesDataSourceImpl(
                new LocalPreferencesImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())), null);
    }

    /**
     * Registers a user learning Spanish at the backend stand-in and keeps the session as the app's login and
     * registration observers keep it, so that the next start takes the user past onboarding.
     */
    public static UserLogin logIn(PelbezaBackend backend, String name, String email) {
        String url = backend.getUrl();
        Application app = RuntimeEnvironment.getApplication();
        UserRepository users = DaggerAppComponent.builder().bindContext(app).bindApplication(app)
                .apiModule(new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null)).build().getUserRepository();
        UserLogin login = new UserRegisterUseCase(Schedulers::trampoline, users, Language.en)
                .buildUseCaseObservable(new UserRegisterUseCase.InteractionArgument(name, email, "secret1", Language.es, false))
                .blockingFirst();
        session().setLoggedUserId(login.getUID());
        session().setSessionToken(login.getAccessToken());
        // As the app's login and onboarding do with the loaded user (off the main thread, as its database asks).
        ExecutorService loader = Executors.newSingleThreadExecutor();
        try {
            users.saveLastLearningLanguage(loader.submit(users::loadLoggedUser).get().getDefaultLearningLanguage());
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        } finally {
            loader.shutdown();
        }
        return login;
    }

    /** The user a Premium member at the backend stand-in, as a paying user is there (the stand-ins sell nothing). */
    @SuppressWarnings("unchecked")
    public static void makePremium(PelbezaBackend backend, String uid) throws ReflectiveOperationException {
        Field users = PelbezaBackend.class.getDeclaredField("users");
        users.setAccessible(true);
        ((Map<String, JsonObject>) users.get(backend)).get(uid).addProperty("premium", true);
    }

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private Activity shown;

    /** The intent for -Dstart.activity, else -Dstart.uri, else the launcher activity of the manifest. */
    public Intent intentFromProperties() {
        String activity = System.getProperty("start.activity", "");
        String uri = System.getProperty("start.uri", "");
        if (!activity.isEmpty()) {
            return new Intent().setClassName(app, activity.startsWith(".") ? app.getPackageName() + activity : activity)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!uri.isEmpty()) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the intent's activity, follows the activities it starts until one of the type is on screen (returned). */
    public Activity start(Intent intent, Class<? extends Activity> type) {
        launch(intent);
        return follow(type::isInstance);
    }

    /**
     * Runs the main looper as waitFor does, starting each activity that is started as the system would, until the
     * one on screen (returned) meets the condition, at most WAIT_MILLIS.
     */
    public Activity follow(Predicate<Activity> until) {
        waitFor(() -> {
            destroyFinished();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
            }
            return shown != null && until.test(shown);
        });
        return shown;
    }

    /**
     * Starts the intent's activity, follows the activities it starts, and returns the one on screen once none is
     * started for quietMillis (the start command, which awaits no given screen).
     */
    Activity start(Intent intent, long quietMillis) {
        launch(intent);
        Activity[] last = {shown};
        long[] since = {System.currentTimeMillis()};
        return follow(screen -> {
            if (screen != last[0]) {
                last[0] = screen;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > quietMillis;
        });
    }

    /**
     * Goes back from the activity on screen as the Back key does: once it finishes, the activity under it comes back
     * into view (restarted and resumed), as the system would, and is returned.
     */
    public Activity back() {
        List<ActivityController<? extends Activity>> open = open();
        ActivityController<? extends Activity> top = open.get(open.size() - 1);
        ActivityController<? extends Activity> under = open.get(open.size() - 2);
        top.get().onBackPressed();
        if (!waitFor(top.get()::isFinishing)) {
            throw new IllegalStateException(top.get().getClass().getName() + " did not finish on Back");
        }
        top.pause();
        under.restart().resume();
        stopped.remove(under);
        top.stop().destroy();
        return shown = under.get();
    }

    private Activity launch(Intent intent) {
        ComponentName component = resolve(intent);
        if (component == null) {
            System.out.println("start: no activity of the app answers " + intent);
            return null;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The manifest names " + component.getClassName() + ", which is not built", e);
        }
        System.out.println("start: " + type.getName() + " <- " + intent);
        for (ActivityController<? extends Activity> controller : open()) {
            // one stopped already stays so (paused again, its fragments would start again)
            if (stopped.add(controller)) {
                controller.pause().stop();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent.setComponent(component));
        started.add(controller);
        controller.setup();
        return shown = controller.get();
    }

    /** The activities started and not finished, the one on screen last. */
    private List<ActivityController<? extends Activity>> open() {
        List<ActivityController<? extends Activity>> open = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : started) {
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                open.add(controller);
            }
        }
        return open;
    }

    private ComponentName resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        Intent query = new Intent(intent);
        query.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(query, 0);
        if (found.isEmpty()) {
            return null;
        }
        return new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /**
     * Closes every screen started, as leaving the app does: work that the app's background threads finish later
     * then draws no frame on the main looper of the test that follows.
     */
    public void closeAll() {
        for (ActivityController<? extends Activity> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    private void destroyFinished() {
        for (ActivityController<? extends Activity> controller : started) {
            Activity activity = controller.get();
            if (activity.isFinishing() && !activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Runs what is due on the main looper (what a click posted), then, until the condition holds (true) or WAIT_MILLIS
     * have passed (false), runs the main looper (50 ms of its clock a step) while background work posts its results;
     * the caller then asserts what it waited for.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        return true;
    }

    /** As waitFor, until the value meets the condition; returns the value last given. */
    public static <T> T await(Supplier<T> value, Predicate<? super T> until) {
        AtomicReference<T> last = new AtomicReference<>();
        waitFor(() -> {
            last.set(value.get());
            return until.test(last.get());
        });
        return last.get();
    }

    /** As waitFor, until found gives something (returned; null at the limit): a view, a started intent, a reply. */
    public static <T> T await(Supplier<T> found) {
        return await(found, Objects::nonNull);
    }

    /** Drops the draggable word shown on the screen on the target, as a drag would. */
    public static void drop(Activity screen, String word, View target) throws Exception {
        DraggableView dragged = draggable(screen.getWindow().getDecorView(), word);
        for (java.lang.reflect.Method obtain : DragEvent.class.getDeclaredMethods()) {
            if (obtain.getName().equals("obtain") && obtain.getParameterCount() > 2) {
                Class<?>[] types = obtain.getParameterTypes();
                obtain.setAccessible(true);
                // The drag starts, so that the target takes part in it, then ends on the target.
                for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP}) {
                    Object[] values = new Object[types.length];
                    for (int i = 0; i < types.length; i++) {
                        values[i] = i == 0 ? action : types[i] == int.class ? 0 : types[i] == float.class ? 0f
                                : types[i] == boolean.class ? true : types[i] == Object.class ? dragged : null;
                    }
                    target.dispatchDragEvent((DragEvent) obtain.invoke(null, values));
                }
                return;
            }
        }
    }

    /** The draggable word of the text under the view. */
    public static DraggableView draggable(View view, String word) {
        if (view instanceof DraggableView && word.equals(((DraggableView) view).getText())) {
            return (DraggableView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DraggableView found = draggable(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown on the activity's screen, in view order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
