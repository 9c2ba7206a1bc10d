/*
 * Shows one vocabulary entity as an exercise page: the learning-language phrase with its
 * translation, an image and audio player, an example phrase and a favourite icon.
 * ShowEntityExercisePresenter drives the page through the ShowEntityExerciseView callbacks, which
 * fill the texts and report whether the entity is saved. The fragment keeps that answer in
 * isSavedAsFavourite and sends its inverse back on each icon click. Injected fields must be set
 * and onCreateView must have run before the methods that read them, since each read throws while
 * the field is unset. The main player and the example phrase each silence the other when one
 * starts.
 */
package com.pelbeza.android.exercises.fragment.showentity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIShowEntityExercise;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.common.vocab.VocabSourcePage;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.R;
import com.pelbeza.android.exercises.util.MonolingualCourseChecker;
import com.pelbeza.android.exercises.view.ExamplePhrasePlaybackListener;
import com.pelbeza.android.exercises.view.ExerciseExamplePhrase;
import com.pelbeza.android.exercises.view.ExercisesImageAudioView;
import com.pelbeza.android.exercises.view.FavouriteVocabView;
import com.pelbeza.android.exercises.view.PlayerAudioListener;
import com.pelbeza.android.presentation.course.exercise.showentity.ShowEntityExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.showentity.ShowEntityExerciseView;

import java.util.HashMap;

import dagger.android.support.AndroidSupportInjection;
import com.pelbeza.android.exercises.showentity.AudioNotPresent;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import org.apache.commons.lang3.StringUtils;

public final class ShowEntityExerciseFragment extends ExerciseFragment implements ExamplePhrasePlaybackListener, PlayerAudioListener, ShowEntityExerciseView {

    /**
     * Factory holder; Companion.newInstance creates the fragment with its arguments bundle.
     */
    public static final ShowEntityExerciseFragment$Companion Companion = new ShowEntityExerciseFragment$Companion(null);

    /**
     * Set by ShowEntityExerciseFragment_MembersInjector; the getter below and the null checks in
     * each method throw UninitializedPropertyAccessException while it is still unset.
     */
    public MonolingualCourseChecker monolingualCourseChecker;

    public ShowEntityExercisePresenter entityExercisePresenter;

    public AnalyticsSender analyticsSender;

    /**
     * Passed to the presenter with every favourite toggle.
     */
    public Language interfaceLanguage;

    /**
     * Maps view ids to views for _$_findCachedViewById; created on first lookup and emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    private TextView learningPhraseView;

    private TextView interfacePhraseView;

    /**
     * Last saved state reported to this page; toggleFavourite sends its inverse, so if it drifts
     * from the real state a click requests the state already held.
     */
    private boolean isSavedAsFavourite;

    /**
     * Like the other view fields, assigned by initViews from the inflated layout; unset before
     * onCreateView and not cleared in onDestroyView.
     */
    private FavouriteVocabView favouriteVocab;

    private ExercisesImageAudioView audioPlayerView;

    private ExerciseExamplePhrase examplePhraseView;

    private View rootView;

    /**
     * Throws UninitializedPropertyAccessException until injection has set the field; the other
     * three getters below behave the same way.
     */
    public final MonolingualCourseChecker getMonolingualCourseChecker() {
        MonolingualCourseChecker monolingualCourseChecker = this.monolingualCourseChecker;
        if (monolingualCourseChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monolingualCourseChecker");
        }
        return monolingualCourseChecker;
    }

    /**
     * Rejects null, so once set through this setter the field stays non-null.
     */
    public final void setMonolingualCourseChecker(MonolingualCourseChecker monolingualCourseChecker) {
        Intrinsics.checkNotNullParameter(monolingualCourseChecker, "<set-?>");
        this.monolingualCourseChecker = monolingualCourseChecker;
    }

    public final ShowEntityExercisePresenter getEntityExercisePresenter() {
        ShowEntityExercisePresenter showEntityExercisePresenter = this.entityExercisePresenter;
        if (showEntityExercisePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
        }
        return showEntityExercisePresenter;
    }

    public final void setEntityExercisePresenter(ShowEntityExercisePresenter showEntityExercisePresenter) {
        Intrinsics.checkNotNullParameter(showEntityExercisePresenter, "<set-?>");
        this.entityExercisePresenter = showEntityExercisePresenter;
    }

    public final AnalyticsSender getAnalyticsSender() {
        AnalyticsSender analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        return analyticsSender;
    }

    public final void setAnalyticsSender(AnalyticsSender analyticsSender) {
        Intrinsics.checkNotNullParameter(analyticsSender, "<set-?>");
        this.analyticsSender = analyticsSender;
    }

    public final Language getInterfaceLanguage() {
        Language language = this.interfaceLanguage;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        }
        return language;
    }

    public final void setInterfaceLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.interfaceLanguage = language;
    }

    @Override
    public boolean isSuitableForVocab() {
        // Casts the base-class exercise; any other exercise type fails here with
        // ClassCastException.
        UIShowEntityExercise currentExercise = (UIShowEntityExercise) exercise;
        Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
        return currentExercise.isSuitableForVocab();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The base class inflates the view; initViews must run first because every later step
        // reads the fields it assigns.
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        initViews(view);
        initFavouriteClickListener();
        ExercisesImageAudioView exercisesImageAudioView = this.audioPlayerView;
        if (exercisesImageAudioView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesImageAudioView");
        }
        // The fragment listens to both players so that each one can silence the other when it
        // starts.
        exercisesImageAudioView.setAudioPlaybackListener(this);
        ExerciseExamplePhrase exerciseExamplePhrase = this.examplePhraseView;
        if (exerciseExamplePhrase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
        }
        exerciseExamplePhrase.setOnAudioPlaybackListener(this);
        MonolingualCourseChecker monolingualCourseChecker = this.monolingualCourseChecker;
        if (monolingualCourseChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("monolingualCourseChecker");
        }
        // Monolingual courses show no translation, so both the translation line and the example
        // translation are hidden.
        if (monolingualCourseChecker.isMonolingual()) {
            hideInterfacePhrase();
        }
        return view;
    }

    private final void hideInterfacePhrase() {
        TextView textView = this.interfacePhraseView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phraseInterfaceLanguage");
        }
        ViewUtilsKt.gone(textView);
        ExerciseExamplePhrase exerciseExamplePhrase = this.examplePhraseView;
        if (exerciseExamplePhrase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
        }
        exerciseExamplePhrase.hideTranslation();
    }

    @Override
    public void onDestroyView() {
        ShowEntityExercisePresenter showEntityExercisePresenter = this.entityExercisePresenter;
        if (showEntityExercisePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
        }
        // The presenter is torn down first, then the player is stopped so audio does not outlive
        // the view; super runs before the cache is cleared so no view from the destroyed hierarchy
        // is returned later.
        showEntityExercisePresenter.onDestroy();
        ExercisesImageAudioView exercisesImageAudioView = this.audioPlayerView;
        if (exercisesImageAudioView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesImageAudioView");
        }
        exercisesImageAudioView.stopAudioPlayer();
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void playAudio() {
        UIShowEntityExercise currentExercise = (UIShowEntityExercise) exercise;
        Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
        String phraseAudioUrl = currentExercise.getPhraseAudioUrl();
        // A null or blank URL, such as "" or "   ", is logged as AudioNotPresent with the exercise
        // id and nothing plays; otherwise resumeAudioPlayer is called on the player filled in
        // setUpImageAudio.
        if (phraseAudioUrl == null || StringUtils.isBlank(phraseAudioUrl)) {
            String id = currentExercise.getId();
            Intrinsics.checkNotNullExpressionValue(id, "mExercise.id");
            Timber.e(new AudioNotPresent(id), "");
            return;
        }
        ExercisesImageAudioView exercisesImageAudioView = this.audioPlayerView;
        if (exercisesImageAudioView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesImageAudioView");
        }
        exercisesImageAudioView.resumeAudioPlayer();
    }

    @Override
    public void onMainPlayerAudioPlaying() {
        ExerciseExamplePhrase exerciseExamplePhrase = this.examplePhraseView;
        if (exerciseExamplePhrase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
        }
        // The main player started, so the example phrase is stopped.
        exerciseExamplePhrase.stopAudio();
    }

    @Override
    public void onExamplePhraseAudioPlaying() {
        ExercisesImageAudioView exercisesImageAudioView = this.audioPlayerView;
        if (exercisesImageAudioView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesImageAudioView");
        }
        // The example phrase started, so the main player is paused.
        exercisesImageAudioView.pauseAudioPlayer();
    }

    @Override
    public void stopAudio() {
        ExercisesImageAudioView exercisesImageAudioView = this.audioPlayerView;
        if (exercisesImageAudioView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesImageAudioView");
        }
        // Silences both sources: the main player is paused and the example phrase is stopped.
        exercisesImageAudioView.pauseAudioPlayer();
        ExerciseExamplePhrase exerciseExamplePhrase = this.examplePhraseView;
        if (exerciseExamplePhrase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
        }
        exerciseExamplePhrase.stopAudio();
    }

    @Override
    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onExerciseLoadFinished(UIExercise exercise) {
        // The cast throws ClassCastException if the loaded exercise is not a show-entity exercise.
        loadExercise((UIShowEntityExercise) exercise);
    }

    /**
     * Gives the presenter the entity id before telling it loading finished, so it already knows
     * which entity the page shows. Audio starts only when the page is visible to the user; with
     * the hint false the page stays silent until playAudio is called elsewhere.
     */
    protected void loadExercise(UIShowEntityExercise exercise) {
        Intrinsics.checkNotNullParameter(exercise, "exercise");
        ShowEntityExercisePresenter showEntityExercisePresenter = this.entityExercisePresenter;
        if (showEntityExercisePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
        }
        // Reads the parameter, which shadows the base-class field of the same name.
        UIShowEntityExercise currentExercise = (UIShowEntityExercise) exercise;
        Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
        String entityId = currentExercise.getEntityId();
        Intrinsics.checkNotNullExpressionValue(entityId, "mExercise.entityId");
        showEntityExercisePresenter.setDataToInteractions(entityId);
        ShowEntityExercisePresenter presenter = this.entityExercisePresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
        }
        presenter.onExerciseLoadFinished();
        if (getUserVisibleHint()) {
            playAudio();
        }
    }

    @Override
    public void setUpImageAudio() {
        ExercisesImageAudioView exercisesImageAudioView = this.audioPlayerView;
        if (exercisesImageAudioView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exercisesImageAudioView");
        }
        UIShowEntityExercise currentExercise = (UIShowEntityExercise) exercise;
        Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
        String phraseAudioUrl = currentExercise.getPhraseAudioUrl();
        // The URL may be null or blank here; playAudio checks for that before resuming the player.
        exercisesImageAudioView.populate(phraseAudioUrl, currentExercise.getImageUrl());
    }

    @Override
    public int getLayoutId() {
        // Layout the base class inflates; initViews looks up its ids.
        return R.layout.fragment_vocabulary_entity_page;
    }

    @Override
    public void updatePhoneticsViews() {
        // Refreshes by rewriting both phrase texts from the exercise.
        populateExerciseText();
    }

    /**
     * Requests the opposite of the current state, e.g. saved true sends false to remove the
     * entity. The flag is not changed here; it changes in showEntitySaved, showEntityNotSaved or
     * setEntityPreSaved.
     */
    final void toggleFavourite() {
        ShowEntityExercisePresenter showEntityExercisePresenter = this.entityExercisePresenter;
        if (showEntityExercisePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
        }
        boolean addToVocabulary = !this.isSavedAsFavourite;
        Language language = this.interfaceLanguage;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
        }
        showEntityExercisePresenter.onAddToVocabularyClicked(addToVocabulary, language);
    }

    @Override
    public void showEntitySaved() {
        // The flag is set before the analytics call and icon update, so the next click asks for
        // removal.
        this.isSavedAsFavourite = true;
        AnalyticsSender analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        analyticsSender.sendVocabSavedAsFavourite(VocabSourcePage.SHOW_ENTITY);
        FavouriteVocabView favouriteVocabView = this.favouriteVocab;
        if (favouriteVocabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouriteVocab");
        }
        favouriteVocabView.showEntitySaved();
    }

    @Override
    public void showEntityNotSaved() {
        // Mirror of showEntitySaved: flag cleared, icon reset, then the removal recorded with the
        // same source page.
        this.isSavedAsFavourite = false;
        FavouriteVocabView favouriteVocabView = this.favouriteVocab;
        if (favouriteVocabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouriteVocab");
        }
        favouriteVocabView.showEntityNotSaved();
        AnalyticsSender analyticsSender = this.analyticsSender;
        if (analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }
        analyticsSender.sendVocabRemovedFromFavourites(VocabSourcePage.SHOW_ENTITY);
    }

    @Override
    public void populateExerciseText() {
        UIShowEntityExercise currentExercise = (UIShowEntityExercise) exercise;
        Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
        // Both phrases go to setText as they are; the interface text is set even when hidden for
        // monolingual courses.
        String courseLanguagePhrase = currentExercise.getCourseLanguagePhrase();
        String interfaceLanguagePhrase = currentExercise.getInterfaceLanguagePhrase();
        TextView learningTextView = this.learningPhraseView;
        if (learningTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phraseLearningLanguage");
        }
        learningTextView.setText(courseLanguagePhrase);
        TextView interfaceTextView = this.interfacePhraseView;
        if (interfaceTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phraseInterfaceLanguage");
        }
        interfaceTextView.setText(interfaceLanguagePhrase);
    }

    @Override
    public void populateExamplePhraseText() {
        ExerciseExamplePhrase exerciseExamplePhrase = this.examplePhraseView;
        if (exerciseExamplePhrase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
        }
        UIShowEntityExercise currentExercise = (UIShowEntityExercise) exercise;
        Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
        String courseLanguageKeyPhrase = currentExercise.getCourseLanguageKeyPhrase();
        String interfaceLanguageKeyPhrase = currentExercise.getInterfaceLanguageKeyPhrase();
        // The example phrase gets both key phrases, the key phrase audio URL and the ripple
        // background drawable.
        exerciseExamplePhrase.init(courseLanguageKeyPhrase, interfaceLanguageKeyPhrase, currentExercise.getKeyPhraseAudioUrl(), R.drawable.background_example_phrase_ripple);
    }

    @Override
    public void hideFavouriteIcon() {
        FavouriteVocabView favouriteVocabView = this.favouriteVocab;
        if (favouriteVocabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouriteVocab");
        }
        ViewUtilsKt.gone(favouriteVocabView);
    }

    @Override
    public void showFavouriteIcon() {
        FavouriteVocabView favouriteVocabView = this.favouriteVocab;
        if (favouriteVocabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouriteVocab");
        }
        ViewUtilsKt.visible(favouriteVocabView);
    }

    @Override
    public void onEntityChanged(VocabularyEntity vocabularyEntity) {
        Intrinsics.checkNotNullParameter(vocabularyEntity, "vocabularyEntity");
        ShowEntityExercisePresenter showEntityExercisePresenter = this.entityExercisePresenter;
        if (showEntityExercisePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
        }
        showEntityExercisePresenter.onEntityStatusChanged(vocabularyEntity);
    }

    @Override
    public void onEntityChangeFailed() {
        // Shows a generic error toast; the saved flag and icon are left as they were.
        AlertToast.makeText(requireActivity(), R.string.error_unspecified, 1).show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, while favouriteVocab is still unset, so the
        // icon is refreshed only once a view exists. Each visibility change then re-applies the
        // stored saved state.
        if (getView() != null) {
            FavouriteVocabView favouriteVocabView = this.favouriteVocab;
            if (favouriteVocabView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("favouriteVocab");
            }
            favouriteVocabView.setPreChecked(this.isSavedAsFavourite);
        }
    }

    @Override
    public void setEntityPreSaved(boolean preSaved) {
        // Sets the initial state without recording analytics, unlike showEntitySaved.
        this.isSavedAsFavourite = preSaved;
        FavouriteVocabView favouriteVocabView = this.favouriteVocab;
        if (favouriteVocabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouriteVocab");
        }
        favouriteVocabView.setPreChecked(preSaved);
    }

    private final void initFavouriteClickListener() {
        FavouriteVocabView favouriteVocabView = this.favouriteVocab;
        if (favouriteVocabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favouriteVocab");
        }
        // The listener holds this fragment and routes clicks to toggleFavourite.
        favouriteVocabView.setOnClickListener(new ShowEntityExerciseFragment$initListeners$1(this));
    }

    /**
     * Each lookup must succeed: a missing id fails its null check and a view of the wrong type
     * fails its cast, both inside onCreateView.
     */
    private final void initViews(View view) {
        View learningLangView = view.findViewById(R.id.vocab_translation_learning_lang);
        Intrinsics.checkNotNullExpressionValue(learningLangView, "view.findViewById(R.id.v\u2026ranslation_learning_lang)");
        this.learningPhraseView = (TextView) learningLangView;
        View interfaceLangView = view.findViewById(R.id.vocab_translation_interface_lang);
        Intrinsics.checkNotNullExpressionValue(interfaceLangView, "view.findViewById(R.id.v\u2026anslation_interface_lang)");
        this.interfacePhraseView = (TextView) interfaceLangView;
        View favouriteView = view.findViewById(R.id.favourite_vocab);
        Intrinsics.checkNotNullExpressionValue(favouriteView, "view.findViewById(R.id.favourite_vocab)");
        this.favouriteVocab = (FavouriteVocabView) favouriteView;
        View audioPlayer = view.findViewById(R.id.flashcard_audio_player);
        Intrinsics.checkNotNullExpressionValue(audioPlayer, "view.findViewById(R.id.flashcard_audio_player)");
        this.audioPlayerView = (ExercisesImageAudioView) audioPlayer;
        View examplePhrase = view.findViewById(R.id.example_phrase);
        Intrinsics.checkNotNullExpressionValue(examplePhrase, "view.findViewById(R.id.example_phrase)");
        this.examplePhraseView = (ExerciseExamplePhrase) examplePhrase;
        View root = view.findViewById(R.id.root_view);
        Intrinsics.checkNotNullExpressionValue(root, "view.findViewById(R.id.root_view)");
        this.rootView = root;
    }

    /**
     * Replaces the whole padding: left, top and right become 0 and the bottom becomes the
     * continue-button height, e.g. a 48 pixel dimension gives (0, 0, 0, 48). It requires
     * onCreateView to have run.
     */
    public final void addExtraBottomPaddingForScroll() {
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.button_square_continue_height);
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
        }
        view.setPadding(0, 0, 0, dimensionPixelSize);
    }

    /**
     * Empties the cache but keeps the map for later lookups.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns a cached view when present, and null without caching when the fragment has no view.
     * A lookup that finds nothing stores null, which the next call treats as uncached and searches
     * again.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View fragmentView = getView();
        if (fragmentView == null) {
            return null;
        }
        View foundView = fragmentView.findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), foundView);
        return foundView;
    }
}
