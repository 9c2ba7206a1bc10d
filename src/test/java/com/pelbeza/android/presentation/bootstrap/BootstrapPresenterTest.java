/*
 * Builds BootstrapPresenter from proxy doubles. The view forwards goToNextStep back to the
 * presenter, the user repository's partner splash load fails with an IOException, and the session
 * stub answers the given login state. Rx's io scheduler is swapped for trampoline before each test
 * and reset after it, so onCreate runs the whole chain before returning and the recorded calls can
 * be checked in order.
 */
package com.pelbeza.android.presentation.bootstrap;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.partners.LoadPartnerSplashScreenUseCase;
import com.pelbeza.android.presentation.PresenterTestSupport;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.PartnersDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BootstrapPresenterTest {
    /**
     * Calls the presenter makes on the view, in order.
     */
    private final List<String> calls = PresenterTestSupport.calls();
    /**
     * Calls made on every data double. One list serves all of them, so it shows that a call
     * happened but not which double received it.
     */
    private final List<String> store = PresenterTestSupport.calls();
    private BootstrapPresenter presenter;

    /**
     * Builds a fresh presenter for the given login state and runs onCreate on it.
     */
    private void start(boolean loggedIn) {
        // The splash screen asks its presenter for the next step, as BootStrapActivity does.
        PartnerSplashcreenView view = PresenterTestSupport.view(PartnerSplashcreenView.class, calls, (proxy, method, args) -> {
            // The view proxy hands goToNextStep back to the presenter, so the presenter's own next
            // step runs inside onCreate and is recorded too.
            if (method.getName().equals("goToNextStep")) {
                presenter.goToNextStep();
            }
            return null;
        });
        // The partner branding can't be had: the server is unreachable.
        UserRepository userRepository = PresenterTestSupport.stub(UserRepository.class, store,
                "loadPartnerSplashScreen", Observable.error(new IOException("offline")));
        // The presenter field is assigned before onCreate, because the view lambda above reads it
        // when goToNextStep arrives.
        presenter = new BootstrapPresenter(new PelbezaCompositeSubscription(), view,
                new LoadPartnerSplashScreenUseCase(PresenterTestSupport.SAME_THREAD, userRepository),
                PresenterTestSupport.stub(SessionPreferencesDataSource.class, store, "isUserLoggedIn", loggedIn),
                PresenterTestSupport.stub(ApplicationDataSource.class, store),
                PresenterTestSupport.stub(PurchaseRepository.class, store),
                PresenterTestSupport.stub(PartnersDataSource.class, store, "getPartnerSplashImage", ""));
        // The failing splash Observable errors at once, so the whole error path finishes inside
        // this call.
        presenter.onCreate("21407", true, false);
    }

    @Before
    public void setUp() {
        PresenterTestSupport.runRxOnCallingThread();
    }

    @After
    public void tearDown() {
        PresenterTestSupport.resetRx();
    }

    @Test
    public void loggedUserGoesToTheCourseEvenWhenThePartnerBrandingFails() {
        start(true);

        // The whole list is compared: despite the splash error, goToNextStep is still reached and
        // leads to the course screen and close, and any extra or reordered view call fails.
        assertEquals(List.of("goToNextStep", "redirectToCourseScreen", "close"), calls);
        // Some data double received clearSubscriptions during the run.
        assertTrue(store.contains("clearSubscriptions"));
    }
}
