package com.pelbeza.android.ui.loginregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelbeza.android.old_ui.view.EmailValidableEditText;
import com.pelbeza.android.old_ui.view.PasswordValidableEditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The register form's email and password fields: an empty or malformed entry is refused and the
 * form's listener hears of it; a well-formed one passes.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFieldsValidationTest {
    @Test
    public void emptyOrMalformedEmailAndShortPasswordAreRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EmailValidableEditText email = new EmailValidableEditText(activity, Robolectric.buildAttributeSet().build());
        PasswordValidableEditText password = new PasswordValidableEditText(activity, Robolectric.buildAttributeSet().build());
        List<Boolean> heard = new ArrayList<>();
        email.setValidationListener((field, valid) -> heard.add(valid));

        assertFalse(email.validate(true));
        email.setText("anna@");
        assertFalse(email.validate(true));
        email.setText("anna@example.com");
        assertTrue(email.validate(true));
        assertEquals(List.of(false, false, true), heard);

        password.setText("abc");
        assertFalse(password.validate(false));
        password.setText("abcdef");
        assertTrue(password.validate(false));
    }
}
