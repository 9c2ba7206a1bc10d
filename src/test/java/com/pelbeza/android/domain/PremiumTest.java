package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.common.voucher.VoucherCode;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain.payment.LoadSubscriptionStatusUseCase;
import com.pelbeza.android.domain.voucher.SendVoucherCodeUseCase;
import com.pelbeza.android.repository.profile.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A new user is not premium, and a voucher code that the backend doesn't hold leaves them so.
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

    private Throwable sendVoucher(String code) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Throwable[] error = new Throwable[1];
        graph.get(SendVoucherCodeUseCase.class).execute(new BaseCompletableObserver() {
            @Override
            public void onComplete() {
                done.countDown();
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
                done.countDown();
            }
        }, new SendVoucherCodeUseCase.InteractionArgument(new VoucherCode(code)));
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return error[0];
    }

    @Test
    public void aNewUserIsNotPremium() throws Exception {
        graph.signUp("Ana", "ana@example.com");

        LoadSubscriptionStatusUseCase.UserSubscriptionStatus status = status();
        assertEquals("Ana", status.getUserName());
        assertFalse(status.isUserPremium());
    }

    @Test
    public void aWrongVoucherCodeLeavesTheUserUnpaid() throws Exception {
        graph.signUp("Ana", "ana@example.com");

        assertNull(sendVoucher("WRONG-CODE"));
        assertFalse(graph.get(UserRepository.class).isUserPremium());
        assertFalse(status().isUserPremium());
    }
}
