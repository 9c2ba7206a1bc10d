/*
 * Maps the API's list of mobile purchase strings to a set of domain in-app purchases. Each string
 * is delegated to InAppPurchaseApiDomainMapper and only non-null results are kept. The reverse
 * direction always throws UnsupportedOperationException.
 */
package com.pelbeza.android.api.user.mapper;

import com.pelbeza.android.api.user.model.ApiInAppPurchases;
import com.pelbeza.android.common.profile.model.InAppPurchase;

import java.util.HashSet;
import java.util.Set;

public class InAppPurchaseApiDomainListMapper {

    private final InAppPurchaseApiDomainMapper inAppPurchaseMapper;

    public InAppPurchaseApiDomainListMapper(InAppPurchaseApiDomainMapper inAppPurchaseMapper) {
        this.inAppPurchaseMapper = inAppPurchaseMapper;
    }

    public ApiInAppPurchases upperToLowerLayer(Set<InAppPurchase> object) {
        throw new UnsupportedOperationException("Old In app purchases are not sent to the API in this format");
    }

    public Set<InAppPurchase> lowerToUpperLayer(ApiInAppPurchases object) {
        Set<InAppPurchase> inAppPurchases = new HashSet<>();
        // A null response gives an empty, mutable set rather than null.
        if (object == null) {
            return inAppPurchases;
        }
        for (String s : object.getMobilePurchases()) {
            InAppPurchase inAppPurchase = inAppPurchaseMapper.lowerToUpperLayer(s);
            // Strings the item mapper cannot parse come back as null and are dropped. Equal
            // purchases collapse into one entry in the HashSet.
            if (inAppPurchase != null) {
                inAppPurchases.add(inAppPurchase);
            }
        }
        return inAppPurchases;
    }
}
