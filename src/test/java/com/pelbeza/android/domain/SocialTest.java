/*
 * Sends a written exercise answer as one user, then reads the help-others feed as another user
 * through the wired use case. The session belongs to whoever signed up last, so the order matters.
 * Ben must answer before Cai signs up, and the language filter must be saved in Cai's session
 * before the feed is loaded.
 */
package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.domain.help_others.LoadSocialIncrementalSummaryUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.progress.ProgressRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The help-others feed shows other learners' exercises in the languages the user picked; a feed
 * of friends only is empty at once for a user without friends.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {
    private AppGraph graph;

    @Before
    public void setUp() throws Exception {
        graph = new AppGraph().connect();
    }

    @After
    public void tearDown() {
        graph.close();
    }

    private Results<List<SocialSummary>> feed(boolean onlyFriends) throws InterruptedException {
        Results<List<SocialSummary>> feed = new Results<>();
        // Built through get; await returns at the first emission, which is the only one checked.
        graph.get(LoadSocialIncrementalSummaryUseCase.class).execute(feed, new LoadSocialIncrementalSummaryUseCase.InteractionArgument(onlyFriends, false, null));
        return feed.await();
    }

    @Test
    public void theFeedShowsAnotherLearnersExercise() throws Exception {
        UserLogin ben = graph.signUp("Ben", "ben@example.com");
        ConversationExerciseAnswer answer = new ConversationExerciseAnswer(Language.es, "es_activity_1");
        answer.setType(ConversationType.WRITTEN);
        answer.setAnswer("Hola, me llamo Ben");
        answer.setFriends(Collections.emptyList());
        // Sent while Ben's session is current, so Ben is the answer's author.
        graph.get(ProgressRepository.class).sendNotSyncedWritingExerciseAnswer(answer);

        graph.signUp("Cai", "cai@example.com");
        // Spanish only, which is the language of Ben's answer.
        graph.get(SessionPreferencesDataSource.class).saveFilteredLanguagesSelection(Collections.singletonList(Language.es));

        Results<List<SocialSummary>> all = feed(false);
        assertNull(all.error);
        // The first summary of the first emission is Ben's answer.
        assertEquals(ben.getUID(), all.values.get(0).get(0).getAuthorId());
        // Cai has no friends, so the friends-only feed's first emission is empty.
        assertTrue(feed(true).values.get(0).isEmpty());
    }
}
