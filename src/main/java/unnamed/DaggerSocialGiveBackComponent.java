/*
 * Supplies a GiveBackFragment with its dependencies. Builder takes the application component and a
 * fragment, build wraps both, and inject passes the target through injectMembers, which sets each
 * field via GiveBackFragmentMembersInjector. Most values are fetched from the application
 * component on every injection. The presenter, its LoadSocialSummariesUseCase and
 * CompositeSubscription, and the SocialDiscoverMapper with its CommentMapper are built new each
 * time. The fragment given to the Builder becomes the presenter's view, while the fragment given
 * to inject is the one that gets filled.
 */
package unnamed;

import com.pelbeza.android.audio.KAudioPlayer;

public final class DaggerSocialGiveBackComponent implements SocialGiveBackComponent {
    public final ApplicationComponent appComponent;
    /**
     * Passed to every presenter this component creates, whichever fragment inject receives.
     */
    public final GiveBackFragment fragment;

    public DaggerSocialGiveBackComponent(ApplicationComponent applicationComponent, GiveBackFragment giveBackFragment) {
        this.appComponent = applicationComponent;
        this.fragment = giveBackFragment;
    }

    public static SocialGiveBackComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(GiveBackFragment giveBackFragment) {
        injectMembers(giveBackFragment);
    }

    /**
     * Builds a new use case on each call from four application-component getters, and passes each
     * value to Preconditions.c with the non-null message first.
     */
    public final LoadSocialSummariesUseCase buildUseCase() {
        PostExecutionThread postExecutionThread = this.appComponent.getPostExecutionThread();
        Preconditions.c(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        InteractionApi socialRepository = this.appComponent.getSocialRepository();
        Preconditions.c(socialRepository, "Cannot return null from a non-@Nullable component method");
        UserRepository userRepository = this.appComponent.getUserRepository();
        Preconditions.c(userRepository, "Cannot return null from a non-@Nullable component method");
        SessionPreferencesDataSource sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        Preconditions.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        return new LoadSocialSummariesUseCase(postExecutionThread, socialRepository, userRepository, sessionPreferencesDataSource);
    }

    public final SocialDiscoverMapper createSocialDiscoverMapper() {
        // Creates a new mapper and CommentMapper on each call, so nothing is shared between
        // injections.
        return new SocialDiscoverMapper(new CommentMapper());
    }

    /**
     * Calls buildUseCase, so every presenter gets its own use case and its own
     * CompositeSubscription.
     */
    public final GiveBackExercisesPresenter createSocialGiveBackPresenter() {
        GiveBackDynamicLinkRequirement conversationsRequired = this.appComponent.getConversationsRequiredForGivebackDynamicLink();
        Preconditions.c(conversationsRequired, "Cannot return null from a non-@Nullable component method");
        return new GiveBackExercisesPresenter(new CompositeSubscription(), this.fragment, buildUseCase(), conversationsRequired);
    }

    /**
     * Fields are set in a fixed sequence; the presenter is created part way through, after the
     * analytics sender and the title experiment have been fetched and set.
     */
    public final GiveBackFragment injectMembers(GiveBackFragment giveBackFragment) {
        AbstractAnalyticsTracker analyticsSender = this.appComponent.getAnalyticsSender();
        Preconditions.c(analyticsSender, "Cannot return null from a non-@Nullable component method");
        GiveBackFragmentMembersInjector.injectAnalyticsSender(giveBackFragment, analyticsSender);
        GiveBackTitleExperiment giveBackTitleExperiment = this.appComponent.getGiveBackTitleExperiment();
        Preconditions.c(giveBackTitleExperiment, "Cannot return null from a non-@Nullable component method");
        GiveBackFragmentMembersInjector.injectGiveBackTitleExperiment(giveBackFragment, giveBackTitleExperiment);
        GiveBackFragmentMembersInjector.injectSocialGiveBackPresenter(giveBackFragment, createSocialGiveBackPresenter());
        // getSessionPreferencesDataSource is called here and again below, and its two results go
        // to two separate injector methods.
        SessionPreferencesDataSource sessionPreferences = this.appComponent.getSessionPreferencesDataSource();
        Preconditions.c(sessionPreferences, "Cannot return null from a non-@Nullable component method");
        GiveBackFragmentMembersInjector.injectSessionPreferences(giveBackFragment, sessionPreferences);
        GiveBackFragmentMembersInjector.injectSocialDiscoverMapper(giveBackFragment, createSocialDiscoverMapper());
        SessionPreferencesDataSource sessionPreferencesDataSource = this.appComponent.getSessionPreferencesDataSource();
        Preconditions.c(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        GiveBackFragmentMembersInjector.injectSessionPreferencesDataSource(giveBackFragment, sessionPreferencesDataSource);
        ImageLoader imageLoader = this.appComponent.getImageLoader();
        Preconditions.c(imageLoader, "Cannot return null from a non-@Nullable component method");
        GiveBackFragmentMembersInjector.injectImageLoader(giveBackFragment, imageLoader);
        KAudioPlayer audioPlayer = this.appComponent.getKaudioplayer();
        Preconditions.c(audioPlayer, "Cannot return null from a non-@Nullable component method");
        GiveBackFragmentMembersInjector.injectAudioPlayer(giveBackFragment, audioPlayer);
        DownloadMediaUseCase downloadMediaUseCase = this.appComponent.getDownloadMediaUseCase();
        Preconditions.c(downloadMediaUseCase, "Cannot return null from a non-@Nullable component method");
        GiveBackFragmentMembersInjector.injectDownloadMediaUseCase(giveBackFragment, downloadMediaUseCase);
        return giveBackFragment;
    }

    /**
     * Fields stay null until their setters run; the Builder keeps them after build, so it can
     * build again.
     */
    public static final class Builder implements SocialGiveBackComponent.Builder {
        public ApplicationComponent appComponent;
        public GiveBackFragment fragment;

        public Builder() {
        }

        @Override
        public Builder appComponent(ApplicationComponent applicationComponent) {
            Preconditions.b(applicationComponent);
            this.appComponent = applicationComponent;
            return this;
        }

        @Override
        public Builder fragment(GiveBackFragment giveBackFragment) {
            Preconditions.b(giveBackFragment);
            this.fragment = giveBackFragment;
            return this;
        }

        @Override
        public SocialGiveBackComponent build() {
            // Both fields are passed to Preconditions.a with their expected classes before the
            // component is constructed.
            Preconditions.a(this.appComponent, ApplicationComponent.class);
            Preconditions.a(this.fragment, GiveBackFragment.class);
            return new DaggerSocialGiveBackComponent(this.appComponent, this.fragment);
        }
    }
}
