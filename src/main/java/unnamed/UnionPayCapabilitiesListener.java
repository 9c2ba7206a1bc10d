/*
 * Callbacks for loaded UnionPay capabilities and for a status message with a supported flag.
 */
package unnamed;

import com.braintreepayments.api.models.UnionPayCapabilities;

public interface UnionPayCapabilitiesListener extends PresenterContract {

    void onUnionPayCapabilitiesLoaded(UnionPayCapabilities unionPayCapabilities);

    void onUnionPayStatusUpdated(String message, boolean isSupported);
}
