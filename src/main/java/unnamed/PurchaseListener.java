/*
 * Callbacks for a purchase: one reports the uploaded tier, the other reports the failure.
 */
package unnamed;

import com.pelbeza.android.domain_model.premium.PurchaseErrorException;
import com.pelbeza.android.domain_model.premium.Tier;

public interface PurchaseListener {
    void onPurchaseUploaded(Tier tier);

    void onPurchaseError(PurchaseErrorException purchaseErrorException);
}
