package unnamed;

import java.util.HashMap;

/**
 * One interface for sending custom events and logging purchases.
 */
public interface EventLogger {

  /**
   * Sends a custom event.
   */
  void sendEvent(String name, HashMap<String, String> data);

  /**
   * Logs a purchase.
   */
  void logPurchase(String sku, String currency, double amount);
}
