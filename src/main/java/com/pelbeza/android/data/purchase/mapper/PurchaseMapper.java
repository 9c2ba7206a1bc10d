package com.pelbeza.android.data.purchase.mapper;

import com.pelbeza.android.common.purchase.model.Purchase;
import com.pelbeza.android.common.purchase.model.PurchaseInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import unnamed.InAppPurchase;
import unnamed.ListHelper;
import unnamed.NullChecks;
import unnamed.SkuInfo;

public final class PurchaseMapper {
    /**
     * One Purchase per InAppPurchase, in input order; an empty list gives an empty result.
     */
    public final List<Purchase> lowerToUpperLayer(List<? extends InAppPurchase> purchases, List<? extends SkuInfo> skuDetails) {
        NullChecks.checkParameterNotNull(purchases, "purchases");
        NullChecks.checkParameterNotNull(skuDetails, "skuDetails");
        Iterable purchasesIterable = (Iterable) purchases;
        Collection destination = new ArrayList(ListHelper.collectionSizeOrDefault(purchasesIterable, 10));
        for (Object element : purchasesIterable) {
            destination.add(toPurchase((InAppPurchase) element, skuDetails));
        }
        return (List) destination;
    }

    private final Purchase toPurchase(InAppPurchase iabPurchase, List<? extends SkuInfo> skuDetails) {
        Object obj;
        Locale currentLocale = Locale.getDefault();
        // Throws NoSuchElementException when no SkuInfo has the purchase's SKU. The first match is
        // used.
        Iterator it = skuDetails.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (NullChecks.areEqual(((SkuInfo) obj).getSku(), iabPurchase.getSku())) {
                    break;
                }
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        SkuInfo skuDetail = (SkuInfo) obj;
        String orderId = iabPurchase.getOrderId();
        // orderId, packageName, sku, purchaseToken, currency code and signature must all be
        // non-null.
        NullChecks.checkNotNullValue(orderId, "iabPurchase.orderId");
        String packageName = iabPurchase.getPackageName();
        NullChecks.checkNotNullValue(packageName, "iabPurchase.packageName");
        String str = iabPurchase.getSku();
        NullChecks.checkNotNullValue(str, "iabPurchase.sku");
        long purchaseTime = iabPurchase.getPurchaseTime();
        String purchaseToken = iabPurchase.getPurchaseToken();
        NullChecks.checkNotNullValue(purchaseToken, "iabPurchase.purchaseToken");
        NullChecks.checkNotNullValue(currentLocale, "currentLocale");
        // Formatted in the default locale, so 4990000 micros gives "4.99" in English but "4,99" in
        // German.
        String price = String.format(currentLocale, "%.2f", GoogleSubscriptionListMapperKt.getPriceAmount(skuDetail));
        NullChecks.checkNotNullValue(price, "java.lang.String.format(locale, format, *args)");
        String currencyCode = skuDetail.getPriceCurrencyCode();
        NullChecks.checkNotNullValue(currencyCode, "skuDetails.priceCurrencyCode");
        PurchaseInfo purchaseInfo = new PurchaseInfo(orderId, packageName, str, purchaseTime, purchaseToken, price, currencyCode);
        String signature = iabPurchase.getSignature();
        NullChecks.checkNotNullValue(signature, "iabPurchase.signature");
        return new Purchase(purchaseInfo, signature);
    }
}
