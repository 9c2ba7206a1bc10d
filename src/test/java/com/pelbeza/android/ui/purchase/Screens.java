package com.pelbeza.android.ui.purchase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.navigation.NavigatorImpl;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.backend.PelbezaBackend;

import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.BranchUrlRequestFactory;

/** The premium part's screens, opened as the program's navigator opens them, and their clicks. */
public final class Screens {
    public static final NavigatorImpl NAVIGATOR = new NavigatorImpl();

    private Screens() {
    }

    /** Starts the screen that the navigator opens from an activity, follows what it starts till one of the type is shown. */
    public static Activity open(Consumer<Activity> navigation, Class<? extends Activity> type) {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        navigation.accept(host);
        return new AppStarter().start(shadowOf(host).getNextStartedActivity(), type);
    }

    /** As open, for a screen that the navigator opens from a fragment. */
    public static Activity openFromFragment(Consumer<Fragment> navigation, Class<? extends Activity> type) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "from").commitNow();
        navigation.accept(fragment);
        return new AppStarter().start(shadowOf(host).getNextStartedActivity(), type);
    }

    /** Clicks the view and runs what the click posts on the main looper (the app's answer is awaited by the test). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the screen starts, once started (null at AppStarter's limit). */
    public static Intent nextStarted(Activity activity) {
        return AppStarter.await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The logged user as the app loads it (off the main thread, as its database asks). */
    public static User loggedUser(PelbezaBackend backend) throws Exception {
        String url = backend.getUrl();
        Application app = RuntimeEnvironment.getApplication();
        UserRepository users = DaggerAppComponent.builder().bindContext(app).bindApplication(app)
                .apiModule(new BranchUrlRequestFactory(new Environment("Stand-in", url, url, url), null)).build().getUserRepository();
        return Executors.newSingleThreadExecutor().submit(users::loadLoggedUser).get();
    }

    /** The text of the last toast shown (the app's toasts have a layout of their own). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(com.pelbeza.android.R.id.toast_text);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }
}
