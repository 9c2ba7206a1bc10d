/*
 * Supplies FriendRequestsPresenter instances by resolving four providers and handing their values,
 * together with one fixed FriendRequestPresentationModule, to the module's providePResenter
 * method. get reads every provider on each call. The static providePResenter does the same work
 * with already-resolved values and checks the module's result for null before returning it.
 */
package unnamed;

public final class PresenterProviderFactory implements Factory3<FriendRequestsPresenter> {
  public final FriendRequestPresentationModule module;

  public final Provider2<PresenterDependency> presenterDependencyProvider;

  public final Provider2<AppCompositeSubscription> compositeSubscriptionProvider;

  public final Provider2<CourseDependency> courseDependencyProvider;

  public final Provider2<UserDataStorage> userDataStorageProvider;

  public PresenterProviderFactory(
      FriendRequestPresentationModule module,
      Provider2<PresenterDependency> presenterDependencyProvider,
      Provider2<AppCompositeSubscription> compositeSubscriptionProvider,
      Provider2<CourseDependency> courseDependencyProvider,
      Provider2<UserDataStorage> userDataStorageProvider) {
    // module is held directly, not through a provider, so every get call goes through this same
    // module object.
    this.module = module;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    this.courseDependencyProvider = courseDependencyProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  @Override
  public FriendRequestsPresenter get() {
    // Providers are resolved in the order the module method takes its arguments, and the static
    // method below is reused so the null check applies here too.
    return providePResenter(module, presenterDependencyProvider.get(), compositeSubscriptionProvider.get(),
      courseDependencyProvider.get(), userDataStorageProvider.get());
  }

  public static PresenterProviderFactory create(
      FriendRequestPresentationModule module,
      Provider2<PresenterDependency> presenterDependencyProvider,
      Provider2<AppCompositeSubscription> compositeSubscriptionProvider,
      Provider2<CourseDependency> courseDependencyProvider,
      Provider2<UserDataStorage> userDataStorageProvider) {
    return new PresenterProviderFactory(module, presenterDependencyProvider, compositeSubscriptionProvider,
      courseDependencyProvider, userDataStorageProvider);
  }

  public static FriendRequestsPresenter providePResenter(
      FriendRequestPresentationModule module,
      PresenterDependency presenterDependency,
      AppCompositeSubscription compositeSubscription,
      CourseDependency courseDependency,
      UserDataStorage userDataStorage) {
    FriendRequestsPresenter presenter =
      module.providePResenter(presenterDependency, compositeSubscription, courseDependency, userDataStorage);
    // A null presenter from the module is passed to Preconditions7.checkNotNull here instead of
    // being returned unchecked; the message refers to @Provides methods not marked @Nullable.
    Preconditions7.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
