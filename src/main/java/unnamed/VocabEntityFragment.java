/*
 * Shows a single vocabulary entity exercise: the phrase in the learning and interface languages,
 * an image with audio, an example phrase and a favourite toggle. The overridden hooks initViews,
 * populateExerciseText, populateExamplePhraseText and setUpImageAudio bind the views and fill them
 * from mExercise. Clicks and load events are forwarded to EntityExercisePresenter, and the
 * EntityView callbacks such as showEntitySaved and setEntityPreSaved update the favourite state.
 * entityPreSaved holds that state: toggleFavourite reads it to choose between adding and removing,
 * and onResume reapplies it to the favourite view. Each dependency and bound view is null until
 * set, and any method that reads one while it is still null throws.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.common.vocab.VocabSourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.showentity.AudioNotPresent;
import com.pelbeza.android.exercises.view.ExerciseExamplePhrase;
import com.pelbeza.android.exercises.view.ExerciseImageAudioView;
import com.pelbeza.android.exercises.view.SavedVocabView;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.UIShowEntityExercise;

import java.util.HashMap;

public final class VocabEntityFragment extends BaseExerciseFragment2<UIShowEntityExercise> implements EntityView, AudioPlaybackListener, ExamplePhraseAudioListener {

   /**
    * Lazily created map from view id to the view found for it; _$_findCachedViewById fills it and
    * _$_clearFindViewByIdCache empties it.
    */
   public HashMap _$_findViewCache;
   /**
    * Receives the fragment's user and load events. It must be set through the setter or inject
    * before any method that reads it runs, or that method throws.
    */
   public EntityExercisePresenter entityExercisePresenter;
   /**
    * This field and the view fields below it stay null until initViews assigns them, so no method
    * that reads them may run before initViews.
    */
   public TextView phraseLearningLanguage;
   public TextView phraseInterfaceLanguage;
   public SavedVocabView savedVocab;
   public ExerciseImageAudioView exerciseImageAudioView;
   public ExerciseExamplePhrase examplePhrase;
   public View rootView;
   public View separator;
   /**
    * Read in initViews to decide whether the interface-language translation is hidden, so it must
    * be set before the views are bound.
    */
   public MonolingualCourseChecker monolingualCourseChecker;
   public AnalyticsSender analyticsSender;
   public Language interfaceLanguage;
   /**
    * Holds the newInstance factory used to create this fragment with its arguments.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Current favourite state of the entity. showEntitySaved, showEntityNotSaved and
    * setEntityPreSaved write it; toggleFavourite and onResume read it.
    */
   public boolean entityPreSaved;


   public VocabEntityFragment() {
      // Gives the base fragment the layout resource for this page.
      super(LayoutIds2.fragment_vocabulary_entity_page);
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public View _$_findCachedViewById(int viewId) {
      // The cache map is created on the first lookup, not at construction.
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
      View foundView = cachedView;
      // On a cache miss, the id is looked up in the fragment's root view; if there is no view yet,
      // null is returned and nothing is cached.
      if(cachedView == null) {
         cachedView = this.getView();
         if(cachedView == null) {
            return null;
         }

         foundView = cachedView.findViewById(viewId);
         this._$_findViewCache.put(Integer.valueOf(viewId), foundView);
      }

      return foundView;
   }

   public final void addExtraBottomPaddingForScroll() {
      // Sets the bottom padding to the square continue-button height dimension and resets the
      // left, top and right padding to 0.
      int bottomPadding = this.getResources().getDimensionPixelSize(DimenRes.button_square_continue_height);
      View root = this.rootView;
      // throwUninitializedPropertyAccessException always throws, so execution only gets past this
      // check with a non-null value; the same pattern guards every field read in this class.
      if(root == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rootView");
      }

      root.setPadding(0, 0, 0, bottomPadding);
   }

   /**
    * Returns the sender set through setAnalyticsSender or inject, and throws if none has been set.
    */
   public final AnalyticsSender getAnalyticsSender() {
      AnalyticsSender sender = this.analyticsSender;
      if(sender == null) {
         Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      }

      return sender;
   }

   public final EntityExercisePresenter getEntityExercisePresenter() {
      EntityExercisePresenter presenter = this.entityExercisePresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
      }

      return presenter;
   }

   public final Language getInterfaceLanguage() {
      Language language = this.interfaceLanguage;
      if(language == null) {
         Intrinsics.throwUninitializedPropertyAccessException("interfaceLanguage");
      }

      return language;
   }

   public final MonolingualCourseChecker getMonolingualCourseChecker() {
      MonolingualCourseChecker checker = this.monolingualCourseChecker;
      if(checker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("monolingualCourseChecker");
      }

      return checker;
   }

   @Override
   public void hideFavouriteIcon() {
      SavedVocabView vocabView = this.savedVocab;
      if(vocabView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("savedVocab");
      }

      ViewExtensions.makeGone(vocabView);
   }

   public final void initListeners() {
      FrameLayout vocabView = this.savedVocab;
      if(vocabView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("savedVocab");
      }

      // A click on the favourite view goes to toggleFavourite, which chooses between adding and
      // removing from entityPreSaved.
      vocabView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clickedView) {
            VocabEntityFragment.this.toggleFavourite();
         }
      });
   }

   @Override
   public void initViews(View view) {
      // Each findViewById result is checked for null before the cast, so a layout missing any of
      // these ids fails here with an exception that names the lookup.
      Intrinsics.checkNotNullParameter(view, "view");
      View foundView = view.findViewById(IdRes4.vocab_translation_learning_lang);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.v\u2026ranslation_learning_lang)");
      this.phraseLearningLanguage = (TextView)foundView;
      foundView = view.findViewById(IdRes4.vocab_translation_interface_lang);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.v\u2026anslation_interface_lang)");
      this.phraseInterfaceLanguage = (TextView)foundView;
      foundView = view.findViewById(IdRes4.favourite_vocab);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.favourite_vocab)");
      this.savedVocab = (SavedVocabView)foundView;
      foundView = view.findViewById(IdRes4.flashcard_audio_player);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.flashcard_audio_player)");
      this.exerciseImageAudioView = (ExerciseImageAudioView)foundView;
      foundView = view.findViewById(IdRes4.example_phrase);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.example_phrase)");
      this.examplePhrase = (ExerciseExamplePhrase)foundView;
      foundView = view.findViewById(IdRes4.root_view);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.root_view)");
      this.rootView = foundView;
      foundView = view.findViewById(IdRes4.separator);
      Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.separator)");
      this.separator = foundView;
      // Listeners are wired only after every view field is assigned, because initListeners reads
      // savedVocab.
      this.initListeners();
      ExerciseImageAudioView audioView = this.exerciseImageAudioView;
      if(audioView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
      }

      // The fragment listens to both players so that when one starts, the other's animation can be
      // stopped; see onMainPlayerAudioPlaying and onExamplePhraseAudioPlaying.
      audioView.setAudioPlaybackListener(this);
      ExerciseExamplePhrase phrase = this.examplePhrase;
      if(phrase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
      }

      phrase.setOnAudioPlaybackListener(this);
      MonolingualCourseChecker checker = this.monolingualCourseChecker;
      if(checker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("monolingualCourseChecker");
      }

      // For a monolingual course, the interface-language phrase and the example phrase's
      // translation are both hidden. The checker must already be set when initViews runs.
      if(checker.isMonolingual()) {
         this.hideInterfaceLanguageTranslation();
      }

   }

   @Override
   public void inject() {
      FragmentInjector2.inject(this);
   }

   @Override
   public boolean isSuitableForVocab() {
      UIExercise currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      // The answer comes from the current exercise, cast to UIShowEntityExercise.
      return ((UIShowEntityExercise)currentExercise).isSuitableForVocab();
   }

   @Override
   public void onDestroyView() {
      // Shuts down the presenter and stops the main audio player before the base class tears down
      // the view. It then empties the view cache so no views from the destroyed hierarchy stay
      // referenced.
      EntityExercisePresenter presenter = this.entityExercisePresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
      }

      presenter.onDestroy();
      ExerciseImageAudioView audioView = this.exerciseImageAudioView;
      if(audioView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
      }

      audioView.stopAudioPlayer();
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Override
   public void onEntityChangeFailed() {
      // Shows a generic error toast; requireActivity throws if the fragment is not attached to an
      // activity.
      AlertToast.makeText(this.requireActivity(), StringRes4.error_unspecified, 1).show();
   }

   @Override
   public void onEntityChanged(boolean changed) {
      EntityExercisePresenter presenter = this.entityExercisePresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
      }

      presenter.onEntityStatusChanged(changed);
   }

   @Override
   public void onExamplePhraseAudioPlaying() {
      ExerciseImageAudioView audioView = this.exerciseImageAudioView;
      if(audioView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
      }

      // Starting the example phrase audio stops the main player's animation, and
      // onMainPlayerAudioPlaying does the reverse.
      audioView.stopAnimation();
   }

   @Override
   public void onExerciseLoadFinished(UIShowEntityExercise exercise) {
      Intrinsics.checkNotNullParameter(exercise, "exercise");
      EntityExercisePresenter presenter = this.entityExercisePresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
      }

      UIExercise currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      // The entity id is read from mExercise, not from the exercise parameter, and the presenter
      // receives it before its onExerciseLoadFinished is called.
      String entityId = ((UIShowEntityExercise)currentExercise).getEntityId();
      Intrinsics.checkNotNullExpressionValue(entityId, "mExercise.entityId");
      presenter.setDataToInteractions(entityId);
      presenter = this.entityExercisePresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
      }

      presenter.onExerciseLoadFinished();
   }

   @Override
   public void onMainPlayerAudioPlaying() {
      ExerciseExamplePhrase phrase = this.examplePhrase;
      if(phrase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
      }

      phrase.stopAnimation();
   }

   @Override
   public void onResume() {
      super.onResume();
      // The favourite state is reapplied only when a view exists, since savedVocab is assigned
      // only by initViews.
      if(this.getView() != null) {
         SavedVocabView vocabView = this.savedVocab;
         if(vocabView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("savedVocab");
         }

         vocabView.setPreChecked(this.entityPreSaved);
      }

   }

   @Override
   public void playAudio() {
      UIExercise currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      String phraseAudioUrl = ((UIShowEntityExercise)currentExercise).getPhraseAudioUrl();
      // A missing or blank phrase audio URL is logged as an AudioNotPresent error carrying the
      // exercise id, and nothing plays; otherwise the main player resumes.
      if(phraseAudioUrl == null || StringsKt.isBlank(phraseAudioUrl)) {
         UIExercise exerciseWithoutAudio = this.mExercise;
         Intrinsics.checkNotNullExpressionValue(exerciseWithoutAudio, "mExercise");
         String exerciseId = ((UIShowEntityExercise)exerciseWithoutAudio).getId();
         Intrinsics.checkNotNullExpressionValue(exerciseId, "mExercise.id");
         Timber.e(new AudioNotPresent(exerciseId), "");
      } else {
         ExerciseImageAudioView audioView = this.exerciseImageAudioView;
         if(audioView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
         }

         audioView.resumeAudioPlayer();
      }
   }

   @Override
   public void populateExamplePhraseText() {
      ExerciseExamplePhrase phrase = this.examplePhrase;
      if(phrase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
      }

      UIExercise currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      String courseLanguageKeyPhrase = ((UIShowEntityExercise)currentExercise).getCourseLanguageKeyPhrase();
      currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      String interfaceLanguageKeyPhrase = ((UIShowEntityExercise)currentExercise).getInterfaceLanguageKeyPhrase();
      UIExercise audioExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(audioExercise, "mExercise");
      // Initialises the example phrase with both key phrases, the key phrase audio URL and a
      // ripple background.
      phrase.init(courseLanguageKeyPhrase, interfaceLanguageKeyPhrase, ((UIShowEntityExercise)audioExercise).getKeyPhraseAudioUrl(), DrawableResources.background_example_phrase_ripple);
      phrase = this.examplePhrase;
      if(phrase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
      }

      // The separator is shown only if the example phrase is visible after init; this method never
      // hides it.
      if(ViewExtensions.isVisible(phrase)) {
         View separatorView = this.separator;
         if(separatorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("separator");
         }

         ViewExtensions.makeVisible(separatorView);
      }

   }

   @Override
   public void populateExerciseText() {
      UIExercise currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      // Fills the learning-language and interface-language text views from mExercise;
      // updatePhoneticsViews also calls this to rewrite them.
      String courseLanguagePhrase = ((UIShowEntityExercise)currentExercise).getCourseLanguagePhrase();
      currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      String interfaceLanguagePhrase = ((UIShowEntityExercise)currentExercise).getInterfaceLanguagePhrase();
      TextView phraseView = this.phraseLearningLanguage;
      if(phraseView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phraseLearningLanguage");
      }

      phraseView.setText(courseLanguagePhrase);
      phraseView = this.phraseInterfaceLanguage;
      if(phraseView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phraseInterfaceLanguage");
      }

      phraseView.setText(interfaceLanguagePhrase);
   }

   public final void setAnalyticsSender(AnalyticsSender analyticsSender) {
      Intrinsics.checkNotNullParameter(analyticsSender, "<set-?>");
      this.analyticsSender = analyticsSender;
   }

   public final void setEntityExercisePresenter(EntityExercisePresenter entityExercisePresenter) {
      Intrinsics.checkNotNullParameter(entityExercisePresenter, "<set-?>");
      this.entityExercisePresenter = entityExercisePresenter;
   }

   @Override
   public void setEntityPreSaved(boolean preSaved) {
      // Keeps the field and the view's pre-checked state in step, so a later toggle or onResume
      // sees the same state the view shows.
      this.entityPreSaved = preSaved;
      SavedVocabView vocabView = this.savedVocab;
      if(vocabView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("savedVocab");
      }

      vocabView.setPreChecked(preSaved);
   }

   public final void setInterfaceLanguage(Language interfaceLanguage) {
      Intrinsics.checkNotNullParameter(interfaceLanguage, "<set-?>");
      this.interfaceLanguage = interfaceLanguage;
   }

   public final void setMonolingualCourseChecker(MonolingualCourseChecker monolingualCourseChecker) {
      Intrinsics.checkNotNullParameter(monolingualCourseChecker, "<set-?>");
      this.monolingualCourseChecker = monolingualCourseChecker;
   }

   @Override
   public void setUpImageAudio() {
      ExerciseImageAudioView audioView = this.exerciseImageAudioView;
      if(audioView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
      }

      UIExercise currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      String phraseAudioUrl = ((UIShowEntityExercise)currentExercise).getPhraseAudioUrl();
      currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      // The main player gets the phrase audio URL and the image URL from the current exercise.
      audioView.populate(phraseAudioUrl, ((UIShowEntityExercise)currentExercise).getImageUrl());
   }

   @Override
   public void showEntityNotSaved() {
      boolean saved = false;
      // Clears the favourite state and updates the view first, then reports the removal to
      // analytics with the entity id.
      this.entityPreSaved = saved;
      SavedVocabView vocabView = this.savedVocab;
      if(vocabView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("savedVocab");
      }

      vocabView.showEntityNotSaved();
      AnalyticsSender sender = this.analyticsSender;
      if(sender == null) {
         Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      }

      VocabSourcePage page = VocabSourcePage.SHOW_ENTITY;
      UIExercise currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      sender.sendVocabRemovedFromFavourites(page, ((UIShowEntityExercise)currentExercise).getEntityId());
   }

   @Override
   public void showEntitySaved() {
      // The state is set and the analytics event is sent before the view is updated, so if
      // analyticsSender is unset the state changes but the view does not.
      this.entityPreSaved = true;
      AnalyticsSender sender = this.analyticsSender;
      if(sender == null) {
         Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      }

      VocabSourcePage page = VocabSourcePage.SHOW_ENTITY;
      UIExercise currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      sender.sendVocabSavedAsFavourite(page, ((UIShowEntityExercise)currentExercise).getEntityId());
      SavedVocabView vocabView = this.savedVocab;
      if(vocabView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("savedVocab");
      }

      vocabView.showEntitySaved();
   }

   @Override
   public void showFavouriteIcon() {
      SavedVocabView vocabView = this.savedVocab;
      if(vocabView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("savedVocab");
      }

      ViewExtensions.makeVisible(vocabView);
   }

   @Override
   public void stopAudio() {
      ExerciseImageAudioView audioView = this.exerciseImageAudioView;
      if(audioView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exerciseImageAudioView");
      }

      // Pauses the main player rather than stopping it, so playAudio can resume it later, and
      // stops the example phrase audio.
      audioView.pauseAudioPlayer();
      ExerciseExamplePhrase phrase = this.examplePhrase;
      if(phrase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
      }

      phrase.stopAudio();
   }

   @Override
   public void updatePhoneticsViews() {
      // Calls the base method first, then rewrites both phrase texts and shows phonetics for the
      // key phrase; a null key phrase fails the check and throws.
      super.updatePhoneticsViews();
      this.populateExerciseText();
      ExerciseExamplePhrase phrase = this.examplePhrase;
      if(phrase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
      }

      UIExercise currentExercise = this.mExercise;
      Intrinsics.checkNotNullExpressionValue(currentExercise, "mExercise");
      String courseLanguageKeyPhrase = ((UIShowEntityExercise)currentExercise).getCourseLanguageKeyPhrase();
      Intrinsics.checkNotNullExpressionValue(courseLanguageKeyPhrase, "mExercise.courseLanguageKeyPhrase");
      phrase.showPhonetics(courseLanguageKeyPhrase);
   }

   public final void hideInterfaceLanguageTranslation() {
      // Needs both phraseInterfaceLanguage and examplePhrase bound, so it can only run after
      // initViews has assigned them.
      TextView phraseView = this.phraseInterfaceLanguage;
      if(phraseView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("phraseInterfaceLanguage");
      }

      ViewExtensions.makeGone(phraseView);
      ExerciseExamplePhrase phrase = this.examplePhrase;
      if(phrase == null) {
         Intrinsics.throwUninitializedPropertyAccessException("examplePhrase");
      }

      phrase.hideTranslation();
   }

   public final void toggleFavourite() {
      EntityExercisePresenter presenter = this.entityExercisePresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("entityExercisePresenter");
      }

      boolean addToVocabulary;
      // If the entity is not yet saved, the click asks to add it; if it is already saved, the
      // click asks to remove it.
      if(!this.entityPreSaved) {
         addToVocabulary = true;
      } else {
         addToVocabulary = false;
      }

      presenter.onAddToVocabularyClicked(addToVocabulary);
   }


   public static final class Companion {

      public Companion() {}

      /**
       * Delegates to the no-arg constructor; the static Companion field is created through it with
       * a null marker.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final VocabEntityFragment newInstance(UIExercise exercise, boolean accessAllowed, Language learningLanguage) {
         // Both of these arguments must be non-null or the checks throw; the exercise, the access
         // flag and the learning language are stored in the arguments bundle through
         // ArgumentsHelper.
         Intrinsics.checkNotNullParameter(exercise, "exercise");
         Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
         VocabEntityFragment fragment = new VocabEntityFragment();
         Bundle bundle = new Bundle();
         ArgumentsHelper.putExercise(bundle, exercise);
         ArgumentsHelper.putAccessAllowed(bundle, accessAllowed);
         ArgumentsHelper.putLearningLanguage(bundle, learningLanguage);
         Unit unit = Unit.INSTANCE;
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
