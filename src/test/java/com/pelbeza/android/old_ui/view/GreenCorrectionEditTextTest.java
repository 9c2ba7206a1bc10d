/*
 * Hosts a GreenCorrectionEditText in a bare activity and loads it with HTML-escaped text. It then
 * inserts "and " at offset 4 and checks that getCleanedHtmlText wraps only the insertion in a
 * green font tag, while the existing ampersand stays escaped as &amp;.
 */
package com.pelbeza.android.old_ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreenCorrectionEditTextTest {
    @Test
    public void textTypedIntoTheCorrectionComesBackInAFontTagAndTheRestEscaped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GreenCorrectionEditText editText = new GreenCorrectionEditText(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(editText);
        editText.initEditText("Tom &amp; Jerry");
        // Runs anything initEditText posted to the main looper before the edit is made.
        shadowOf(Looper.getMainLooper()).idle();

        // Offset 4 is just after "Tom ", so the insertion lands before the ampersand, as the
        // expected string shows.
        editText.getText().insert(4, "and ");

        assertEquals("Tom <font color=\"#3DB86B\">and </font>&amp; Jerry", editText.getCleanedHtmlText());
    }
}
