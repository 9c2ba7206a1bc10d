/*
 * Checks that session preferences over the app's default shared preferences treat a user id made
 * only of spaces as no logged-in user.
 */
package com.pelbeza.android.data;

import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.pelbeza.android.data.preferences.LocalPreferencesImpl;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.data.time.ClockImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionPreferencesTest {
    /**
     * A real clock goes with the default shared preferences, and each call builds a fresh source
     * over the same stored values.
     */
    private static SessionPreferencesDataSourceImpl session() {
        return new SessionPreferencesDataSourceImpl(
                new LocalPreferencesImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())),
                new ClockImpl());
    }

    @Test
    public void aBlankUserIdCountsAsLoggedOut() {
        SessionPreferencesDataSourceImpl session = session();
        // Three spaces rather than an empty string, so a plain empty or null check would not
        // report the user as logged out.
        session.setLoggedUserId("   ");
        assertTrue(session.isUserLoggedOut());
    }
}
