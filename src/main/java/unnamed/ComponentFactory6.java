/*
 * Builds UserDataStore instances from three injected providers: one for the preferences store, one
 * for the time provider and one for the JSON mapper. get reads every provider on each call and
 * constructs a new store. create and newInstance let callers build the factory itself, or the
 * store directly from ready values.
 */
package unnamed;

public final class ComponentFactory6 implements Factory3<UserDataStore> {
  public final Provider2<PreferencesStore2> preferencesStoreProvider;

  public final Provider2<TimeProvider> timeProviderProvider;

  public final Provider2<JsonMapper> jsonMapperProvider;

  public ComponentFactory6(
      Provider2<PreferencesStore2> preferencesStoreProvider,
      Provider2<TimeProvider> timeProviderProvider,
      Provider2<JsonMapper> jsonMapperProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  @Override
  public UserDataStore get() {
    // Every call reads all three providers in constructor argument order and returns a fresh
    // UserDataStore, so no store is shared between calls by this factory.
    return new UserDataStore(preferencesStoreProvider.get(), timeProviderProvider.get(), jsonMapperProvider.get());
  }

  public static ComponentFactory6 create(
      Provider2<PreferencesStore2> preferencesStoreProvider,
      Provider2<TimeProvider> timeProviderProvider,
      Provider2<JsonMapper> jsonMapperProvider) {
    return new ComponentFactory6(preferencesStoreProvider, timeProviderProvider, jsonMapperProvider);
  }

  public static UserDataStore newInstance(
      PreferencesStore2 preferencesStore,
      TimeProvider timeProvider,
      JsonMapper jsonMapper) {
    return new UserDataStore(preferencesStore, timeProvider, jsonMapper);
  }
}
