/*
 * Injects five dependencies into a FriendRecommendationFragment from providers supplied at
 * construction. injectMembers calls get on each provider once per injection and writes the result
 * into the fragment. Four go through the static inject methods here and the internal media source
 * through MediaInjector. The static setters can also be used alone to set a single field.
 */
package unnamed;

public final class ExerciseMembersInjector implements MembersInjector<FriendRecommendationFragment> {
    public final Provider2<AbstractAnalyticsTracker> analyticsSender;
    public final Provider2<InternalMediaDataSource> internalMediaDataSource;
    public final Provider2<ImageLoader2> imageLoader;
    public final Provider2<FriendRecommendationPresenter> presenter;
    public final Provider2<UserDataStorage> sessionPreferences;

    /**
     * Parameter order differs from field declaration order; create passes arguments in this same
     * constructor order, so both must change together.
     */
    public ExerciseMembersInjector(Provider2<InternalMediaDataSource> internalMediaDataSource, Provider2<FriendRecommendationPresenter> presenter, Provider2<ImageLoader2> imageLoader, Provider2<UserDataStorage> sessionPreferences, Provider2<AbstractAnalyticsTracker> analyticsSender) {
        this.internalMediaDataSource = internalMediaDataSource;
        this.presenter = presenter;
        this.imageLoader = imageLoader;
        this.sessionPreferences = sessionPreferences;
        this.analyticsSender = analyticsSender;
    }

    public static MembersInjector<FriendRecommendationFragment> create(Provider2<InternalMediaDataSource> internalMediaDataSource, Provider2<FriendRecommendationPresenter> presenter, Provider2<ImageLoader2> imageLoader, Provider2<UserDataStorage> sessionPreferences, Provider2<AbstractAnalyticsTracker> analyticsSender) {
        return new ExerciseMembersInjector(internalMediaDataSource, presenter, imageLoader, sessionPreferences, analyticsSender);
    }

    /**
     * Each static setter writes straight to the fragment's field with no check, overwriting any
     * earlier value.
     */
    public static void injectAnalyticsSender(FriendRecommendationFragment instance, AbstractAnalyticsTracker analyticsSender) {
        instance.analyticsSender = analyticsSender;
    }

    public static void injectImageLoader(FriendRecommendationFragment instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectPresenter(FriendRecommendationFragment instance, FriendRecommendationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionPreferences(FriendRecommendationFragment instance, UserDataStorage sessionPreferences) {
        instance.sessionPreferences = sessionPreferences;
    }

    /**
     * Provider values are fetched at injection time rather than at construction, so each injected
     * fragment gets whatever the provider returns at that moment. The media source goes first,
     * through MediaInjector, and the analytics sender last.
     */
    public void injectMembers(FriendRecommendationFragment instance) {
        MediaInjector.injectMInternalMediaDataSource(instance, this.internalMediaDataSource.get());
        injectPresenter(instance, this.presenter.get());
        injectImageLoader(instance, this.imageLoader.get());
        injectSessionPreferences(instance, this.sessionPreferences.get());
        injectAnalyticsSender(instance, this.analyticsSender.get());
    }
}
