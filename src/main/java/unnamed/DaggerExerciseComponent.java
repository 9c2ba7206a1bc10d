/*
 * Supplies dependencies to exercise screens. Six classes are filled directly through inject
 * overloads. Two activities and seventeen further classes go through a class-keyed map of
 * providers that getBindings returns. Instances come only from Builder, which requires an
 * ApplicationComponent; that component is the sole source of shared objects, and the only other
 * state is the providers set once at construction. For a mapped class the path runs provider, then
 * factory, then a per-instance injector, then inject, which writes base-class fields before
 * subclass fields. Presenters, use cases and subscription holders are built anew on each inject
 * and never cached here.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.exercises.McGrawHillTestIntroActivity;
import com.pelbeza.android.exercises.view.ExerciseExamplePhrase;
import com.pelbeza.android.exercises.view.ExerciseImageAudioView;
import com.pelbeza.android.exercises.view.ExercisesAudioPlayerView;
import com.pelbeza.android.exercises.view.ExercisesVideoPlayerView;
import com.pelbeza.android.exercises.view.FeedbackAreaView;
import com.pelbeza.android.exercises.view.FullScreenVideoActivity;
import com.pelbeza.android.exercises.view.buttons.NewExerciseTextImageButton;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements ExercisesVideoComponent by sending every dependency lookup to the
 * ApplicationComponent held in appComponent. Each inject overload for the six directly handled
 * classes forwards to a private helper that returns its argument. The nineteen provider fields
 * serve only getBindings. No field is reassigned after the constructor, so the component's own
 * state does not change from one call to the next.
 */
public final class DaggerExerciseComponent implements ExercisesVideoComponent {
  private final ApplicationComponent appComponent;
  /**
   * One provider per class key in getBindings. Each get() returns a brand-new factory object, so
   * callers never share a factory between calls. All nineteen are assigned in initProviders before
   * the constructor returns, and none is reassigned afterwards.
   */
  private Provider<McGrawHillTestIntroMembersInjector.Factory> testIntroInjectorProvider;
  private Provider<FullScreenVideoMembersInjector.Factory> fullScreenVideoInjectorProvider;
  private Provider<ExerciseEntityMembersInjector.Factory> exerciseEntityInjectorProvider;
  private Provider<ListenRepeatMembersInjector.Factory> listenRepeatInjectorProvider;
  private Provider<ReviewMembersInjector.Factory> reviewInjectorProvider;
  private Provider<DialogueFillGapsMembersInjector.Factory> dialogueFillGapsInjectorProvider;
  private Provider<RecordingMembersInjector.Factory> recordingInjectorProvider;
  private Provider<MatchingMembersInjector.Factory> matchingInjectorProvider;
  private Provider<TypingMembersInjector.Factory> typingInjectorProvider;
  private Provider<ListenTypeMembersInjector.Factory> listenTypeInjectorProvider;
  private Provider<DialogueMembersInjector.Factory> dialogueInjectorProvider;
  private Provider<ListeningMembersInjector.Factory> listeningInjectorProvider;
  private Provider<ChoiceExerciseMembersInjector.Factory> choiceExerciseInjectorProvider;
  private Provider<FillGapsMembersInjector.Factory> fillGapsInjectorProvider;
  private Provider<TranslationMembersInjector.Factory> translationInjectorProvider;
  private Provider<PhraseMembersInjector.Factory> phraseInjectorProvider;
  private Provider<GrammarMembersInjector.Factory> grammarInjectorProvider;
  private Provider<OpenQuestionMembersInjector.Factory> openQuestionInjectorProvider;
  private Provider<GenericExerciseMembersInjector.Factory> genericExerciseInjectorProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * component. The providers are created before appComponent is stored. This order is harmless
   * because none of them reads the field until an injector's inject method runs, which can only
   * happen after construction has finished.
   */
  private DaggerExerciseComponent(ApplicationComponent appComponent) {
    initProviders(appComponent);
    this.appComponent = appComponent;
  }

  /**
   * Entry point for construction. The returned Builder starts with no component, and build throws
   * until appComponent has been called with a non-null value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the nineteen provider objects as anonymous inner classes. They capture the enclosing
   * instance, which the inner factory and injector classes need in order to reach appComponent
   * later. No component getter is called during this method, so construction itself cannot fail on
   * a null dependency.
   */
  private void initProviders(final ApplicationComponent appComponentParam) {

    // Every provider below has the same shape: get() allocates a new factory, and the factory's
    // create method checks its argument for null and wraps it in a new injector. Adding a class to
    // getBindings needs four matching pieces: a provider here, a field above, a factory class and
    // an injector class further down.
    this.testIntroInjectorProvider = new Provider<McGrawHillTestIntroMembersInjector.Factory>() {
      @Override
      public McGrawHillTestIntroMembersInjector.Factory get() {
        return new TestIntroInjectorFactory();
      }
    };

    // Serves the FullScreenVideoActivity key. Its injector builds nothing itself and only copies
    // two component objects into the activity.
    this.fullScreenVideoInjectorProvider = new Provider<FullScreenVideoMembersInjector.Factory>() {
      @Override
      public FullScreenVideoMembersInjector.Factory get() {
        return new FullScreenVideoInjectorFactory();
      }
    };

    // Serves the VocabEntityFragment key. Of the seventeen exercise injectors, only the one this
    // provider leads to sets entity-specific fields.
    this.exerciseEntityInjectorProvider = new Provider<ExerciseEntityMembersInjector.Factory>() {
      @Override
      public ExerciseEntityMembersInjector.Factory get() {
        return new ExerciseEntityInjectorFactory();
      }
    };

    // Serves the GrammarHighlighterExerciseFragment key in getBindings, despite the field name.
    // The pairing is fixed by the factory's create parameter type, not by naming.
    this.listenRepeatInjectorProvider = new Provider<ListenRepeatMembersInjector.Factory>() {
      @Override
      public ListenRepeatMembersInjector.Factory get() {
        return new ListenRepeatInjectorFactory();
      }
    };

    this.reviewInjectorProvider = new Provider<ReviewMembersInjector.Factory>() {
      @Override
      public ReviewMembersInjector.Factory get() {
        return new ReviewInjectorFactory();
      }
    };

    // Serves the DialogueFillGapsFragment key. It behaves like its neighbours; only the line
    // wrapping differs.
    this.dialogueFillGapsInjectorProvider =
        new Provider<DialogueFillGapsMembersInjector.Factory>() {
          @Override
          public DialogueFillGapsMembersInjector.Factory get() {
            return new DialogueFillGapsInjectorFactory();
          }
        };

    this.recordingInjectorProvider = new Provider<RecordingMembersInjector.Factory>() {
      @Override
      public RecordingMembersInjector.Factory get() {
        return new RecordingInjectorFactory();
      }
    };

    this.matchingInjectorProvider = new Provider<MatchingMembersInjector.Factory>() {
      @Override
      public MatchingMembersInjector.Factory get() {
        return new MatchingInjectorFactory();
      }
    };

    this.typingInjectorProvider = new Provider<TypingMembersInjector.Factory>() {
      @Override
      public TypingMembersInjector.Factory get() {
        return new TypingInjectorFactory();
      }
    };

    this.listenTypeInjectorProvider = new Provider<ListenTypeMembersInjector.Factory>() {
      @Override
      public ListenTypeMembersInjector.Factory get() {
        return new ListenTypeInjectorFactory();
      }
    };

    this.dialogueInjectorProvider = new Provider<DialogueMembersInjector.Factory>() {
      @Override
      public DialogueMembersInjector.Factory get() {
        return new DialogueInjectorFactory();
      }
    };

    this.listeningInjectorProvider = new Provider<ListeningMembersInjector.Factory>() {
      @Override
      public ListeningMembersInjector.Factory get() {
        return new ListeningInjectorFactory();
      }
    };

    this.choiceExerciseInjectorProvider =
        new Provider<ChoiceExerciseMembersInjector.Factory>() {
          @Override
          public ChoiceExerciseMembersInjector.Factory get() {
            return new ChoiceExerciseInjectorFactory();
          }
        };

    this.fillGapsInjectorProvider = new Provider<FillGapsMembersInjector.Factory>() {
      @Override
      public FillGapsMembersInjector.Factory get() {
        return new FillGapsInjectorFactory();
      }
    };

    this.translationInjectorProvider = new Provider<TranslationMembersInjector.Factory>() {
      @Override
      public TranslationMembersInjector.Factory get() {
        return new TranslationInjectorFactory();
      }
    };

    this.phraseInjectorProvider = new Provider<PhraseMembersInjector.Factory>() {
      @Override
      public PhraseMembersInjector.Factory get() {
        return new PhraseInjectorFactory();
      }
    };

    this.grammarInjectorProvider = new Provider<GrammarMembersInjector.Factory>() {
      @Override
      public GrammarMembersInjector.Factory get() {
        return new GrammarInjectorFactory();
      }
    };

    this.openQuestionInjectorProvider = new Provider<OpenQuestionMembersInjector.Factory>() {
      @Override
      public OpenQuestionMembersInjector.Factory get() {
        return new OpenQuestionInjectorFactory();
      }
    };

    // Last provider assigned. After this line all nineteen fields are non-null, which getBindings
    // depends on, since it puts each field into the map without a check.
    this.genericExerciseInjectorProvider = new Provider<GenericExerciseMembersInjector.Factory>() {
      @Override
      public GenericExerciseMembersInjector.Factory get() {
        return new GenericExerciseInjectorFactory();
      }
    };
  }

  // Raw casts: each provider yields a concrete factory type, the map holds them as wildcard factories.
  @Override
  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getBindings() {
    // Builds a fresh map on every call, sized for exactly nineteen entries, one per distinct class
    // key. Keys are paired with providers by their position in this chain, not by name. For
    // example, GrammarHighlighterExerciseFragment maps to listenRepeatInjectorProvider and
    // MatchingExerciseFragment maps to genericExerciseInjectorProvider. Each provider's factory
    // accepts only the key class it is paired with, so any reordering must keep each key beside
    // its own provider.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
        .put(McGrawHillTestIntroActivity.class, (Provider) testIntroInjectorProvider)
        .put(FullScreenVideoActivity.class, (Provider) fullScreenVideoInjectorProvider)
        .put(VocabEntityFragment.class, (Provider) exerciseEntityInjectorProvider)
        .put(GrammarHighlighterExerciseFragment.class, (Provider) listenRepeatInjectorProvider)
        .put(GrammarPhraseBuilderFragment.class, (Provider) reviewInjectorProvider)
        .put(DialogueFillGapsFragment.class, (Provider) dialogueFillGapsInjectorProvider)
        .put(SpeechRecognitionExerciseFragment.class, (Provider) recordingInjectorProvider)
        .put(GrammarGapsTableFragment.class, (Provider) matchingInjectorProvider)
        .put(TypingExerciseFragment.class, (Provider) typingInjectorProvider)
        .put(ComprehensionTextExerciseFragment.class, (Provider) listenTypeInjectorProvider)
        .put(ComprehensionVideoExerciseFragment.class, (Provider) dialogueInjectorProvider)
        .put(GrammarTipFragment.class, (Provider) listeningInjectorProvider)
        .put(ChoiceExerciseFragment.class, (Provider) choiceExerciseInjectorProvider)
        .put(TranslationExerciseFragment.class, (Provider) fillGapsInjectorProvider)
        .put(MultipleChoiceExerciseFragment.class, (Provider) translationInjectorProvider)
        .put(GrammarTypingExerciseFragment.class, (Provider) phraseInjectorProvider)
        .put(GrammarGapsExerciseFragment.class, (Provider) grammarInjectorProvider)
        .put(ExerciseFragment.class, (Provider) openQuestionInjectorProvider)
        .put(MatchingExerciseFragment.class, (Provider) genericExerciseInjectorProvider)
        .build();
  }

  /**
   * The six inject overloads each discard the instance their helper returns. Unlike the factory
   * create methods, they do not null-check the argument before injecting.
   */
  @Override
  public void inject(FeedbackAreaView view) {
    injectFeedbackAreaView(view);
  }

  /**
   * Sets three fields in a fixed order: the course checker from getSessionHelper, then the
   * analytics sender, then the audio player. If a getter returns null partway through, the
   * exception leaves the earlier fields set and the later ones untouched.
   */
  private FeedbackAreaView injectFeedbackAreaView(FeedbackAreaView instance) {
    // getSessionHelper reads both interface language and session preferences. This first step can
    // therefore already throw if either of those is null, before the analytics sender is fetched.
    FeedbackAreaViewInjector.injectMonolingualCourseChecker(instance, getSessionHelper());
    AbstractAnalyticsTracker analyticsSender =
        Preconditions.checkNotNull(
            appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method");
    FeedbackAreaViewInjector.injectAnalyticsSender(instance, analyticsSender);
    KAudioPlayer audioPlayer =
        Preconditions.checkNotNull(
            appComponent.getKaudioplayer(),
            "Cannot return null from a non-@Nullable component method");
    FeedbackAreaViewInjector.injectAudioPlayer(instance, audioPlayer);
    return instance;
  }

  /**
   * Forwards to the four-field helper below. Like the other overloads, it returns nothing to the
   * caller.
   */
  @Override
  public void inject(ExercisesAudioPlayerView view) {
    injectExercisesAudioPlayerView(view);
  }

  /**
   * Sets four fields from four different component getters: resource data source, analytics
   * sender, session preferences and audio player, in that order. A null from any getter throws at
   * that step and leaves the later fields unset.
   */
  private ExercisesAudioPlayerView injectExercisesAudioPlayerView(ExercisesAudioPlayerView instance) {
    ExercisesAudioPlayerViewInjector.injectResourceDataSource(instance,
        Preconditions.checkNotNull(
            appComponent.getResourceDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    ExercisesAudioPlayerViewInjector.injectAnalyticsSender(instance,
        Preconditions.checkNotNull(
            appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    ExercisesAudioPlayerViewInjector.injectSessionPrefs(instance,
        Preconditions.checkNotNull(
            appComponent.getSessionPreferencesDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    ExercisesAudioPlayerViewInjector.injectAudioPlayer(instance,
        Preconditions.checkNotNull(
            appComponent.getKaudioplayer(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Forwards to a helper that sets a single field.
   */
  @Override
  public void inject(NewExerciseTextImageButton view) {
    injectNewExerciseTextImageButton(view);
  }

  /**
   * Needs one dependency only. The component's resource data source is passed to a setter named
   * for a resource manager. The field's declared type must therefore accept what
   * getResourceDataSource returns.
   */
  private NewExerciseTextImageButton injectNewExerciseTextImageButton(NewExerciseTextImageButton instance) {
    NewExerciseTextImageButtonInjector.injectResourceManager(instance, Preconditions
        .checkNotNull(appComponent.getResourceDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Forwards to the video player view helper, which reads four component getters.
   */
  @Override
  public void inject(ExercisesVideoPlayerView view) {
    injectExercisesVideoPlayerView(view);
  }

  /**
   * The video player and offline checker come from the same two getters that
   * FullScreenVideoInjector uses, so both video screens are configured from one pair of component
   * methods. Fields are set with the resource source first and the offline checker last.
   */
  private ExercisesVideoPlayerView injectExercisesVideoPlayerView(ExercisesVideoPlayerView instance) {
    ExercisesVideoPlayerViewInjector.injectResourceDataSource(instance,
        Preconditions.checkNotNull(
            appComponent.getResourceDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    ExercisesVideoPlayerViewInjector.injectAnalyticsSender(instance,
        Preconditions.checkNotNull(
            appComponent.getAnalyticsSender(),
            "Cannot return null from a non-@Nullable component method"));
    ExercisesVideoPlayerViewInjector.injectVideoPlayer(instance, Preconditions
        .checkNotNull(appComponent.getVideoPlayer(),
            "Cannot return null from a non-@Nullable component method"));
    ExercisesVideoPlayerViewInjector.injectOfflineChecker(instance, Preconditions
        .checkNotNull(appComponent.getOfflineChecker(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Forwards to a helper that sets only the audio player.
   */
  @Override
  public void inject(ExerciseExamplePhrase view) {
    injectExerciseExamplePhrase(view);
  }

  /**
   * The null check runs before the setter, so a missing audio player throws before the view is
   * touched at all.
   */
  private ExerciseExamplePhrase injectExerciseExamplePhrase(ExerciseExamplePhrase instance) {
    KAudioPlayer kAudioPlayer =
        Preconditions.checkNotNull(
            appComponent.getKaudioplayer(),
            "Cannot return null from a non-@Nullable component method");
    ExerciseExamplePhraseInjector.injectAudioPlayer(instance, kAudioPlayer);
    return instance;
  }

  /**
   * Forwards to a helper that sets only the resource data source.
   */
  @Override
  public void inject(ExerciseImageAudioView view) {
    injectExerciseImageAudioView(view);
  }

  /**
   * Same single dependency as NewExerciseTextImageButton: the resource data source, passed to a
   * setter named for a resource manager.
   */
  private ExerciseImageAudioView injectExerciseImageAudioView(ExerciseImageAudioView instance) {
    ExerciseImageAudioViewInjector.injectResourceManager(instance, Preconditions
        .checkNotNull(appComponent.getResourceDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds a new SessionMonolingualchecker on every call from the interface language and session
   * preferences, null-checked in that order because Java evaluates arguments left to right. It is
   * called by the FeedbackAreaView, VocabEntityFragment, TranslationExerciseFragment and
   * MultipleChoiceExerciseFragment injection paths. No two of them share an instance.
   */
  private SessionMonolingualchecker getSessionHelper() {
    return new SessionMonolingualchecker(Preconditions.checkNotNull(appComponent.getInterfaceLanguage(),
        "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the one required input before construction. A Builder can be reused: build reads the
   * current field each time, so two builds produce two components over the same
   * ApplicationComponent.
   */
  public static final class Builder {
    /**
     * Null until appComponent is called. build treats null as "never set".
     */
    private ApplicationComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so the field is either unset or
     * non-null. Calling again replaces the earlier value. Returns this so calls can be chained.
     */
    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the component typed as ExercisesVideoComponent, so callers see only the methods that
     * interface declares.
     */
    public ExercisesVideoComponent build() {
      // Throws IllegalStateException naming ApplicationComponent if appComponent was never called.
      // This check is the only thing standing between a missing component and the constructor.
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new DaggerExerciseComponent(appComponent);
    }
  }

  /**
   * Each factory class below holds no state apart from its link to the outer component, and each
   * create call returns a distinct injector. This one serves the test-intro activity key.
   */
  private final class TestIntroInjectorFactory implements
      McGrawHillTestIntroMembersInjector.Factory {
    @Override
    public McGrawHillTestIntroMembersInjector create(McGrawHillTestIntroActivity activity) {
      // Rejects a null activity with a NullPointerException before any injector exists. Every
      // factory repeats this check for its own argument type.
      Preconditions.checkNotNull(activity);
      return new McGrawHillTestIntroInjector(activity);
    }
  }

  /**
   * Factory for the full-screen video activity key. Its injector sets only the video player and
   * the offline checker.
   */
  private final class FullScreenVideoInjectorFactory
      implements
      FullScreenVideoMembersInjector.Factory {
    @Override
    public FullScreenVideoMembersInjector create(FullScreenVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FullScreenVideoInjector(activity);
    }
  }

  /**
   * Factory for VocabEntityFragment. Its injector builds an EntityExerciseUseCase in addition to
   * the common ExerciseEventSender that every fragment injector builds.
   */
  private final class ExerciseEntityInjectorFactory
      implements
      ExerciseEntityMembersInjector.Factory {
    @Override
    public ExerciseEntityMembersInjector create(VocabEntityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExerciseEntityInjector(fragment);
    }
  }

  /**
   * Factory paired with GrammarHighlighterExerciseFragment in getBindings. The create parameter
   * type fixes that pairing.
   */
  private final class ListenRepeatInjectorFactory
      implements
      ListenRepeatMembersInjector.Factory {
    @Override
    public ListenRepeatMembersInjector create(GrammarHighlighterExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListenRepeatInjector(fragment);
    }
  }

  /**
   * Takes a GrammarPhraseBuilderFragment, matching where reviewInjectorProvider sits in
   * getBindings.
   */
  private final class ReviewInjectorFactory implements ReviewMembersInjector.Factory {
    @Override
    public ReviewMembersInjector create(GrammarPhraseBuilderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReviewInjector(fragment);
    }
  }

  private final class DialogueFillGapsInjectorFactory
      implements
      DialogueFillGapsMembersInjector.Factory {
    @Override
    public DialogueFillGapsMembersInjector create(DialogueFillGapsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DialogueFillGapsInjector(fragment);
    }
  }

  /**
   * Takes a SpeechRecognitionExerciseFragment. The injector it returns keeps that fragment for its
   * own presenter.
   */
  private final class RecordingInjectorFactory
      implements
      RecordingMembersInjector.Factory {
    @Override
    public RecordingMembersInjector create(SpeechRecognitionExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordingInjector(fragment);
    }
  }

  /**
   * Takes a GrammarGapsTableFragment. Its injector wraps the fragment in an ExerciseLoadCallback.
   */
  private final class MatchingInjectorFactory implements MatchingMembersInjector.Factory {
    @Override
    public MatchingMembersInjector create(GrammarGapsTableFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MatchingInjector(fragment);
    }
  }

  private final class TypingInjectorFactory implements TypingMembersInjector.Factory {
    @Override
    public TypingMembersInjector create(TypingExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TypingInjector(fragment);
    }
  }

  /**
   * Takes a ComprehensionTextExerciseFragment. The injector it returns does not keep the fragment,
   * because none of its presenters needs one.
   */
  private final class ListenTypeInjectorFactory
      implements
      ListenTypeMembersInjector.Factory {
    @Override
    public ListenTypeMembersInjector create(ComprehensionTextExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListenTypeInjector(fragment);
    }
  }

  private final class DialogueInjectorFactory
      implements
      DialogueMembersInjector.Factory {
    @Override
    public DialogueMembersInjector create(ComprehensionVideoExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DialogueInjector(fragment);
    }
  }

  private final class ListeningInjectorFactory implements ListeningMembersInjector.Factory {
    @Override
    public ListeningMembersInjector create(GrammarTipFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListeningInjector(fragment);
    }
  }

  private final class ChoiceExerciseInjectorFactory
      implements
      ChoiceExerciseMembersInjector.Factory {
    @Override
    public ChoiceExerciseMembersInjector create(ChoiceExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChoiceExerciseInjector(fragment);
    }
  }

  /**
   * Takes a TranslationExerciseFragment, which is the pairing getBindings sets up for
   * fillGapsInjectorProvider.
   */
  private final class FillGapsInjectorFactory implements FillGapsMembersInjector.Factory {
    @Override
    public FillGapsMembersInjector create(TranslationExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FillGapsInjector(fragment);
    }
  }

  /**
   * Takes a MultipleChoiceExerciseFragment, paired in getBindings with
   * translationInjectorProvider.
   */
  private final class TranslationInjectorFactory
      implements
      TranslationMembersInjector.Factory {
    @Override
    public TranslationMembersInjector create(MultipleChoiceExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TranslationInjector(fragment);
    }
  }

  private final class PhraseInjectorFactory implements PhraseMembersInjector.Factory {
    @Override
    public PhraseMembersInjector create(GrammarTypingExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PhraseInjector(fragment);
    }
  }

  private final class GrammarInjectorFactory
      implements
      GrammarMembersInjector.Factory {
    @Override
    public GrammarMembersInjector create(GrammarGapsExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GrammarInjector(fragment);
    }
  }

  private final class OpenQuestionInjectorFactory
      implements
      OpenQuestionMembersInjector.Factory {
    @Override
    public OpenQuestionMembersInjector create(ExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OpenQuestionInjector(fragment);
    }
  }

  /**
   * Takes a MatchingExerciseFragment, the last key in getBindings.
   */
  private final class GenericExerciseInjectorFactory implements

  GenericExerciseMembersInjector.Factory {
    @Override
    public GenericExerciseMembersInjector create(MatchingExerciseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenericExerciseInjector(fragment);
    }
  }

  /**
   * Sets the base action-bar fields and then the offline checker on the test-intro activity. Its
   * constructor keeps nothing from the activity, so the presenter and use cases it builds depend
   * only on appComponent.
   */
  private final class McGrawHillTestIntroInjector implements McGrawHillTestIntroMembersInjector {
    private McGrawHillTestIntroInjector(McGrawHillTestIntroActivity activity) {
    }

    @Override
    public void inject(McGrawHillTestIntroActivity activity) {
      injectMcGrawHillTestIntroActivity(activity);
    }

    /**
     * Combines, in this order, a new CompositeSubscriptionHolder, the SendPromotionEventUseCase
     * from createDataUseCase, the SessionCloseUseCase from createUseCase, and the promotion
     * holder. Because arguments evaluate left to right, a null post-execution thread surfaces
     * inside createDataUseCase before any later getter is called.
     */
    private McGrawHillTestIntroSessionPresenter createPresenter() {
      return new McGrawHillTestIntroSessionPresenter(
          new CompositeSubscriptionHolder(), createDataUseCase(), createUseCase(), Preconditions.checkNotNull(appComponent.getPromotionHolder(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built from the post-execution thread and the promotion repository, each null-checked in that
     * order.
     */
    private SendPromotionEventUseCase createDataUseCase() {
      return new SendPromotionEventUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPromotionRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Needs thirteen component getters, each checked in argument order. All of them share one
     * message, so the getter that returned null must be found from the stack trace rather than the
     * exception text.
     */
    private SessionCloseUseCase createUseCase() {
      return new SessionCloseUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNotificationRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getInternalMediaDataSource(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCourseRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getLoadProgressUseCase(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getLoadCourseUseCase(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAppBoyDataManager(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFriendRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCourseConfigRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Writes eight BaseActionBarActivity fields, then the one field specific to the test-intro
     * activity. The presenter step in the middle builds the full use-case graph. A null from any
     * of its sixteen getters aborts injection with the first five fields already set.
     */
    private McGrawHillTestIntroActivity injectMcGrawHillTestIntroActivity(
        McGrawHillTestIntroActivity instance) {
      BaseActionBarActivityMembersInjector.injectUserRepository(instance,
          Preconditions.checkNotNull(appComponent.getUserRepository(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectSessionPreferencesDataSource(instance,
          Preconditions.checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectLocaleController(instance, Preconditions
          .checkNotNull(appComponent.getLocaleController(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectAnalyticsSender(instance,
          Preconditions.checkNotNull(
              appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectClock(instance, Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
      // A new presenter with its own subscription holder is built on every inject, so each inject
      // call hands over a different presenter instance.
      BaseActionBarActivityMembersInjector.injectBaseActionBarPresenter(instance,
          createPresenter());
      BaseActionBarActivityMembersInjector.injectLifeCycleLogObserver(instance,
          Preconditions.checkNotNull(appComponent.getLifeCycleLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActionBarActivityMembersInjector.injectApplicationDataSource(instance,
          Preconditions.checkNotNull(appComponent.getApplicationDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      // The subclass field is set last, after all base-class fields. Every fragment injector below
      // follows the same base-then-subclass order.
      McGrawHillTestIntroActivityInjector.injectOfflineChecker(instance,
          Preconditions.checkNotNull(appComponent.getOfflineChecker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Needs only two component objects and builds nothing itself.
   */
  private final class FullScreenVideoInjector implements FullScreenVideoMembersInjector {
    private FullScreenVideoInjector(FullScreenVideoActivity activity) {
    }

    @Override
    public void inject(FullScreenVideoActivity activity) {
      injectFullScreenVideoActivity(activity);
    }

    /**
     * Video player first, then offline checker. A null video player throws before the offline
     * checker is fetched.
     */
    private FullScreenVideoActivity injectFullScreenVideoActivity(FullScreenVideoActivity instance) {
      FullScreenVideoActivityInjector.injectVideoPlayer(instance, Preconditions
          .checkNotNull(appComponent.getVideoPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      FullScreenVideoActivityInjector.injectOfflineChecker(instance, Preconditions
          .checkNotNull(appComponent.getOfflineChecker(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Keeps the fragment given to create so that createEntityUseCase can pass it to
   * EntityExerciseUseCase. The fields themselves are set on the fragment passed to inject. When
   * the same object is used for both, the use case points back at the fragment it is injected
   * into.
   */
  private final class ExerciseEntityInjector implements ExerciseEntityMembersInjector {
    private final VocabEntityFragment fragment;

    private ExerciseEntityInjector(VocabEntityFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(VocabEntityFragment fragment) {
      injectVocabEntityFragment(fragment);
    }

    /**
     * Each call builds a new holder, a new VocabEntityDataUseCase and a new
     * SaveVocabFavouriteUseCase, then passes the stored fragment as the last argument.
     */
    private EntityExerciseUseCase createEntityUseCase() {
      return new EntityExerciseUseCase(new CompositeSubscriptionHolder(), createDataUseCase(),
          createUseCase(), fragment);
    }

    /**
     * Takes the post-execution thread, user repository and vocab repository, in that order.
     * createUseCase takes the same three getters, so the two use cases are built from the same
     * inputs but as separate objects.
     */
    private VocabEntityDataUseCase createDataUseCase() {
      return new VocabEntityDataUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"),
          Preconditions.checkNotNull(appComponent.getUserRepository(),
              "Cannot return null from a non-@Nullable component method"), Preconditions
          .checkNotNull(appComponent.getVocabRepository(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private SaveVocabFavouriteUseCase createUseCase() {
      return new SaveVocabFavouriteUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the common presenter that every fragment injector passes to
     * injectMGenericExercisePresenter. Here it is made from the
     * SaveUserInteractionWithComponentUseCase that createEntityPresenter returns, plus the clock.
     */
    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createEntityPresenter(), Preconditions.checkNotNull(appComponent.getClock(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses the same three inputs as every other fragment injector's use case for the common
     * presenter: post-execution thread, progress repository and vocab repository.
     */
    private SaveUserInteractionWithComponentUseCase createEntityPresenter() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets the six base exercise-fragment fields first, then four entity-specific ones. The
     * analytics sender and the interface language are each fetched twice, once for the base field
     * and once for the subclass field, through separate getter calls.
     */
    private VocabEntityFragment injectVocabEntityFragment(VocabEntityFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      // Builds the ExerciseEventSender graph from scratch. Nothing from an earlier inject of this
      // fragment is reused.
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      // A fresh checker from getSessionHelper, separate from the one any other injector builds.
      ExerciseEntityFragmentInjector.injectMonolingualCourseChecker(instance,
          getSessionHelper());
      // The only step that uses the stored fragment. If inject receives a different fragment than
      // create did, this use case still refers to the create-time one.
      ExerciseEntityFragmentInjector.injectEntityExercisePresenter(instance, createEntityUseCase());
      ExerciseEntityFragmentInjector.injectAnalyticsSender(instance, Preconditions
          .checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      ExerciseEntityFragmentInjector.injectInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Holds the create-time fragment for ExercisePresenter2, which is set last on the inject-time
   * fragment.
   */
  private final class ListenRepeatInjector implements ListenRepeatMembersInjector {
    private final GrammarHighlighterExerciseFragment fragment;

    private ListenRepeatInjector(GrammarHighlighterExerciseFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(GrammarHighlighterExerciseFragment fragment) {
      injectGrammarHighlighterExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new ExercisePresenter2 around the stored fragment. It takes no component dependencies, so
     * no component getter can fail in this step.
     */
    private ExercisePresenter2 createListenRepeatPresenter() {
      return new ExercisePresenter2(fragment);
    }

    /**
     * Same construction as every other injector's common presenter: a new holder, a new use case
     * and the clock.
     */
    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Six base fields, then the presenter. The presenter step needs nothing from appComponent, so
     * once the base fields succeed no null check remains.
     */
    private GrammarHighlighterExerciseFragment injectGrammarHighlighterExerciseFragment(
        GrammarHighlighterExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      // Set after all base fields. This is the only place the fragment stored at creation reaches
      // the injected instance.
      GrammarHighlighterExerciseFragmentInjector.injectPresenter(instance,
          createListenRepeatPresenter());
      return instance;
    }
  }

  /**
   * Same shape as ListenRepeatInjector, but the create-time fragment is wrapped in an
   * ExerciseResultPresenter.
   */
  private final class ReviewInjector implements ReviewMembersInjector {
    private final GrammarPhraseBuilderFragment fragment;

    private ReviewInjector(GrammarPhraseBuilderFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(GrammarPhraseBuilderFragment fragment) {
      injectGrammarPhraseBuilderFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps only the stored fragment, so building it cannot fail on a component getter.
     */
    private ExerciseResultPresenter createReviewPresenter() {
      return new ExerciseResultPresenter(fragment);
    }

    private GrammarPhraseBuilderFragment injectGrammarPhraseBuilderFragment(
        GrammarPhraseBuilderFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      // The subclass presenter goes in after the six base fields, matching the other
      // presenter-holding injectors.
      GrammarPhraseBuilderFragmentInjector.injectPresenter(instance,
          createReviewPresenter());
      return instance;
    }
  }

  /**
   * Keeps the create-time fragment for DialogueFillGapsPresenter and adds an image loader. This is
   * the only injector here that asks the component for an image loader.
   */
  private final class DialogueFillGapsInjector implements DialogueFillGapsMembersInjector {
    private final DialogueFillGapsFragment fragment;

    private DialogueFillGapsInjector(DialogueFillGapsFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(DialogueFillGapsFragment fragment) {
      injectDialogueFillGapsFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new presenter per inject, around the fragment stored at creation.
     */
    private DialogueFillGapsPresenter createDialogueFillGapsPresenter() {
      return new DialogueFillGapsPresenter(fragment);
    }

    private DialogueFillGapsFragment injectDialogueFillGapsFragment(
        DialogueFillGapsFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      DialogueFillGapsFragmentInjector.injectDialogueFillGapsPresenter(instance,
          createDialogueFillGapsPresenter());
      // Set after the presenter, so a null image loader throws with the presenter already in
      // place.
      DialogueFillGapsFragmentInjector.injectImageLoader(instance, Preconditions
          .checkNotNull(appComponent.getImageLoader(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Wraps the create-time fragment in a SpeechRecognitionPresenter and sets the analytics sender
   * on the subclass as well as on the base class.
   */
  private final class RecordingInjector implements RecordingMembersInjector {
    private final SpeechRecognitionExerciseFragment fragment;

    private RecordingInjector(SpeechRecognitionExerciseFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(SpeechRecognitionExerciseFragment fragment) {
      injectSpeechRecognitionExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Built only from the stored fragment, with no component getter involved.
     */
    private SpeechRecognitionPresenter createRecordingPresenter() {
      return new SpeechRecognitionPresenter(fragment);
    }

    private SpeechRecognitionExerciseFragment injectSpeechRecognitionExerciseFragment(
        SpeechRecognitionExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      SpeechRecognitionExerciseFragmentInjector.injectPresenter(instance,
          createRecordingPresenter());
      // Second fetch of the analytics sender. The base field was set from a separate
      // getAnalyticsSender call at the start of injection.
      SpeechRecognitionExerciseFragmentInjector.injectAnalyticsSender(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Keeps the create-time fragment for an ExerciseLoadCallback, which is set as the subclass's
   * presenter.
   */
  private final class MatchingInjector implements MatchingMembersInjector {
    private final GrammarGapsTableFragment fragment;

    private MatchingInjector(GrammarGapsTableFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(GrammarGapsTableFragment fragment) {
      injectGrammarGapsTableFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new callback per inject, around the fragment stored at creation.
     */
    private ExerciseLoadCallback createMatchingPresenter() {
      return new ExerciseLoadCallback(fragment);
    }

    private GrammarGapsTableFragment injectGrammarGapsTableFragment(
        GrammarGapsTableFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      GrammarGapsTableFragmentInjector.injectMPresenter(instance,
          createMatchingPresenter());
      return instance;
    }
  }

  /**
   * Keeps the create-time fragment for TypingExercisePresenter, which also receives its own
   * subscription holder. The subclass gets the analytics sender before that presenter.
   */
  private final class TypingInjector implements TypingMembersInjector {
    private final TypingExerciseFragment fragment;

    private TypingInjector(TypingExerciseFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(TypingExerciseFragment fragment) {
      injectTypingExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call makes a second CompositeSubscriptionHolder, separate from the one inside the
     * ExerciseEventSender from createPresenter, so the two presenters never share one.
     */
    private TypingExercisePresenter createTypingPresenter() {
      return new TypingExercisePresenter(new CompositeSubscriptionHolder(),
          fragment);
    }

    private TypingExerciseFragment injectTypingExerciseFragment(TypingExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      // Analytics is set on the subclass before the typing presenter. This is the reverse of the
      // presenter-then-analytics order in the speech recognition injector.
      TypingExerciseFragmentInjector.injectAnalyticsSender(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      TypingExerciseFragmentInjector.injectTypingExercisePresenter(instance,
          createTypingPresenter());
      return instance;
    }
  }

  /**
   * Builds only the common presenter. Its subclass fields are plain component objects, so nothing
   * depends on which fragment create received.
   */
  private final class ListenTypeInjector implements ListenTypeMembersInjector {
    private ListenTypeInjector(ComprehensionTextExerciseFragment fragment) {
    }

    @Override
    public void inject(ComprehensionTextExerciseFragment fragment) {
      injectComprehensionTextExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Eight fields in all: the six base fields, then the analytics sender and interface language
     * again for the subclass.
     */
    private ComprehensionTextExerciseFragment injectComprehensionTextExerciseFragment(
        ComprehensionTextExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      // Subclass copies of the analytics sender and interface language, each from its own getter
      // call.
      ComprehensionTextExerciseFragmentInjector.injectAnalyticsSender(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      ComprehensionTextExerciseFragmentInjector.injectInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Like the text comprehension injector, plus an offline checker set between the analytics sender
   * and the interface language.
   */
  private final class DialogueInjector implements DialogueMembersInjector {
    private DialogueInjector(ComprehensionVideoExerciseFragment fragment) {
    }

    @Override
    public void inject(ComprehensionVideoExerciseFragment fragment) {
      injectComprehensionVideoExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private ComprehensionVideoExerciseFragment injectComprehensionVideoExerciseFragment(
        ComprehensionVideoExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      ComprehensionVideoExerciseFragmentInjector.injectAnalyticsSender(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      // The same offline checker getter also feeds the video player view and the full-screen video
      // activity.
      ComprehensionVideoExerciseFragmentInjector.injectOfflineChecker(instance,
          Preconditions.checkNotNull(appComponent.getOfflineChecker(),
              "Cannot return null from a non-@Nullable component method"));
      ComprehensionVideoExerciseFragmentInjector.injectInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * The subclass fields are the audio player and the interface language. The audio player comes
   * from the same getKaudioplayer getter as the base audio-player field.
   */
  private final class ListeningInjector implements ListeningMembersInjector {
    private ListeningInjector(GrammarTipFragment fragment) {
    }

    @Override
    public void inject(GrammarTipFragment fragment) {
      injectGrammarTipFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private GrammarTipFragment injectGrammarTipFragment(GrammarTipFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      // Named injectPlayer but given the audio player, from a separate getter call than the base
      // field's.
      GrammarTipFragmentInjector.injectPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      GrammarTipFragmentInjector.injectInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Sets the six base fields and nothing else, as do GrammarInjector, OpenQuestionInjector and
   * GenericExerciseInjector.
   */
  private final class ChoiceExerciseInjector implements ChoiceExerciseMembersInjector {
    private ChoiceExerciseInjector(ChoiceExerciseFragment fragment) {
    }

    @Override
    public void inject(ChoiceExerciseFragment fragment) {
      injectChoiceExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The six base steps run in the same order in every fragment injector: analytics, session
     * preferences, right/wrong audio player, audio player, common presenter, interface language.
     */
    private ChoiceExerciseFragment injectChoiceExerciseFragment(ChoiceExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Paired with TranslationExerciseFragment. Its subclass fields are set through
   * ExerciseFragmentMembersInjector, including a course checker from getSessionHelper.
   */
  private final class FillGapsInjector implements FillGapsMembersInjector {
    private FillGapsInjector(TranslationExerciseFragment fragment) {
    }

    @Override
    public void inject(TranslationExerciseFragment fragment) {
      injectTranslationExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private TranslationExerciseFragment injectTranslationExerciseFragment(
        TranslationExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      // These three setters belong to ExerciseFragmentMembersInjector, so
      // TranslationExerciseFragment gets fields from that helper as well as from
      // BaseExerciseFragmentInjector.
      ExerciseFragmentMembersInjector.injectAnalyticsSender(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      // A new checker per inject. A null interface language or session preferences throws here,
      // after the subclass analytics field is already set.
      ExerciseFragmentMembersInjector.injectMonolingualCourseChecker(instance,
          getSessionHelper());
      ExerciseFragmentMembersInjector.injectInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Paired with MultipleChoiceExerciseFragment. It adds only a course checker to the base fields.
   */
  private final class TranslationInjector implements TranslationMembersInjector {
    private TranslationInjector(MultipleChoiceExerciseFragment fragment) {
    }

    @Override
    public void inject(MultipleChoiceExerciseFragment fragment) {
      injectMultipleChoiceExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private MultipleChoiceExerciseFragment injectMultipleChoiceExerciseFragment(
        MultipleChoiceExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      // Runs last, so every base field is already set if getSessionHelper throws.
      MultipleChoiceExerciseFragmentInjector.injectMonolingualCourseChecker(instance, getSessionHelper());
      return instance;
    }
  }

  /**
   * Paired with GrammarTypingExerciseFragment. The subclass gets session preferences in addition
   * to the base copy.
   */
  private final class PhraseInjector implements PhraseMembersInjector {
    private PhraseInjector(GrammarTypingExerciseFragment fragment) {
    }

    @Override
    public void inject(GrammarTypingExerciseFragment fragment) {
      injectGrammarTypingExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private GrammarTypingExerciseFragment injectGrammarTypingExerciseFragment(
        GrammarTypingExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      // Uses a separate getSessionPreferencesDataSource call from the one that set the base field.
      GrammarTypingExerciseFragmentInjector.injectSessionPreferencesDataSource(instance,
          Preconditions.checkNotNull(
              appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * GrammarGapsExerciseFragment receives only the base fields.
   */
  private final class GrammarInjector implements GrammarMembersInjector {
    private GrammarInjector(GrammarGapsExerciseFragment fragment) {
    }

    @Override
    public void inject(GrammarGapsExerciseFragment fragment) {
      injectGrammarGapsExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private GrammarGapsExerciseFragment injectGrammarGapsExerciseFragment(
        GrammarGapsExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Paired with the ExerciseFragment key. It sets only the base fields.
   */
  private final class OpenQuestionInjector implements OpenQuestionMembersInjector {
    private OpenQuestionInjector(ExerciseFragment fragment) {
    }

    @Override
    public void inject(ExerciseFragment fragment) {
      injectExerciseFragment(fragment);
    }

    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }

    private ExerciseFragment injectExerciseFragment(ExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Paired with MatchingExerciseFragment. Its helper methods come after the inject method but work
   * exactly like those in the other base-only injectors.
   */
  private final class GenericExerciseInjector implements GenericExerciseMembersInjector {
    private GenericExerciseInjector(MatchingExerciseFragment fragment) {
    }

    @Override
    public void inject(MatchingExerciseFragment fragment) {
      injectMatchingExerciseFragment(fragment);
    }

    /**
     * Base fields only. createPresenter below supplies the common presenter just as in the other
     * base-only injectors.
     */
    private MatchingExerciseFragment injectMatchingExerciseFragment(MatchingExerciseFragment instance) {
      BaseExerciseFragmentInjector.injectMAnalytics(instance,
          Preconditions.checkNotNull(appComponent.getAnalyticsSender(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMSessionPreferences(instance, Preconditions
          .checkNotNull(appComponent.getSessionPreferencesDataSource(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMRightWrongAudioPlayer(instance,
          Preconditions.checkNotNull(appComponent.getRightWrongAudioPlayer(),
              "Cannot return null from a non-@Nullable component method"));
      BaseExerciseFragmentInjector.injectMKAudioPlayer(instance, Preconditions
          .checkNotNull(appComponent.getKaudioplayer(),
              "Cannot return null from a non-@Nullable component method"));
      // Calls the createPresenter defined after this method. Method order inside a class does not
      // affect Java calls.
      BaseExerciseFragmentInjector.injectMGenericExercisePresenter(instance, createPresenter());
      BaseExerciseFragmentInjector.injectMInterfaceLanguage(instance, Preconditions
          .checkNotNull(appComponent.getInterfaceLanguage(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same post-execution thread, progress repository and vocab repository inputs as every other
     * use case built for the common presenter.
     */
    private SaveUserInteractionWithComponentUseCase createUseCase() {
      return new SaveUserInteractionWithComponentUseCase(Preconditions.checkNotNull(
          appComponent.getPostExecutionThread(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getProgressRepository(),
          "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getVocabRepository(),
          "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Last of the seventeen ExerciseEventSender builders. Any change to the common presenter's
     * inputs has to be repeated in each injector class, including ExerciseEntityInjector, where
     * the use-case step is named createEntityPresenter.
     */
    private ExerciseEventSender createPresenter() {
      return new ExerciseEventSender(new CompositeSubscriptionHolder(), createUseCase(), Preconditions
          .checkNotNull(appComponent.getClock(),
              "Cannot return null from a non-@Nullable component method"));
    }
  }
}
