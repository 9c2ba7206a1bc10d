/*
 * Function object referring to PurchaseRepositoryImpl.saveSubscriptions. fetchSubscriptions runs
 * it on each SubscriptionsInfo, so fetched subscriptions are stored as they pass through.
 */
package com.pelbeza.android.repository.purchase;

import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class PurchaseRepositoryImpl$fetchSubscriptions$1 extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object obj) {
        invoke((SubscriptionsInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SubscriptionsInfo subscriptionsInfo) {
        // Throws at once on a null argument. The receiver is the repository passed to the
        // constructor.
        Intrinsics.checkNotNullParameter(subscriptionsInfo, "p1");
        ((PurchaseRepositoryImpl) this.receiver).saveSubscriptions(subscriptionsInfo);
    }

    PurchaseRepositoryImpl$fetchSubscriptions$1(PurchaseRepositoryImpl purchaseRepositoryImpl) {
        super(1, purchaseRepositoryImpl);
    }

    /**
     * The name, owner and signature describe the referenced method for Kotlin reflection.
     */
    @Override
    public final String getName() {
        return "saveSubscriptions";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PurchaseRepositoryImpl.class);
    }

    @Override
    public final String getSignature() {
        return "saveSubscriptions(Lcom/pelbeza/android/common/purchase/model/SubscriptionsInfo;)V";
    }
}
