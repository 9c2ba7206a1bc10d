package com.pelbeza.android.ui.vocabulary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.api.ApiModule;
import com.pelbeza.android.base_di.AppComponent;
import com.pelbeza.android.base_di.DaggerAppComponent;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.deeplink.DeepLinkType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.database.PelbezaDatabase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.start.AppStarter;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.course.OnBoardingExerciseActivity;
import com.pelbeza.android.ui.course.exercise.ExercisesActivity;
import com.pelbeza.android.ui.userprofile.ProfileScreens;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * One's vocabulary as the bottom bar's review tab shows it: all words and the starred ones, a star, the search, and
 * the review of one's words. The words are the course's vocabulary-only ones (stubs/data/course.json), with the
 * image and audio the list asks of a word.
 */
@RunWith(RobolectricTestRunner.class)
public class VocabularyScreenTest {
    private ProfileScreens screens;
    private UserLogin ana;

    @Before
    public void start() throws Exception {
        screens = new ProfileScreens();
        ana = screens.logIn("Ana", "ana@example.com");
    }

    @After
    public void stop() {
        screens.stop();
    }

    private Activity vocabulary() {
        return screens.bottomBar(new DeepLinkAction.Generic(DeepLinkType.VOCABULARY));
    }

    @Test
    public void theListsShowAllWordsAndTheStarredOnesAndAStarAddsOne() throws Exception {
        screens.saveWord(ana, "ent_casa", true);
        screens.saveWord(ana, "ent_gato", false);
        Activity bar = vocabulary();
        AppStarter.waitFor(() -> AppStarter.visibleTexts(bar).containsAll(List.of("house", "cat")));
        List<String> all = AppStarter.visibleTexts(bar);
        assertTrue(all.toString(), all.contains("house") && all.contains("cat"));
        assertEquals(List.of("casa", "gato"), words(bar, AllVocabularyTabFragment.class));

        // The starred page, beside it, lists the starred one.
        assertEquals(List.of("casa"), AppStarter.await(() -> words(bar, FavouritesVocabularyTabFragment.class), List.of("casa")::equals));

        // Once the list's sync has stored the words on the phone, which it does after showing them: a star before, on a
        // word not stored yet, stays on the phone and the sync then stores the word as the backend has it.
        PelbezaDatabase phone = DaggerAppComponent.builder().bindContext(bar.getApplication()).bindApplication(bar.getApplication())
                .apiModule(new ApiModule()).build().getPelbezaDatabase();
        AppStarter.waitFor(() -> phone.userDao().loadVocabForLanguage(Language.es).subscribeOn(Schedulers.io()).blockingGet().size() == 2);
        List<String> words = new ArrayList<>();
        List<View> rows = rows(list(bar, AllVocabularyTabFragment.class), words);
        rows.get(words.indexOf("gato")).findViewById(R.id.vocabulary_favourite_indicator).performClick();
        String starred = "\"entity_id\":\"ent_gato\",\"strength\":0,\"saved\":true";
        assertTrue(AppStarter.await(() -> screens.backendGet(ana, "vocabulary/all/es"), saved -> saved.contains(starred)).contains(starred));
        tab(bar, 1);
        assertEquals(List.of("casa", "gato"), AppStarter.await(() -> words(bar, FavouritesVocabularyTabFragment.class), List.of("casa", "gato")::equals));
    }

    @Test
    public void aStarThatDoesNotReachTheBackendIsReportedFailed() throws Exception {
        screens.saveWord(ana, "ent_gato", false);
        Activity bar = vocabulary();
        AppComponent app = DaggerAppComponent.builder().bindContext(bar.getApplication()).bindApplication(bar.getApplication())
                .apiModule(new ApiModule()).build();
        AppStarter.waitFor(() -> app.getPelbezaDatabase().userDao().loadVocabForLanguage(Language.es).subscribeOn(Schedulers.io()).blockingGet().size() == 1);
        // The network is gone when the word is starred: the star is not saved at the backend, and the save says so.
        screens.backend.stop();
        Throwable failure = app.getVocabRepository().saveEntityInVocab("ent_gato", Language.es, true).subscribeOn(Schedulers.io()).blockingGet();
        assertTrue(String.valueOf(failure), failure instanceof ApiException);
    }

    @Test
    public void theSearchKeepsTheWordsThatMatch() throws Exception {
        screens.saveWord(ana, "ent_casa", false);
        screens.saveWord(ana, "ent_gato", false);
        // a returning user: the strength tip, which holds the list's redraws while it shows, was seen
        AppStarter.session().saveVocabStrengthToolTipShown();
        Activity bar = vocabulary();
        Toolbar toolbar = bar.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("gat", false);
        assertEquals(List.of("gato"), AppStarter.await(() -> words(bar, AllVocabularyTabFragment.class), List.of("gato")::equals));
    }

    @Test
    public void theSearchKeepsTheWordsThatMatchWhileTheStrengthTipShows() throws Exception {
        screens.saveWord(ana, "ent_casa", false);
        screens.saveWord(ana, "ent_gato", false);
        Activity bar = vocabulary();
        VocabularyAdapter adapter = (VocabularyAdapter) AppStarter.await(() -> list(bar, AllVocabularyTabFragment.class).getAdapter(),
                shown -> shown instanceof VocabularyAdapter && ((VocabularyAdapter) shown).toolTipShown);
        Toolbar toolbar = bar.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("gat", false);
        assertEquals(List.of("gato"), AppStarter.await(() -> words(bar, AllVocabularyTabFragment.class), List.of("gato")::equals));
        // filtered while the tip still shows, not redrawn only once it has gone
        assertTrue(adapter.toolTipShown);
    }

    @Test
    public void fiveWordsOpenTheReviewOfAllWordsPastItsOnboardingButNotOfTheFavourites() throws Exception {
        for (String word : new String[]{"ent_casa", "ent_gato", "ent_agua", "ent_libro"}) {
            screens.saveWord(ana, word, false);
        }
        screens.saveWord(ana, "ent_pan", true);
        Activity bar = vocabulary();
        AppStarter.waitFor(() -> bar.findViewById(R.id.vocabulary_all_fab).isEnabled());
        assertFalse(bar.findViewById(R.id.vocabulary_favourites_fab).isEnabled());
        bar.findViewById(R.id.vocabulary_all_fab).performClick();
        Intent review = screens.nextIntent();
        assertEquals(ExercisesActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("review_es", BundleHelper.getComponentId(review.getExtras()));

        // The first time, the review's onboarding shows; its Start opens the review: the words' flashcards, then a question.
        Activity onboarding = screens.starter.start(review, OnBoardingExerciseActivity.class);
        assertEquals(OnBoardingExerciseActivity.class, onboarding.getClass());
        onboarding.findViewById(R.id.onboarding_review_vocab_start).performClick();
        Activity exercises = screens.starter.follow(ExercisesActivity.class::isInstance);
        assertEquals(ExercisesActivity.class, exercises.getClass());
        Predicate<View> shown = view -> view != null && view.isShown();
        ViewPager flashcards = AppStarter.await(() -> exercises.findViewById(R.id.fragment_viewpager_exercise), shown);
        // The cards' words and translations, each card's pair in turn.
        List<String> cards = AppStarter.visibleTexts(exercises);
        // Swiped to the last card, whose scroll runs frame by frame, the Continue shows.
        flashcards.setCurrentItem(flashcards.getAdapter().getCount() - 1);
        AppStarter.await(() -> {
            flashcards.computeScroll();
            return exercises.findViewById(R.id.button_continue);
        }, shown).performClick();
        AppStarter.await(() -> exercises.findViewById(R.id.mcq_entities_container), shown);
        // The first question: one of the cards' words, to be told among the cards' translations.
        List<String> question = AppStarter.visibleTexts(exercises);
        Set<String> translations = new HashSet<>();
        for (int i = 1; i < cards.size(); i += 2) {
            translations.add(cards.get(i));
        }
        assertEquals(question + " after " + cards, 0, cards.indexOf(question.get(0)) % 2);
        assertEquals(translations, new HashSet<>(question.subList(1, question.size())));
    }

    @Test
    public void theQuizLinkOpensTheReviewOfTheSavedWords() throws Exception {
        screens.saveWord(ana, "ent_hola", true);
        // The review page as the link brings it up; what the review exercise then shows is the exercises part's.
        Robolectric.buildActivity(BottomBarActivity.class, BottomBarActivity.buildIntentWithDeeplink(screens.app,
                new DeepLinkAction.OpenVocabularyQuiz(DeepLinkType.VOCABULARY_QUIZ, Language.es, "ent_hola"), false)).setup();
        Intent review = screens.nextIntent();
        assertEquals(ExercisesActivity.class.getName(), review.getComponent().getClassName());
    }

    /** Taps the pager's tab. */
    private static void tab(Activity bar, int position) {
        ((TabLayout) bar.findViewById(R.id.tabs)).getTabAt(position).view.performClick();
    }

    /** The list of the pager's page that the tab's fragment shows, once there. */
    private static RecyclerView list(Activity bar, Class<? extends VocabTabFragment> tab) {
        RecyclerView list = AppStarter.await(() -> {
            ViewGroup pager = bar.findViewById(R.id.container);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (tab.isInstance(FragmentManager.findFragment(pager.getChildAt(i)))) {
                    return pager.getChildAt(i).findViewById(R.id.vocab_recycler_view);
                }
            }
            return null;
        });
        if (list == null) {
            throw new AssertionError("no page of " + tab);
        }
        return list;
    }

    /** The list's rows, each as its word in Spanish. */
    private static List<View> rows(RecyclerView list, List<String> words) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView phrase = list.getChildAt(i).findViewById(R.id.saved_entity_phrase_learning_language);
            if (phrase != null) {
                rows.add(list.getChildAt(i));
                words.add(phrase.getText().toString());
            }
        }
        return rows;
    }

    private static List<String> words(Activity bar, Class<? extends VocabTabFragment> tab) {
        List<String> words = new ArrayList<>();
        rows(list(bar, tab), words);
        return words;
    }
}
