/*
 * Builds the store's product list by joining Play Billing SkuDetails with backend
 * PaymentSubscription records on SKU id, then sorting by subscription period. lowerToUpperLayer
 * first turns Braintree subscriptions into BraintreeProduct candidates, then creates one Product
 * for each subscription whose id is a known SKU, using the first SkuDetails with that SKU for
 * price and text. setBraintreeIds then writes a Braintree id into each of those Product objects in
 * place before they are sorted. The only state is the static comparator, so one mapper can serve
 * any number of calls.
 */
package com.pelbeza.android.data.purchase.mapper;

import com.pelbeza.android.common.purchase.model.BraintreeProduct;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.data.purchase.PaymentSubscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.SkuDetails;

public final class GoogleSubscriptionListMapper {
    /**
     * Orders products ascending by their subscription period's own compareTo; sortedWith keeps
     * mapping order among products with equal periods.
     */
    private static final Comparator<Product> PRODUCT_COMPARATOR = GoogleSubscriptionListMapper::compareBySubscriptionPeriod;
    public static final GoogleSubscriptionListMapper$Companion Companion = new GoogleSubscriptionListMapper$Companion(null);

    /**
     * Throws if either argument is null; the ordering itself comes entirely from the period type's
     * compareTo.
     */
    private static int compareBySubscriptionPeriod(Product lhs, Product rhs) {
        Intrinsics.checkNotNullParameter(lhs, "lhs");
        Intrinsics.checkNotNullParameter(rhs, "rhs");
        return lhs.getSubscriptionPeriod().compareTo(rhs.getSubscriptionPeriod());
    }

    /**
     * Both lists must be non-null. SkuDetails without a matching subscription are dropped, and a
     * subscription listed twice yields two products. Example: SKUs [A, B] and subscriptions [A, C
     * (Braintree), B] give products A and B, while C serves only as a Braintree id source.
     */
    public final List<Product> lowerToUpperLayer(List<? extends SkuDetails> skuDetails, List<? extends PaymentSubscription> subscriptions) {
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        // Kept as the full list because the SKU filter below reuses it, so a Braintree
        // subscription also becomes a Product if its id is a SKU.
        Iterable allSubscriptions = (Iterable) subscriptions;
        Collection braintreeDestination = new ArrayList();
        for (Object element : allSubscriptions) {
            if (((PaymentSubscription) element).isBraintree()) {
                braintreeDestination.add(element);
            }
        }
        Iterable braintreeSubscriptions = (List) braintreeDestination;
        // Presizes to the source size when it is a Collection, otherwise to 10.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(braintreeSubscriptions, 10));
        for (Object element : braintreeSubscriptions) {
            PaymentSubscription it = (PaymentSubscription) element;
            // Copies id, period, family, free-trial flag and variant; the market is not carried
            // into BraintreeProduct.
            destination.add(new BraintreeProduct(it.getId(), it.getSubscriptionPeriod(), it.getSubscriptionFamily(), it.isFreeTrial(), it.getSubscriptionVariant()));
        }
        List<BraintreeProduct> braintreeProducts = (List) destination;
        Iterable source = (Iterable) skuDetails;
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Object element : source) {
            destination.add(((SkuDetails) element).getSku());
        }
        // A plain list, so each contains check below is a linear scan.
        List skuIds = (List) destination;
        source = allSubscriptions;
        destination = new ArrayList();
        for (Object element : source) {
            if (skuIds.contains(((PaymentSubscription) element).getId())) {
                destination.add(element);
            }
        }
        source = (List) destination;
        destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (Object element : source) {
            PaymentSubscription subscription = (PaymentSubscription) element;
            // Linear scan for the SkuDetails whose SKU equals this subscription's id.
            Iterator skuIterator = skuDetails.iterator();
            Object obj;
            while (true) {
                if (skuIterator.hasNext()) {
                    obj = skuIterator.next();
                    if (Intrinsics.areEqual(((SkuDetails) obj).getSku(), subscription.getId())) {
                        break;
                    }
                } else {
                    // Not reached in practice, since every id here was already found in skuIds.
                    // The first SkuDetails with that SKU wins.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            destination.add(createProduct((SkuDetails) obj, subscription));
        }
        List<Product> list = (List) destination;
        // Mutates the products in place, so the sorted result holds these same objects with their
        // Braintree ids already set.
        setBraintreeIds(list, braintreeProducts);
        // Returns a new list; the unsorted list is discarded.
        return CollectionsKt.sortedWith((Iterable) list, PRODUCT_COMPARATOR);
    }

    /**
     * Visits each product once; with an empty Braintree list every product gets a null Braintree
     * id.
     */
    private final void setBraintreeIds(List<? extends Product> products, List<? extends BraintreeProduct> braintreeProducts) {
        for (Product product : products) {
            assignBraintreeId(product, braintreeProducts);
        }
    }

    // Prefers an exact match and falls back to a partial one; sets null when neither exists.
    private final void assignBraintreeId(Product product, List<? extends BraintreeProduct> braintreeProducts) {
        Object obj;
        Object obj2;
        // Both searches below walk the full list independently, so an exact and a partial match
        // may come from different entries.
        Iterable braintreeIterable = (Iterable) braintreeProducts;
        Iterator it = braintreeIterable.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((BraintreeProduct) obj).matches(product)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        BraintreeProduct matchedBraintreeProduct = (BraintreeProduct) obj;
        it = braintreeIterable.iterator();
        while (true) {
            if (it.hasNext()) {
                obj2 = it.next();
                if (((BraintreeProduct) obj2).partiallyMatches(product)) {
                    break;
                }
            } else {
                obj2 = null;
                break;
            }
        }
        BraintreeProduct partialBraintreeProduct = (BraintreeProduct) obj2;
        // An exact match whose subscription id is null still falls back to the partial match's id.
        String matchedId = matchedBraintreeProduct != null ? matchedBraintreeProduct.getSubscriptionId() : null;
        String str = matchedId != null ? matchedId : (partialBraintreeProduct != null ? partialBraintreeProduct.getSubscriptionId() : null);
        product.setBraintreeId(str);
    }

    /**
     * SKU, title, description, price and currency come from the store listing; free trial, period,
     * family, market and variant come from the backend subscription.
     */
    private final Product createProduct(SkuDetails skuDetail, PaymentSubscription subscription) {
        return new Product(skuDetail.getSku(), skuDetail.getTitle(), skuDetail.getDescription(), GoogleSubscriptionListMapperKt.getPriceAmount(skuDetail), subscription.isFreeTrial(), skuDetail.getPriceCurrencyCode(), subscription.getSubscriptionPeriod(), subscription.getSubscriptionFamily(), subscription.getMarket(), subscription.getSubscriptionVariant());
    }
}
