/*
 * Drives EnvironmentsPresenter through one environment switch and checks what it saves in the
 * session preferences and which view methods it calls. The presenter and the assertions share one
 * SessionPreferencesDataSourceImpl, so each check reads exactly what the presenter stored, while
 * the view records its calls into the test's list. The steps must run in this order: the first
 * load takes defaults, custom staging is turned on, the environment is changed, then custom
 * staging is turned off. Each step relies on the state the step before it left.
 */
package com.pelbeza.android.debugoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.environment.model.EnvironmentsHolder;
import com.pelbeza.android.data.preferences.LocalPreferencesImpl;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.data.thread.UIThread;
import com.pelbeza.android.data.time.ClockImpl;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.repository.environment.EnvironmentRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EnvironmentsPresenter;
import unnamed.EnvironmentsView;
import unnamed.LoadEnvironmentsUseCase;
import unnamed.LoadEnvironmentsView;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {
    /**
     * Filled by RecordingView, which is an inner class so it can reach this field; it grows across
     * the whole test unless cleared.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void choosingAnotherEnvironmentIsSavedAndRebuildsTheAppWhenCustomStagingIsOn() {
        // Backed by the Robolectric application's default shared preferences, so the presenter's
        // writes are real preference writes that the asserts read back.
        SessionPreferencesDataSourceImpl session = new SessionPreferencesDataSourceImpl(
                new LocalPreferencesImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())),
                new ClockImpl());
        Environment production = new Environment("production", "https://p", "https://p/api", "https://p/s");
        Environment standIn = new Environment("stand-in", "http://stand-in.test", "http://stand-in.test/api", "http://stand-in.test/s");
        EnvironmentsPresenter presenter = new EnvironmentsPresenter(new PelbezaCompositeSubscription(), new RecordingView(),
                new RecordingLoadView(), session, new LoadEnvironmentsUseCase(new UIThread(), new EnvironmentRepository(null, session)));

        // Nothing chosen yet: the first environment and the "develop" branch, as listed, are taken and saved.
        presenter.onEnvironmentsLoaded(new LoadEnvironmentsUseCase.EnvironmentsInfo(
                new EnvironmentsHolder(Arrays.asList(production, standIn), Arrays.asList("master", "Develop")), false, null, " "));
        assertEquals(production, session.getSelectedEnvironment());
        assertEquals("Develop", session.getSelectedBranch());
        // Taking the defaults on a first load is not treated as a change, so no restart is asked
        // for yet.
        assertFalse(presenter.shouldRestartApplication());
        assertTrue(calls.contains("hideEnvironments"));

        presenter.onCustomEnvironmentStateChanged(true);
        assertTrue(session.isCustomStagingEnabled());
        assertTrue(calls.contains("updateApp"));

        // Emptied so the exact-list check below sees only what switching the environment called: a
        // single updateApp, with no populateUI or loading calls.
        calls.clear();
        presenter.onEnvironmentChanged(standIn);
        assertEquals(standIn, session.getSelectedEnvironment());
        assertEquals(Arrays.asList("updateApp"), calls);
        // With custom staging on, a changed environment does ask for a restart.
        assertTrue(presenter.shouldRestartApplication());

        presenter.onCustomEnvironmentStateChanged(false);
        assertFalse(session.isCustomStagingEnabled());
        assertTrue(calls.contains("restoreDefaultApp"));
    }

    /**
     * Only the view calls the checks look at are recorded; the environment and branch change
     * callbacks record nothing, so they never show up in the list.
     */
    private final class RecordingView implements EnvironmentsView {
        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showEnvironments() { calls.add("showEnvironments"); }
        @Override public void hideEnvironments() { calls.add("hideEnvironments"); }
        @Override public void showErrorLoadingEnvironments() { calls.add("showErrorLoadingEnvironments"); }
        @Override public void populateUI(EnvironmentsHolder holder, Environment environment, String branch, boolean custom,
                boolean notReady, boolean allGrammar) { calls.add("populateUI"); }
        @Override public void onEnvironmentChanged(Environment environment) { }
        @Override public void onBranchChanged(String branch) { }
        @Override public void updateApp() { calls.add("updateApp"); }
        @Override public void restoreDefaultApp() { calls.add("restoreDefaultApp"); }
    }

    /**
     * Static and silent, since no check in this test looks at the load view.
     */
    private static final class RecordingLoadView implements LoadEnvironmentsView {
        @Override public void onLoadEnvironments(LoadEnvironmentsUseCase.EnvironmentsInfo environmentsInfo) { }
        @Override public void onLoadEnvironmentsFailed() { }
    }
}
