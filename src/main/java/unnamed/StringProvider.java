/*
 * Singleton provider of the transport events name taken from TransportConstants, passing it
 * through Preconditions7.checkNotNull each time it is provided.
 */
package unnamed;

public final class StringProvider implements Factory3<String> {
  /**
   * Stateless, so every caller can share this single instance.
   */
  public static final StringProvider instance = new StringProvider();

  @Override
  public String get() {
    return provideString();
  }

  public static StringProvider getInstance() {
    return instance;
  }

  public static String provideString() {
    String name = TransportConstants.getTransportEventsName();
    Preconditions7.checkNotNull(name, "Cannot return null from a non-@Nullable @Provides method");
    return name;
  }
}
