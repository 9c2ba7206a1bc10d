package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A new user is not premium.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        graph = new AppGraph().connect();
        graph.with(ComponentAccessResolver.class, new ComponentAccessResolver(Collections.emptyList()));
    }

    @After
    public void tearDown() {
        graph.close();
    }

    private LoadSubscriptionStatusUseCase.UserSubscriptionStatus status() throws InterruptedException {
        Results<LoadSubscriptionStatusUseCase.UserSubscriptionStatus> status = new Results<>();
        graph.get(LoadSubscriptionStatusUseCase.class).execute(status, new BaseInteractionArgument());
        assertNull(status.await().error);
        return status.values.get(0);
    }

    @Test
    public void aNewUserIsNotPremium() throws Exception {
        graph.signUp("Ana", "ana@example.com");

        LoadSubscriptionStatusUseCase.UserSubscriptionStatus status = status();
        assertEquals("Ana", status.getUserName());
        assertFalse(status.isUserPremium());
    }
}
