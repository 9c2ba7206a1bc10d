/*
 * Factory that builds a LeaderboardUserDynamicVariablesResolver from a user activity counters
 * object and a dynamic variables data source. create wraps the two providers. get asks each
 * provider for a value and constructs a new resolver on every call. newInstance does the same
 * construction from values the caller already holds.
 */
package unnamed;

import com.pelbeza.android.domain.leaderboard.LeaderboardUserDynamicVariablesResolver;

public final class LeaderboardUserDynamicVariablesResolverFactory
        implements Factory<LeaderboardUserDynamicVariablesResolver> {
  public final Provider<UserActivityCounters> userActivityCountersProvider;

  public final Provider<DynamicVariablesDataSource> dynamicVariablesDataSourceProvider;

  /**
   * Keeps providers rather than values, so separate get calls may receive different dependency
   * objects, depending on the providers.
   */
  public LeaderboardUserDynamicVariablesResolverFactory(
      Provider<UserActivityCounters> userActivityCountersProvider,
      Provider<DynamicVariablesDataSource> dynamicVariablesDataSourceProvider) {
    this.userActivityCountersProvider = userActivityCountersProvider;
    this.dynamicVariablesDataSourceProvider = dynamicVariablesDataSourceProvider;
  }

  public static LeaderboardUserDynamicVariablesResolverFactory create(
      Provider<UserActivityCounters> userActivityCountersProvider,
      Provider<DynamicVariablesDataSource> dynamicVariablesDataSourceProvider) {
    return new LeaderboardUserDynamicVariablesResolverFactory(userActivityCountersProvider, dynamicVariablesDataSourceProvider);
  }

  public static LeaderboardUserDynamicVariablesResolver newInstance(
      UserActivityCounters userActivityCounters,
      DynamicVariablesDataSource dynamicVariablesDataSource) {
    return new LeaderboardUserDynamicVariablesResolver(userActivityCounters, dynamicVariablesDataSource);
  }

  /**
   * No caching here: two get calls return two distinct resolvers.
   */
  @Override
  public LeaderboardUserDynamicVariablesResolver get() {
    return new LeaderboardUserDynamicVariablesResolver(userActivityCountersProvider.get(), dynamicVariablesDataSourceProvider.get());
  }
}
