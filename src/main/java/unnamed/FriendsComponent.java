/*
 * Injection component for a FriendsListFragment. The builder gathers an ApplicationComponent and
 * the fragment, build checks that both are present, and inject sets the fragment's image loader,
 * presenter, request mapper and session preferences. Every dependency is fetched from the
 * application component at inject time and null-checked. The presenter and both use cases are
 * built anew on each call rather than cached. The same fragment is passed into the presenter in
 * three slots, while the presenter is injected back into it.
 */
package unnamed;

public final class FriendsComponent implements Injector3 {
    public final ApplicationComponent appComponent;
    public final FriendsListFragment fragment;

    /**
     * Both setters reject a null argument immediately, and build refuses to proceed until both
     * have been set.
     */
    public static final class FriendsComponentBuilder implements Injector3.Builder {
        public ApplicationComponent appComponent;
        public FriendsListFragment fragment;

        public FriendsComponentBuilder() {
        }

        @Override
        public FriendsComponentBuilder appComponent(ApplicationComponent appComponent) {
            Preconditions7.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public Injector3 build() {
            Preconditions7.checkBuilderRequirement(appComponent, ApplicationComponent.class);
            Preconditions7.checkBuilderRequirement(fragment, FriendsListFragment.class);
            return new FriendsComponent(appComponent, fragment);
        }

        @Override
        public FriendsComponentBuilder fragment(FriendsListFragment fragment) {
            Preconditions7.checkNotNull(fragment);
            this.fragment = fragment;
            return this;
        }
    }

    public static Builder builder() {
        return new FriendsComponentBuilder();
    }

    public FriendsComponent(ApplicationComponent appComponent, FriendsListFragment fragment) {
        this.appComponent = appComponent;
        this.fragment = fragment;
    }

    /**
     * The fragment fills the first, third and fourth constructor slots. The CompositeSubscription,
     * both use cases and the session preferences lookup are new on each call.
     */
    public final FriendsPresenter createFriendsPresenter() {
        FriendsListFragment friendsListFragment = fragment;
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        FriendsListFragment friendsListFragment2 = fragment;
        CourseDependency createFriendRequestUseCase = createFriendRequestUseCase();
        FriendListUseCase createFriendListUseCase = createFriendListUseCase();
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        // Application-component getters are treated as non-null, and this guard reports a null
        // with the shown message instead of passing it on.
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        return new FriendsPresenter(friendsListFragment, compositeSubscription, friendsListFragment2, friendsListFragment2, createFriendRequestUseCase, createFriendListUseCase, sessionPreferencesDataSource);
    }

    public final FriendListUseCase createFriendListUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        FriendRepository friendRepository = appComponent.getFriendRepository();
        Preconditions7.checkNotNull(friendRepository, "Cannot return null from a non-@Nullable component method");
        return new FriendListUseCase(postExecutionThread, friendRepository);
    }

    /**
     * Takes the same thread and repository as createFriendListUseCase but builds a
     * CourseDependency, which the presenter receives just before the friend-list use case.
     */
    public final CourseDependency createFriendRequestUseCase() {
        PostExecutionThread postExecutionThread = appComponent.getPostExecutionThread();
        Preconditions7.checkNotNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
        FriendRepository friendRepository = appComponent.getFriendRepository();
        Preconditions7.checkNotNull(friendRepository, "Cannot return null from a non-@Nullable component method");
        return new CourseDependency(postExecutionThread, friendRepository);
    }

    /**
     * Mutates and returns the same instance. The presenter built here is bound to the component's
     * fragment field, not to instance, and each injection gets its own presenter.
     */
    public final FriendsListFragment injectFriendsFragment(FriendsListFragment instance) {
        ImageLoader2 imageLoader = appComponent.getImageLoader();
        Preconditions7.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        FriendsInjectors.injectImageLoader(instance, imageLoader);
        FriendsInjectors.injectFriendsPresenter(instance, createFriendsPresenter());
        FriendsInjectors.injectFriendRequestUIDomainMapper(instance, new FriendRequestUIDomainMapper());
        UserDataStorage sessionPreferencesDataSource = appComponent.getSessionPreferencesDataSource();
        Preconditions7.checkNotNull(sessionPreferencesDataSource, "Cannot return null from a non-@Nullable component method");
        FriendsInjectors.injectSessionPreferencesDataSource(instance, sessionPreferencesDataSource);
        return instance;
    }

    /**
     * The return value of injectFriendsFragment is dropped.
     */
    @Override
    public void inject(FriendsListFragment friendsListFragment) {
        injectFriendsFragment(friendsListFragment);
    }
}
