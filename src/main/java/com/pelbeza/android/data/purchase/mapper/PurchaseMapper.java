/*
 * Maps Play Billing purchases to the app's Purchase model, one result per input in the same order.
 * Each purchase's first SKU selects a SkuDetails entry, which supplies the price and currency; the
 * remaining fields come from the purchase. A PurchaseInfo is built from order id, package name,
 * SKU, purchase time, token, formatted price and currency, then wrapped together with the
 * signature. Each field taken from the purchase or the listing is checked for null, and the
 * mapping fails with an exception if one is null.
 */
package com.pelbeza.android.data.purchase.mapper;

import com.pelbeza.android.common.purchase.model.Purchase;
import com.pelbeza.android.common.purchase.model.PurchaseInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.SkuDetails;

public final class PurchaseMapper {
    /**
     * An empty purchase list gives an empty result without reading skuDetails; a single purchase
     * with no matching SkuDetails aborts the whole mapping.
     */
    public final List<Purchase> lowerToUpperLayer(List<? extends com.android.billingclient.api.Purchase> purchases, List<? extends SkuDetails> skuDetails) {
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        Iterable purchasesIterable = (Iterable) purchases;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(purchasesIterable, 10));
        for (Object element : purchasesIterable) {
            destination.add(toPurchase((com.android.billingclient.api.Purchase) element, skuDetails));
        }
        return (List) destination;
    }

    private final Purchase toPurchase(com.android.billingclient.api.Purchase iabPurchase, List<? extends SkuDetails> skuDetails) {
        Object obj;
        // The default locale controls the decimal separator in the formatted price below, e.g.
        // 4.99 becomes "4,99" under a German locale.
        Locale currentLocale = Locale.getDefault();
        // Throws NoSuchElementException when no SkuDetails has the purchase's SKU. The first match is
        // used.
        Iterator it = skuDetails.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                // Only the first SKU of the purchase is used; get(0) throws
                // IndexOutOfBoundsException when the SKU list is empty.
                if (Intrinsics.areEqual(((SkuDetails) obj).getSku(), iabPurchase.getSkus().get(0))) {
                    break;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        SkuDetails skuDetail = (SkuDetails) obj;
        String orderId = iabPurchase.getOrderId();
        Intrinsics.checkNotNullExpressionValue(orderId, "iabPurchase.orderId");
        String packageName = iabPurchase.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "iabPurchase.packageName");
        // Reads the same first SKU that selected the SkuDetails, so the stored SKU always matches
        // the priced listing.
        String str = iabPurchase.getSkus().get(0);
        Intrinsics.checkNotNullExpressionValue(str, "iabPurchase.sku");
        long purchaseTime = iabPurchase.getPurchaseTime();
        String purchaseToken = iabPurchase.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "iabPurchase.purchaseToken");
        Intrinsics.checkNotNullExpressionValue(currentLocale, "currentLocale");
        // Rounds the amount to two decimals, e.g. 1234567 micros gives 1.234567, formatted as
        // "1.23".
        String price = String.format(currentLocale, "%.2f", GoogleSubscriptionListMapperKt.getPriceAmount(skuDetail));
        Intrinsics.checkNotNullExpressionValue(price, "java.lang.String.format(locale, format, *args)");
        String currencyCode = skuDetail.getPriceCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "skuDetails.priceCurrencyCode");
        PurchaseInfo purchaseInfo = new PurchaseInfo(orderId, packageName, str, purchaseTime, purchaseToken, price, currencyCode);
        String signature = iabPurchase.getSignature();
        Intrinsics.checkNotNullExpressionValue(signature, "iabPurchase.signature");
        // The signature stays beside PurchaseInfo rather than inside it.
        return new Purchase(purchaseInfo, signature);
    }
}
