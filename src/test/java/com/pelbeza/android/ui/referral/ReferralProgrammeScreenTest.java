/*
 * Logs a fresh user in and opens the referral programme through the app's navigator. It then waits
 * for the share link the backend supplies, clicks share and checks that the outgoing send intent
 * carries that link. The backend is started in the @Before and stopped in the @After, so each test
 * gets its own.
 */
package com.pelbeza.android.ui.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelbeza.android.R;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.purchase.Screens;
import com.pelbeza.backend.PelbezaBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The referral programme of a free user who has invited nobody yet: its share-link dashboard, with the user's link from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ReferralProgrammeScreenTest {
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
    public void aFreeUserSharesTheirLink() {
        AppStarter.logIn(backend, "Ana", "ana@example.com");
        Activity programme = Screens.open(Screens.NAVIGATOR::openReferralActivity, ReferralProgrammeActivity.class);
        // The link is read only once some visible text starts with "referral/", so the checks
        // never run against a screen that has not yet received it.
        AppStarter.waitFor(() -> AppStarter.visibleTexts(programme).stream().anyMatch(text -> text.startsWith("referral/")));

        List<String> texts = AppStarter.visibleTexts(programme);
        assertTrue(texts.toString(), texts.contains("Invite 5 more friends"));
        // Takes the first such text; if none is visible, orElseThrow fails the test with
        // NoSuchElementException.
        String link = texts.stream().filter(text -> text.startsWith("referral/")).findFirst().orElseThrow();

        Screens.click(programme.findViewById(R.id.share_button));
        // nextStarted gives the intent the click started; checking its text for the exact link
        // ties the shared message to what the screen showed.
        Intent share = Screens.nextStarted(programme);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(link));
    }
}
