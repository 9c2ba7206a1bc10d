/*
 * Runs the voucher form end to end against a local backend. The test logs in, opens the profile
 * settings the way the navigator does, and opens the dialog from the redeem row. It then checks
 * that the send button follows whether the field holds text, sends a code, and reads the answer
 * from the toast and from the user the app reloads.
 */
package com.pelbeza.android.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.R;
import com.pelbeza.android.old_ui.preferences.PreferencesUserProfileActivity;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.backend.PelbezaBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A voucher code sent from the profile settings: the form refuses an empty code, and a code the backend doesn't hold leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VoucherCodeScreenTest {
    /**
     * Started afresh before each test and stopped after it, so each login and voucher request
     * meets a new backend.
     */
    private PelbezaBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppStarter.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void anEmptyCodeIsRefusedAndAnUnknownOneLeavesTheUserUnpaid() throws Exception {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        FragmentActivity settings = (FragmentActivity) Screens.openFromFragment(Screens.NAVIGATOR::openUserProfilePreferencesScreen,
                PreferencesUserProfileActivity.class);

        Screens.click(settings.findViewById(R.id.redeem_voucher_row));
        // The dialog appears only after the click is handled, so it is awaited by its tag rather
        // than looked up once.
        DialogFragment form = (DialogFragment) AppStarter.await(() -> settings.getSupportFragmentManager().findFragmentByTag("Voucher code"));
        EditText code = form.getView().findViewById(R.id.payment_voucher_field);
        assertFalse(form.getView().findViewById(R.id.dialog_send_voucher_button).isEnabled());
        code.setText("SUMMER-2020");
        assertTrue(form.getView().findViewById(R.id.dialog_send_voucher_button).isEnabled());
        // Clearing the field must turn the button off again, so the check covers both directions.
        code.setText("");
        assertFalse(form.getView().findViewById(R.id.dialog_send_voucher_button).isEnabled());

        code.setText("SUMMER-2020");
        Screens.click(form.getView().findViewById(R.id.dialog_send_voucher_button));
        // Waits until the toast is shown and the dialog has gone, because the assertions below
        // need both.
        AppStarter.waitFor(() -> Screens.lastToast() != null && settings.getSupportFragmentManager().findFragmentByTag("Voucher code") == null);
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("Voucher code"));
        // The backend refuses the code, and the app says the code is invalid.
        assertEquals(settings.getString(R.string.voucher_code_invalid), Screens.lastToast());
        assertFalse(Screens.loggedUser(backend).isPremium());
    }
}
