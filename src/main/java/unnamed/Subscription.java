/*
 * Declares a subscription through which a consumer asks for a count of further items or cancels.
 */
package unnamed;

public interface Subscription {

  void request(long count);

  void cancel();
}
