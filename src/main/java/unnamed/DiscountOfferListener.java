/*
 * Callback with one hook for reacting when a discount offer is accepted.
 */
package unnamed;

public interface DiscountOfferListener {
    void onDiscountOfferAccepted();
}
