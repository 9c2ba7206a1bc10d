package com.pelbeza.android.start;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.pelbeza.backend.PelbezaBackend;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): starts the backend stand-in and points the app's environment setting at it,
 * boots the app from its manifest, opens the launcher activity, or the activity given with -Dstart.activity=class, or
 * the deep link given with -Dstart.uri=uri, follows the screens it opens, then prints the screen shown and writes its
 * picture to target/start.png (or -Dstart.png=file).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
        System.out.println("start: backend stand-in at " + backend.getUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        System.out.println("start: application " + RuntimeEnvironment.getApplication().getClass().getName());
        AppStarter starter = new AppStarter();
        Activity shown = starter.start(starter.intentFromProperties(), Long.getLong("start.wait", 3000L));
        assertNotNull("no activity of the app was started", shown);
        System.out.println("screen: " + shown.getClass().getName() + " \"" + shown.getTitle() + "\"");
        for (String text : AppStarter.visibleTexts(shown)) {
            System.out.println("  text: " + text);
        }
        File png = AppStarter.screenshot(shown, new File(System.getProperty("start.png", "target/start.png")));
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
