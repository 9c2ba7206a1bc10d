/*
 * Keeps one send-voucher-code view from construction and pairs it with a subscription and use case
 * given on each call to build a presenter; every argument is null-checked first.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.voucher.SendVoucherCodeUseCase;
import com.pelbeza.android.presentation.voucher.SendVoucherCodePresenter;
import com.pelbeza.android.presentation.voucher.SendVoucherCodeView;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherCodePresentationModule {
    private final SendVoucherCodeView view;

    public VoucherCodePresentationModule(SendVoucherCodeView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Each call makes a new presenter, but all of them share this module's single view; a null
     * argument throws before construction, with the error naming it "subscription" or
     * "sendVoucherCodeUseCase".
     */
    public final SendVoucherCodePresenter providesPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription, SendVoucherCodeUseCase sendVoucherCodeUseCase) {
        Intrinsics.checkNotNullParameter(pelbezaCompositeSubscription, "subscription");
        Intrinsics.checkNotNullParameter(sendVoucherCodeUseCase, "sendVoucherCodeUseCase");
        return new SendVoucherCodePresenter(pelbezaCompositeSubscription, this.view, sendVoucherCodeUseCase);
    }
}
