/*
 * Takes the Boolean result of a purchase upload and drives a PurchaseView. A true result tells the
 * view the user became premium. A failure hides the loading indicator and shows an upload error.
 */
package com.pelbeza.android.presentation.purchase;

import com.pelbeza.android.common.purchase.exception.PurchasesNotUploadedException;
import com.pelbeza.android.domain.BaseObservableObserver;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class UploadPurchaseObserver extends BaseObservableObserver<Boolean> {

    private final PurchaseView purchaseView;

    public UploadPurchaseObserver(PurchaseView purchaseView) {
        Intrinsics.checkNotNull(purchaseView, "view");
        this.purchaseView = purchaseView;
    }

    @Override
    public void onNext(Boolean isPurchaseSuccessful) {
        // Unboxes and delegates to the primitive overload, so a null value throws here through
        // unboxing.
        onNext(isPurchaseSuccessful.booleanValue());
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNull(e, "e");
        // The base class gets the error wrapped in PurchasesNotUploadedException, not the raw
        // cause.
        super.onError(new PurchasesNotUploadedException(e));
        purchaseView.hideLoading();
        purchaseView.showErrorUploadingPurchases();
    }

    public void onNext(boolean isPremiumUser) {
        Timber.tag("Purchases").d("onUploadPurchasesSuccess: Access " + isPremiumUser);

        // A false result is only logged, and no view method is called.
        if (isPremiumUser) {
            purchaseView.onUserBecomePremium();
        }
    }
}
