package com.pelbeza.android.studyplan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.android.start.AppStarter;

import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: the intent the program's navigator builds from a screen, and clicks on a shown text. */
public final class Screens {
    private Screens() {
    }

    /** The intent that the navigator call, made from a plain activity, starts. */
    public static Intent opened(Consumer<Activity> navigatorCall) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigatorCall.accept(from);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Clicks the view that shows the text (once shown), or its nearest clickable parent; fails when no view shows it. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view that shows the text in the dialog on screen. */
    public static void clickInDialog(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static void click(View root, String text) {
        View view = AppStarter.await(() -> find(root, text));
        if (view == null) {
            throw new AssertionError("No view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the screen starts next, once its background work starts it (AppStarter's wait). */
    public static Intent next(Activity activity) {
        return AppStarter.await(() -> shadowOf(activity).getNextStartedActivity());
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
