/*
 * Module that exposes GooglePurchaseFacadeImpl as the GooglePurchaseFacade interface, returning
 * the same object and throwing on a null implementation.
 */
package com.pelbeza.android.data;

import com.pelbeza.android.data.purchase.google.GooglePurchaseFacadeImpl;
import com.pelbeza.android.repository.purchase.GooglePurchaseFacade;

import kotlin.jvm.internal.Intrinsics;

public class GooglePurchaseModule {

    public GooglePurchaseFacade googlePurchaseFacade(GooglePurchaseFacadeImpl impl) {
        Intrinsics.checkParameterIsNotNull(impl, "impl");
        return (GooglePurchaseFacade) impl;
    }
}
