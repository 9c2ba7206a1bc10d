/*
 * Injects an audio player and a premium checker into a UnitDetailFragment, taking both from an
 * ApplicationComponent. The Builder collects the ApplicationComponent and the fragment, running
 * each through Preconditions.checkNotNull in its setter and checking both again in build(). The
 * constructor stores only the ApplicationComponent. inject hands off to injectFragment, which asks
 * the application component for each dependency at the moment of injection.
 */
package unnamed;

/**
 * A generated component.
 */
public final class AudioFragmentComponent implements UnitCompletionFragmentComponentBuilders {
  public final ApplicationComponent appComponent;

  public AudioFragmentComponent(ApplicationComponent appComponent, UnitDetailFragment fragment) {
    this.appComponent = appComponent;
  }

  /**
   * Returns a new Builder on each call, typed as the builder interface, so callers see only the
   * setters and build.
   */
  public static UnitCompletionFragmentComponentBuilders.UnitCompletionFragmentComponentBuilder builder() {
    return new Builder();
  }

  public final UnitDetailFragment injectFragment(UnitDetailFragment instance) {
    // Both dependencies are fetched again on every injection and pass through checkNotNull with
    // this message before they are set on the fragment.
    UnitDetailFragmentInjector.injectAudioPlayer(instance, Preconditions.checkNotNull(appComponent.getKaudioplayer(), "Cannot return null from a non-@Nullable component method"));
    UnitDetailFragmentInjector.injectPremiumChecker(instance, Preconditions.checkNotNull(appComponent.getPremiumChecker(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(UnitDetailFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder implements UnitCompletionFragmentComponentBuilders.UnitCompletionFragmentComponentBuilder {
    public ApplicationComponent appComponent;

    public UnitDetailFragment fragment;

    @Override
    public Builder appComponent(ApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragment(UnitDetailFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public UnitCompletionFragmentComponentBuilders build() {
      // Both fields are checked here, after any setter calls, because a setter that was never
      // called leaves its field null.
      Preconditions.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(fragment, UnitDetailFragment.class);
      return new AudioFragmentComponent(appComponent, fragment);
    }
  }
}
