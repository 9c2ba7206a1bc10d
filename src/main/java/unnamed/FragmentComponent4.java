/*
 * Injects the suggested-friends fragment. A builder collects the application component and the
 * fragment, then inject fills the fragment's session preferences, presenter, image loader and
 * analytics sender. Each dependency comes from an application component getter passed through
 * Preconditions7.checkNotNull. The presenter and both use cases are built new on every injection,
 * with the stored fragment handed to the presenter as its view.
 */
package unnamed;

public final class FragmentComponent4 implements FragmentInjector {
    public final ApplicationComponent appComponent;
    public final SuggestedFriendsFragment fragment;

    public FragmentComponent4(ApplicationComponent applicationComponent, SuggestedFriendsFragment suggestedFriendsFragment) {
        this.appComponent = applicationComponent;
        this.fragment = suggestedFriendsFragment;
    }

    public static FragmentInjector.Builder builder() {
        return new FragmentComponentBuilder();
    }

    public final FriendRecommendationPresenter createPresenter() {
        // Each call makes a fresh CompositeSubscription and fresh use cases; the presenter
        // receives the fragment stored at build time, not the one passed to inject.
        return new FriendRecommendationPresenter(new CompositeSubscription(), this.fragment, createFriendsUseCase(), createFriendRequestUseCase());
    }

    public final LoadFriendRecommendationsUseCase createFriendsUseCase() {
        ApplicationComponent applicationComponent = this.appComponent;
        // Both use cases take the same pair of dependencies, the post-execution thread and the
        // friend repository, each fetched anew from the application component.
        return new LoadFriendRecommendationsUseCase((PostExecutionThread) Preconditions7.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) Preconditions7.checkNotNull(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SendBatchFriendRequestUseCase createFriendRequestUseCase() {
        ApplicationComponent applicationComponent = this.appComponent;
        return new SendBatchFriendRequestUseCase((PostExecutionThread) Preconditions7.checkNotNull(applicationComponent.getPostExecutionThread(), "Cannot return null from a non-@Nullable component method"), (FriendRepository) Preconditions7.checkNotNull(applicationComponent.getFriendRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    public final SuggestedFriendsFragment injectFragment(SuggestedFriendsFragment suggestedFriendsFragment) {
        // The presenter is created during injection, so every inject call gives the fragment a new
        // presenter with its own use cases.
        SuggestedFriendsFragment_MembersInjector.injectSessionPreferences(suggestedFriendsFragment, (UserDataStorage) Preconditions7.checkNotNull(this.appComponent.getSessionPreferencesDataSource(), "Cannot return null from a non-@Nullable component method"));
        SuggestedFriendsFragment_MembersInjector.injectPresenter(suggestedFriendsFragment, createPresenter());
        SuggestedFriendsFragment_MembersInjector.injectImageLoader(suggestedFriendsFragment, (ImageLoader2) Preconditions7.checkNotNull(this.appComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
        SuggestedFriendsFragment_MembersInjector.injectAnalyticsSender(suggestedFriendsFragment, (AbstractAnalyticsTracker) Preconditions7.checkNotNull(this.appComponent.getAnalyticsSender(), "Cannot return null from a non-@Nullable component method"));
        return suggestedFriendsFragment;
    }

    @Override
    public void inject(SuggestedFriendsFragment suggestedFriendsFragment) {
        // Delegates to injectFragment and discards the returned fragment.
        injectFragment(suggestedFriendsFragment);
    }

    /**
     * Both setters must be called before build, in any order; build checks each field with
     * Preconditions7.checkBuilderRequirement and then passes them to a new component.
     */
    public static final class FragmentComponentBuilder implements FragmentInjector.Builder {
        public ApplicationComponent appComponent;
        public SuggestedFriendsFragment fragment;

        public FragmentComponentBuilder() {
        }

        @Override
        public FragmentComponentBuilder appComponent(ApplicationComponent applicationComponent) {
            this.appComponent = (ApplicationComponent) Preconditions7.checkNotNull(applicationComponent);
            return this;
        }

        @Override
        public FragmentInjector build() {
            Preconditions7.checkBuilderRequirement(this.appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(this.fragment, SuggestedFriendsFragment.class);
            return new FragmentComponent4(this.appComponent, this.fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(SuggestedFriendsFragment suggestedFriendsFragment) {
            this.fragment = (SuggestedFriendsFragment) Preconditions7.checkNotNull(suggestedFriendsFragment);
            return this;
        }
    }
}
