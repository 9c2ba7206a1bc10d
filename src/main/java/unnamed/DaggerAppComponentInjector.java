/*
 * Implements the picture-chooser component over an ApplicationComponent given through the Builder.
 * inject fills a HelpOthersPictureChooserFragment by pulling each dependency from the app
 * component and rejecting any null with checkNotNull. Each injection also builds a new
 * ProfilePictureChooser. The Builder must receive the app component before build.
 */
package unnamed;

public final class DaggerAppComponentInjector implements HelpOthersPictureChooserComponent {
  public final ApplicationComponent appComponent;

  public DaggerAppComponentInjector(ApplicationComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached: every call builds a new chooser with its own new UploadAvatarUseCase.
   */
  public final ProfilePictureChooser getProfilePictureChooser() {
    return new ProfilePictureChooser(createUploadAvatarUseCase());
  }

  public final UploadAvatarUseCase createUploadAvatarUseCase() {
    // Both arguments come from the app component, and a null from either getter fails checkNotNull
    // with this message instead of reaching the use case.
    return new UploadAvatarUseCase(
        Preconditions7.checkNotNull(
            appComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions7.checkNotNull(
            appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets five dependencies on the given fragment, one after another, and returns that same
   * instance. A null from any app-component getter stops the sequence at that step, so the
   * dependencies set before it stay in place.
   */
  public final HelpOthersPictureChooserFragment injectHelpOthersPictureChooserFragment(
      HelpOthersPictureChooserFragment instance) {
    MediaInjector.injectMInternalMediaDataSource(
        instance,
        Preconditions7.checkNotNull(
            appComponent.getInternalMediaDataSource(), "Cannot return null from a non-@Nullable component method"));
    HelpOthersPictureChooserFragmentInjector.injectImageLoader(
        instance,
        Preconditions7.checkNotNull(
            appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    HelpOthersPictureChooserFragmentInjector.injectAnalyticsSender(
        instance,
        Preconditions7.checkNotNull(
            appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
    HelpOthersPictureChooserFragmentInjector.injectProfilePictureChooser(instance, getProfilePictureChooser());
    HelpOthersPictureChooserFragmentInjector.injectSessionPreferencesDataSource(
        instance,
        Preconditions7.checkNotNull(
            appComponent.getSessionPreferencesDataSource(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(HelpOthersPictureChooserFragment fragment) {
    injectHelpOthersPictureChooserFragment(fragment);
  }

  public static final class Builder {
    public ApplicationComponent appComponent;

    public Builder() {
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      // Null is rejected here, when it is passed in, rather than later at build.
      this.appComponent = Preconditions7.checkNotNull(appComponent);
      return this;
    }

    public HelpOthersPictureChooserComponent build() {
      // Fails if appComponent was never set, so a built component always holds a non-null app
      // component.
      Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
      return new DaggerAppComponentInjector(appComponent);
    }
  }
}
