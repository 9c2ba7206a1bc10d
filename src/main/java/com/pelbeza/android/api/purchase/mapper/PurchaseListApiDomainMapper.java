/*
 * Converts domain purchases into the request objects sent to the API. Each Purchase becomes an
 * ApiPurchase holding its signature, plus an ApiPurchaseInfoRequest copied field by field from its
 * PurchaseInfo. The public method loops over the list and delegates to the two private builders.
 */
package com.pelbeza.android.api.purchase.mapper;

import com.pelbeza.android.api.purchase.model.ApiPurchase;
import com.pelbeza.android.api.purchase.model.ApiPurchaseInfoRequest;
import com.pelbeza.android.common.purchase.model.Purchase;
import com.pelbeza.android.common.purchase.model.PurchaseInfo;

import java.util.ArrayList;
import java.util.List;

public class PurchaseListApiDomainMapper {

    // converting to Json API object
    public List<ApiPurchase> upperToLowerLayer(List<Purchase> purchaseList) {
        List<ApiPurchase> apiList = new ArrayList<>();
        // The output keeps the input's order and size, so an empty list yields an empty list; a
        // null list throws when the loop starts.
        for (Purchase purchase : purchaseList) {
            apiList.add(toApiPurchase(purchase, purchase.getPurchaseInfo()));
        }
        return apiList;
    }

    private ApiPurchase toApiPurchase(Purchase purchase, PurchaseInfo purchaseInfo) {

        return new ApiPurchase(toApiPurchaseInfoRequest(purchaseInfo), purchase.getSignature());
    }


    private ApiPurchaseInfoRequest toApiPurchaseInfoRequest(PurchaseInfo purchaseInfo) {
        // Argument order must match the ApiPurchaseInfoRequest constructor: order id, package,
        // product, time, token, value, currency.
        return new ApiPurchaseInfoRequest(purchaseInfo.getOrderId(), purchaseInfo.getPackageName(), purchaseInfo.getProductId(), purchaseInfo.getPurchaseTime(), purchaseInfo.getPurchaseToken(), purchaseInfo.getTransactionValue(), purchaseInfo.getCurrency());
    }
}
