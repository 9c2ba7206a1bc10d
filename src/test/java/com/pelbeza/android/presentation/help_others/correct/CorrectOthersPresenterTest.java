/*
 * Runs CorrectOthersPresenter through the real SendCorrectionUseCase and CorrectionRepositoryImpl,
 * down to an in-test CorrectionApiDataSource that records what reaches it or fails while
 * serverDown is set. The view proxy records every call and forwards onCorrectionSent and
 * onErrorSendingCorrection back to the presenter, so the presenter's follow-up runs inside
 * onSendClicked. The test sends one correction with the server down. It checks that nothing was
 * sent, the screen stayed open, the error was shown and enabling the send button came last.
 */
package com.pelbeza.android.presentation.help_others.correct;

import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.detail.SendCorrectionUseCase;
import com.pelbeza.android.presentation.PresenterTestSupport;
import com.pelbeza.android.repository.correction.CorrectionRepositoryImpl;
import com.pelbeza.android.repository.correction.data_source.CorrectionApiDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CorrectOthersPresenterTest {
    /**
     * A plain list is enough here: the use case runs on SAME_THREAD and io is trampolined, so
     * every append happens on the test thread.
     */
    private final List<String> sent = new ArrayList<>();
    private final List<String> calls = PresenterTestSupport.calls();
    /**
     * Read at each sendCorrection call, not when api is built, so setting it in a test changes
     * every send made after that.
     */
    private boolean serverDown;
    private CorrectOthersPresenter presenter;

    /** The server side of corrections: it records what reaches it, or fails when down. */
    private final CorrectionApiDataSource api = new CorrectionApiDataSource() {
        @Override
        public Completable sendCorrection(CorrectionRequest correction) {
            // fromAction delays the append until the Completable is subscribed, so a send that is
            // never subscribed leaves sent unchanged. An entry reads "correction <id> <text>".
            return serverDown ? Completable.error(new IOException("offline")) : Completable.fromAction(() -> sent.add("correction " + correction.getId() + " " + correction.getCorrectionText()));
        }

        @Override
        public Completable sendCorrectionRate(String correctionId, int vote) {
            // Rates are recorded as "rate <correctionId> <vote>" and never fail, whatever
            // serverDown says.
            return Completable.fromAction(() -> sent.add("rate " + correctionId + " " + vote));
        }

        // This endpoint and the ones below answer empty or complete and record nothing, so sent
        // only ever holds corrections and rates.
        @Override
        public Observable<UserVote> sendVoteForCorrectionOrReply(String id, int vote) {
            return Observable.empty();
        }

        @Override
        public Observable<String> sendReplyForCorrection(String exerciseId, String correctionId, String description, float rating) {
            return Observable.empty();
        }

        @Override
        public Completable sendBestCorrectionAward(String correctionId, String conversationExerciseId) {
            return Completable.complete();
        }

        @Override
        public Completable removeBestCorrectionAward(String correctionId, String conversationExerciseId) {
            return Completable.complete();
        }
    };

    @Before
    public void setUp() {
        PresenterTestSupport.runRxOnCallingThread();
        // The screen hands the outcome of sending back to its presenter, as CorrectOthersActivity does.
        CorrectOthersView view = PresenterTestSupport.view(CorrectOthersView.class, calls, (proxy, method, args) -> {
            if (method.getName().equals("onCorrectionSent")) {
                // Forwards the view callback with its first argument cast to Integer and its
                // second to String.
                presenter.onCorrectionSent((Integer) args[0], (String) args[1]);
            } else if (method.getName().equals("onErrorSendingCorrection")) {
                // Passes 4, the same value the test gives onSendClicked as its second argument.
                presenter.onErrorSendingCorrection((Throwable) args[0], 4);
            }
            return null;
        });
        // The data source is the api above, so the presenter's send reaches it through the real
        // use case and repository.
        presenter = new CorrectOthersPresenter(new PelbezaCompositeSubscription(), view,
                new SendCorrectionUseCase(PresenterTestSupport.SAME_THREAD, new CorrectionRepositoryImpl(api)));
    }

    @After
    public void tearDown() {
        PresenterTestSupport.resetRx();
    }

    @Test
    public void failedCorrectionKeepsTheScreenOpenToRetry() {
        // Set before the click, so sendCorrection returns an erroring Completable.
        serverDown = true;
        presenter.onSendClicked(new CorrectionRequest("ex1", "Ich bin müde", null, 0f, ""), 4);

        // The failing Completable never runs the recording action, so nothing was sent.
        assertTrue(sent.isEmpty());
        assertFalse(calls.contains("closeWithSuccessfulResult"));
        assertTrue(calls.contains("showSendCorrectionFailedError"));
        // The send button must be re-enabled last, after the error, so the user can retry from an
        // open screen.
        assertEquals("enableSendButton", calls.get(calls.size() - 1));
    }
}
