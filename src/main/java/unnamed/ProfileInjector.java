/*
 * Fills the fields of FriendOnboardingPictureFragment with dependencies taken from an application
 * component. inject hands the fragment to injectFields, which reads each dependency from
 * appComponent, runs it through Preconditions7.checkNotNull with the non-nullable message, and
 * sets it on the fragment through the injector helpers. The picture chooser is built here rather
 * than read: a new ProfilePictureChooser around a new UploadAvatarUseCase on each call. Instances
 * come from Builder, which needs appComponent set before build.
 */
package unnamed;

public final class ProfileInjector implements ProfileComponent {
    public final ApplicationComponent appComponent;

    public ProfileInjector(ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(FriendOnboardingPictureFragment fragment) {
        injectFields(fragment);
    }

    public final ProfilePictureChooser createProfilePictureChooser() {
        return new ProfilePictureChooser(createLoadUserUseCase());
    }

    /**
     * Despite its name, it returns an UploadAvatarUseCase built from the app component's
     * post-execution thread and user repository, both checked first.
     */
    public final UploadAvatarUseCase createLoadUserUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        UserRepository userRepository = appComponent.getUserRepository();
        Preconditions7.checkNotNull(userRepository, "Cannot return null from a non-@Nullable component method");
        return new UploadAvatarUseCase(postExecutionThread, userRepository);
    }

    /**
     * The steps follow one pattern: read, check, inject. A chooser is created on each call, so
     * fragments never share one.
     */
    public final FriendOnboardingPictureFragment injectFields(FriendOnboardingPictureFragment instance) {
        InternalMediaDataSource internalMediaDataSource = appComponent.getInternalMediaDataSource();
        Preconditions7.checkNotNull(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");
        MediaInjector.injectMInternalMediaDataSource(instance, internalMediaDataSource);
        ImageLoader imageLoader = appComponent.getImageLoader();
        Preconditions7.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        FriendOnboardingPictureInjector.injectImageLoader(instance, imageLoader);
        AnalyticsSender analyticsSender = appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        FriendOnboardingPictureInjector.injectAnalyticsSender(instance, analyticsSender);
        FriendOnboardingPictureInjector.injectProfilePictureChooser(instance, createProfilePictureChooser());
        SessionPreferencesDataSource sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        FriendOnboardingPictureInjector.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ApplicationComponent appComponent;

        public Builder() {
        }

        /**
         * The argument goes through Preconditions7.checkNotNull before it is stored, and this
         * builder is returned so calls can be chained.
         */
        public Builder appComponent(ApplicationComponent appComponent) {
            Preconditions7.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public ProfileComponent build() {
            // Checks that appComponent was set before the component is built.
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            return new ProfileInjector(appComponent);
        }
    }
}
