/*
 * Function-reference object for the SubscriptionsInfo constructor, used as the combiner when
 * loadSubscriptions zips payment methods with products. invoke builds a SubscriptionsInfo from the
 * two lists. getName, getOwner and getSignature describe that referenced constructor for Kotlin
 * reflection.
 */
package com.pelbeza.android.database.datasource;

import com.pelbeza.android.common.purchase.model.PaymentMethodInfo;
import com.pelbeza.android.common.purchase.model.Product;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;

import java.util.List;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

final class DbSubscriptionsDataSourceImpl$loadSubscriptions$1 extends FunctionReference implements Function2 {
    public static final DbSubscriptionsDataSourceImpl$loadSubscriptions$1 INSTANCE = new DbSubscriptionsDataSourceImpl$loadSubscriptions$1();

    DbSubscriptionsDataSourceImpl$loadSubscriptions$1() {
        // The arity given to the superclass is 2, matching the two lists that invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((List) o, (List) o1);
    }

    /**
     * Argument order matters: p1 is the payment-method list and p2 the product list, matching the
     * order of the Singles given to Single.zip.
     */
    public final SubscriptionsInfo invoke(List<PaymentMethodInfo> p1, List<? extends Product> p2) {
        return new SubscriptionsInfo(p1, p2);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SubscriptionsInfo.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/util/List;Ljava/util/List;)V";
    }
}
