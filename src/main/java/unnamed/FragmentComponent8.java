/*
 * Dependency-injection component for a FriendRecommendationFragment. The nested builder collects
 * an ApplicationComponent and the fragment, and build() checks that both were given. inject()
 * fills the fragment's fields in turn: the internal media data source, a newly built presenter,
 * the image loader, session preferences and the analytics sender. The presenter receives a new
 * CompositeSubscription, the stored fragment and two use cases, each made from the post-execution
 * thread and the friend repository taken from the application component. Every value taken from
 * the application component goes through Preconditions7.checkNotNull before use.
 */
package unnamed;

public final class FragmentComponent8 implements Component {

    /**
     * Returns a fresh builder; appComponent and fragment must both be set before build().
     */
    public static Builder builder() {
        return new FragmentComponentBuilder();
    }

    public final ApplicationComponent appComponent;
    /**
     * The fragment given to the builder; it is the one handed to every presenter this component
     * creates.
     */
    public final FriendRecommendationFragment fragment;

    public FragmentComponent8(ApplicationComponent appComponent, FriendRecommendationFragment fragment) {
        this.appComponent = appComponent;
        this.fragment = fragment;
    }

    public final FriendRecommendationPresenter createPresenter() {
        // A new presenter, subscription container and pair of use cases are built on each call, so
        // injecting twice gives two independent presenters.
        return new FriendRecommendationPresenter(new CompositeSubscription(), fragment, createPostExecutionDeps(), createExecutionThreads());
    }

    /**
     * Despite its name, returns the use case that loads friend recommendations; the application
     * component is asked for both dependencies again on each call.
     */
    public final LoadFriendRecommendationsUseCase createPostExecutionDeps() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        FriendRepository friendRepository = appComponent.getFriendRepository();
        Preconditions7.checkNotNull(friendRepository, "Cannot return null from a non-@Nullable component method");
        return new LoadFriendRecommendationsUseCase(postExecutionThread, friendRepository);
    }

    /**
     * Despite its name, returns the use case that sends a batch of friend requests, built from the
     * same two dependencies as the loading use case.
     */
    public final SendBatchFriendRequestUseCase createExecutionThreads() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        FriendRepository friendRepository = appComponent.getFriendRepository();
        Preconditions7.checkNotNull(friendRepository, "Cannot return null from a non-@Nullable component method");
        return new SendBatchFriendRequestUseCase(postExecutionThread, friendRepository);
    }

    /**
     * Fields are injected in a fixed order, and the same fragment instance is returned so calls
     * can be chained.
     */
    public final FriendRecommendationFragment injectFragment(FriendRecommendationFragment friendRecommendationFragment) {
        InternalMediaDataSource internalMediaDataSource = appComponent.getInternalMediaDataSource();
        Preconditions7.checkNotNull(internalMediaDataSource, "Cannot return null from a non-@Nullable component method");

        MediaInjector.injectMInternalMediaDataSource(friendRecommendationFragment, internalMediaDataSource);

        // The presenter's view is the fragment held in the field, not necessarily the parameter.
        ExerciseMembersInjector.injectPresenter(friendRecommendationFragment, createPresenter());

        ImageLoader2 imageLoader = appComponent.getImageLoader();
        Preconditions7.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        ExerciseMembersInjector.injectImageLoader(friendRecommendationFragment, imageLoader);

        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        ExerciseMembersInjector.injectSessionPreferences(friendRecommendationFragment, sessionPreferencesDataSource);

        AbstractAnalyticsTracker analyticsSender = appComponent.getAnalyticsSender();
        Preconditions7.checkNotNull(analyticsSender, "Cannot return null from a non-@Nullable component method");
        ExerciseMembersInjector.injectAnalyticsSender(friendRecommendationFragment, analyticsSender);

        return friendRecommendationFragment;
    }


    @Override
    public void inject(FriendRecommendationFragment fragment) {
        // The returned fragment is not needed here since injection mutates the argument in place.
        injectFragment(fragment);
    }

    public static final class FragmentComponentBuilder implements Component.Builder {

        public ApplicationComponent appComponent;
        public FriendRecommendationFragment fragment;

        @Override
        public FragmentComponentBuilder appComponent(ApplicationComponent component) {
            // Stores the component and returns this builder so setters can be chained.
            Preconditions7.checkNotNull(component);
            this.appComponent = component;
            return this;
        }

        @Override
        public Component build() {
            // Both requirements are checked before the component is constructed, so a builder
            // missing either value does not produce a component.
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(fragment, FriendRecommendationFragment.class);
            return new FragmentComponent8(appComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder fragment(FriendRecommendationFragment fragment) {
            Preconditions7.checkNotNull(fragment);
            this.fragment = fragment;
            return this;
        }
    }
}
