/*
 * Describes one Long-valued feature flag as a lazily created singleton that exposes the identifier
 * and key strings used to look the flag up.
 */
package unnamed;

public final class ForegroundNetworkEventCount extends FeatureFlag<Long> {
  public static ForegroundNetworkEventCount instance = null;

  /**
   * synchronized stops concurrent first calls from creating two instances.
   */
  public static synchronized ForegroundNetworkEventCount getInstance() {
    if (instance == null) {
      instance = new ForegroundNetworkEventCount();
    }
    return instance;
  }

  @Override
  public final String getIdentifier() {
    return "com.google.firebase.perf.NetworkEventCountForeground";
  }

  @Override
  public final String getKey() {
    return "fpr_rl_network_event_count_fg";
  }
}
