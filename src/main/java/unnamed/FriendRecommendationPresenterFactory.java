/*
 * Each get reads the three providers and passes their values, together with the module, to the
 * module's own provide method. That method builds the ProfileOnboardingPresenter. A null result is
 * turned into an exception. The static create and provide methods let callers make the factory or
 * the presenter without going through an instance.
 */
package unnamed;

/**
 * Factory used to build a presenter for the friend recommendation module
 */
public final class FriendRecommendationPresenterFactory
    implements Factory3<ProfileOnboardingPresenter> {
  public final FriendRecommendationModule module;

  public final Provider2<SubscriptionGroup> serviceProvider;

  public final Provider2<UserDataStorage> dataSourceProvider;

  public final Provider2<LoadLoggedUserUseCase> repositoryProvider;

  public FriendRecommendationPresenterFactory(
      FriendRecommendationModule module,
      Provider2<SubscriptionGroup> serviceProvider,
      Provider2<UserDataStorage> dataSourceProvider,
      Provider2<LoadLoggedUserUseCase> repositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The providers are read on every call in the order service, data source, repository, and get
   * keeps no presenter of its own between calls.
   */
  @Override public ProfileOnboardingPresenter get() {
    return provideFriendRecommendationPresenter(
        module,
        serviceProvider.get(),
        dataSourceProvider.get(),
        repositoryProvider.get());
  }

  public static FriendRecommendationPresenterFactory create(
      FriendRecommendationModule module,
      Provider2<SubscriptionGroup> serviceProvider,
      Provider2<UserDataStorage> dataSourceProvider,
      Provider2<LoadLoggedUserUseCase> repositoryProvider) {
    return new FriendRecommendationPresenterFactory(
        module, serviceProvider, dataSourceProvider, repositoryProvider);
  }

  public static ProfileOnboardingPresenter provideFriendRecommendationPresenter(
      FriendRecommendationModule instance,
      SubscriptionGroup service,
      UserDataStorage dataSource,
      LoadLoggedUserUseCase userRepository) {
    // If the module's method returns null, checkNotNull throws with this message instead of
    // handing null to the caller.
    return Preconditions7.checkNotNull(
        instance.provideFriendRecommendationPresenter(service, dataSource, userRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
