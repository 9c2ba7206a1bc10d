/*
 * Injects members into a SuggestedFriendsFragment. It holds one provider per dependency, and on
 * each injectMembers call it takes a value from every provider and writes it into the matching
 * fragment field. The public static inject methods each write a single field, so code can set one
 * dependency without building the whole injector. The fragment fields must be reachable from this
 * package, because they are assigned directly.
 */
package unnamed;

public final class MembersInjectorFactory implements MembersInjector<SuggestedFriendsFragment> {
  public final Provider<SessionPreferencesDataSource> sessionPreferencesProvider;

  public final Provider<FriendRecommendationPresenter> presenterProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AbstractAnalyticsTracker> analyticsSenderProvider;

  public MembersInjectorFactory(
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<FriendRecommendationPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AbstractAnalyticsTracker> analyticsSenderProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  /**
   * Static factory that returns a new injector over the same four providers.
   */
  public static MembersInjector<SuggestedFriendsFragment> create(
      Provider<SessionPreferencesDataSource> sessionPreferencesProvider,
      Provider<FriendRecommendationPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AbstractAnalyticsTracker> analyticsSenderProvider) {
    return new MembersInjectorFactory(
        sessionPreferencesProvider,
        presenterProvider,
        imageLoaderProvider,
        analyticsSenderProvider);
  }

  /**
   * Each provider's get is called once per injection, so the fragment receives whatever instance
   * the provider returns at that moment.
   */
  @Override
  public void injectMembers(SuggestedFriendsFragment instance) {
    injectSessionPreferences(instance, sessionPreferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsSender(instance, analyticsSenderProvider.get());
  }

  /**
   * Writes the field directly, with no null check on either argument.
   */
  public static void injectSessionPreferences(
      SuggestedFriendsFragment instance, SessionPreferencesDataSource sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }

  public static void injectPresenter(
      SuggestedFriendsFragment instance, FriendRecommendationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SuggestedFriendsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsSender(
      SuggestedFriendsFragment instance, AbstractAnalyticsTracker analyticsSender) {
    instance.analyticsSender = analyticsSender;
  }
}
