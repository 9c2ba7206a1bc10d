/*
 * Fills the dependencies of a FriendRequestsFragment from five providers, drawing a fresh value
 * from each provider at injection time rather than at construction. The media data source is
 * passed to MediaInjector, while the image loader, UI domain mapper, presenter and analytics
 * tracker are written directly into the fragment's fields through the static inject methods. Those
 * static methods can also be called on their own to set a single field.
 */
package unnamed;

public final class FriendRequestFragmentMembersInjector implements MembersInjector<FriendRequestsFragment> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSenderProvider;
    public final Provider2<FriendRequestUIDomainMapper> friendRequestUIDomainMapperProvider;
    public final Provider2<FriendRequestsPresenter> friendRequestsPresenterProvider;
    public final Provider2<ImageLoader2> imageLoaderProvider;
    public final Provider2<InternalMediaDataSource> mInternalMediaDataSourceProvider;

    /**
     * The positional order of the providers matters: media source, image loader, mapper,
     * presenter, then analytics tracker.
     */
    public FriendRequestFragmentMembersInjector(Provider2<InternalMediaDataSource> provider, Provider2<ImageLoader2> provider2, Provider2<FriendRequestUIDomainMapper> provider3, Provider2<FriendRequestsPresenter> provider4, Provider2<AbstractAnalyticsTracker> provider5) {
        this.mInternalMediaDataSourceProvider = provider;
        this.imageLoaderProvider = provider2;
        this.friendRequestUIDomainMapperProvider = provider3;
        this.friendRequestsPresenterProvider = provider4;
        this.analyticsSenderProvider = provider5;
    }

    public static MembersInjector<FriendRequestsFragment> create(Provider2<InternalMediaDataSource> provider, Provider2<ImageLoader2> provider2, Provider2<FriendRequestUIDomainMapper> provider3, Provider2<FriendRequestsPresenter> provider4, Provider2<AbstractAnalyticsTracker> provider5) {
        return new FriendRequestFragmentMembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectAnalyticsSender(FriendRequestsFragment friendRequestsFragment, AbstractAnalyticsTracker analyticsSender) {
        friendRequestsFragment.analyticsSender = analyticsSender;
    }

    public static void injectFriendRequestUIDomainMapper(FriendRequestsFragment friendRequestsFragment, FriendRequestUIDomainMapper friendRequestUIDomainMapper) {
        friendRequestsFragment.friendRequestUIDomainMapper = friendRequestUIDomainMapper;
    }

    public static void injectFriendRequestsPresenter(FriendRequestsFragment friendRequestsFragment, FriendRequestsPresenter friendRequestsPresenter) {
        friendRequestsFragment.friendRequestsPresenter = friendRequestsPresenter;
    }

    public static void injectImageLoader( FriendRequestsFragment friendRequestsFragment,  ImageLoader2 imageLoader) {
        friendRequestsFragment.imageLoader = imageLoader;
    }

    /**
     * Each provider's get runs once per call, in the order the fields are assigned, so repeated
     * injection may receive new instances if a provider creates them.
     */
    public void injectMembers( FriendRequestsFragment friendRequestsFragment) {
        MediaInjector.injectMInternalMediaDataSource(friendRequestsFragment, this.mInternalMediaDataSourceProvider.get());
        injectImageLoader(friendRequestsFragment, this.imageLoaderProvider.get());
        injectFriendRequestUIDomainMapper(friendRequestsFragment, this.friendRequestUIDomainMapperProvider.get());
        injectFriendRequestsPresenter(friendRequestsFragment, this.friendRequestsPresenterProvider.get());
        injectAnalyticsSender(friendRequestsFragment, this.analyticsSenderProvider.get());
    }
}
