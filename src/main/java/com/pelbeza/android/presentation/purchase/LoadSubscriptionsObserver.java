/*
 * Handles loaded purchase subscriptions by filling the price list in the purchase view. Each event
 * hides loading, runs the optional finished action and keeps only monthly-period products. Those
 * products go to populatePrices together with the payment methods and two discount flags, and a
 * single payment method hides the selector. Errors hide loading and show a load error.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionPeriodUnit;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.payment.LoadPurchaseSubscriptionsUseCase;
import com.pelbeza.android.presentation.Action1;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.ab_test.DiscountOnlyFor12MonthsAbTest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSubscriptionsObserver extends BaseObservableObserver<LoadPurchaseSubscriptionsUseCase.FinishedEvent> {
    /**
     * This may be null, and it is checked before each run.
     */
    private final Action1<LoadPurchaseSubscriptionsUseCase.FinishedEvent> finishedAction;
    private final DiscountAbTest discountAbTest;
    private final DiscountOnlyFor12MonthsAbTest discountOnlyFor12MonthsAbTest;
    private final PurchaseView purchaseView;

    // Default-arguments constructor: bit 8 of the mask leaves the finished action unset
    public LoadSubscriptionsObserver(PurchaseView view, DiscountAbTest discountAbTest, DiscountOnlyFor12MonthsAbTest discountOnlyFor12MonthsAbTest, Action1 finishedAction, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 8 or 9 passes null whatever finishedAction holds, while a mask of 0
        // passes it through unchanged.
        this(view, discountAbTest, discountOnlyFor12MonthsAbTest, (i & 8) != 0 ? null : finishedAction);
    }

    public LoadSubscriptionsObserver(PurchaseView view, DiscountAbTest discountAbTest, DiscountOnlyFor12MonthsAbTest discountOnlyFor12MonthsAbTest, Action1<LoadPurchaseSubscriptionsUseCase.FinishedEvent> finishedAction) {
        Intrinsics.checkNotNull(view, "view");
        Intrinsics.checkNotNull(discountAbTest, "discountAbTest");
        Intrinsics.checkNotNull(discountOnlyFor12MonthsAbTest, "discountOnlyFor12MonthsAbTest");
        this.purchaseView = view;
        this.discountAbTest = discountAbTest;
        this.discountOnlyFor12MonthsAbTest = discountOnlyFor12MonthsAbTest;
        this.finishedAction = finishedAction;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNull(e, "e");
        super.onError(e);
        this.purchaseView.hideLoading();
        this.purchaseView.showErrorLoadingSubscriptions();
    }

    @Override
    public void onNext(LoadPurchaseSubscriptionsUseCase.FinishedEvent event) {
        Intrinsics.checkNotNull(event, "event");
        this.purchaseView.hideLoading();
        // The action receives the whole event before filtering, so it sees products of every
        // period, not only the monthly ones.
        if (this.finishedAction != null) {
            this.finishedAction.run(event);
        }
        Iterable<Product> allSubscriptions = event.getSubscriptions();
        Collection<Product> monthlySubscriptions = new ArrayList<>();
        Iterator<Product> iterator = allSubscriptions.iterator();
        while (iterator.hasNext()) {
            Product product = iterator.next();
            // Example: units MONTH, another unit and MONTH keep the first and third products in
            // their original order. A null unit compares unequal and is dropped. If no product is
            // monthly, an empty list reaches the view.
            boolean isMonthly = SubscriptionPeriodUnit.MONTH == product.getSubscriptionPeriodUnit();
            if (isMonthly) {
                monthlySubscriptions.add(product);
            }
        }
        // The cast holds because the collection was created as an ArrayList.
        List<Product> subscriptions = (List<Product>) monthlySubscriptions;
        PurchaseView purchaseView = this.purchaseView;
        List paymentMethodInfo = event.getPaymentMethodInfo();
        // The first flag is true when either the 12-months-only discount test or an ongoing
        // limited discount applies. The second flag reflects isDiscountOn on its own.
        boolean z = this.discountOnlyFor12MonthsAbTest.showDiscountForOnly12Months() || this.discountAbTest.isLimitedDiscountOngoing();
        boolean isDiscountOn = this.discountAbTest.isDiscountOn();
        purchaseView.populatePrices(subscriptions, paymentMethodInfo, z, isDiscountOn);
        // Only a size of exactly one hides the selector, and an empty list leaves it visible.
        // Prices are already populated at this point.
        if (event.getPaymentMethodInfo().size() == 1) {
            this.purchaseView.hidePaymentSelector();
        }
    }
}
