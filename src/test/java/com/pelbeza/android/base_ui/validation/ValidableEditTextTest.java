/*
 * Builds the phone and username fields directly in a context themed with the app theme, sets text
 * on each, and checks what validate(false) returns for accepted and refused input.
 */
package com.pelbeza.android.base_ui.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.appcompat.view.ContextThemeWrapper;
import com.pelbeza.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValidableEditTextTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.PelbezaTheme);

    @Test
    public void aPhoneFieldTakesAPhoneNumberAndRefusesAnEmail() {
        PhoneValidableEditText phone = new PhoneValidableEditText(context, null);

        phone.setText("+442079460958");
        assertTrue(phone.validate(false));
        phone.setText("learner@example.com");
        assertFalse(phone.validate(false));
    }

    @Test
    public void aUsernameMustBeNonBlankAndAtMost140Characters() {
        UserNameValidableEditText name = new UserNameValidableEditText(context, null);

        // Three spaces are not empty, but they are blank, so the name is refused.
        name.setText("   ");
        assertFalse(name.validate(false));
        // A new char array holds only '\0', and replace turns each into 'a': 141 letters, one more
        // than the 140 allowed.
        name.setText(new String(new char[141]).replace('\0', 'a'));
        assertFalse(name.validate(false));
        name.setText("Maria");
        assertTrue(name.validate(false));
    }
}
