/*
 * Fits VoucherCodePresentationModule to Dagger's Factory interface so a presenter can be built on
 * demand. The factory holds the module and two providers. get() pulls a subscription and a use
 * case from the providers, then has the module build the presenter and rejects a null result. The
 * static methods give the same path without a factory instance.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.voucher.SendVoucherCodeUseCase;
import com.pelbeza.android.presentation.voucher.SendVoucherCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoucherCodePresentationModule_ProvidesPresenterFactory implements Factory<SendVoucherCodePresenter> {
    private final VoucherCodePresentationModule module;
    private final Provider<PelbezaCompositeSubscription> subscriptionProvider;
    private final Provider<SendVoucherCodeUseCase> sendVoucherCodeUseCaseProvider;

    public VoucherCodePresentationModule_ProvidesPresenterFactory(VoucherCodePresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SendVoucherCodeUseCase> sendVoucherCodeUseCaseProvider) {
        this.module = module;
        this.subscriptionProvider = subscriptionProvider;
        this.sendVoucherCodeUseCaseProvider = sendVoucherCodeUseCaseProvider;
    }

    @Override
    public SendVoucherCodePresenter get() {
        return provideInstance(this.module, this.subscriptionProvider, this.sendVoucherCodeUseCaseProvider);
    }

    public static SendVoucherCodePresenter provideInstance(VoucherCodePresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SendVoucherCodeUseCase> sendVoucherCodeUseCaseProvider) {
        // The providers are called on every request, subscription first, so their own scoping
        // decides whether presenters share a subscription or use case.
        return proxyProvidesPresenter(module, subscriptionProvider.get(), sendVoucherCodeUseCaseProvider.get());
    }

    /**
     * Only stores the arguments; no provider is called until get().
     */
    public static VoucherCodePresentationModule_ProvidesPresenterFactory create(VoucherCodePresentationModule module, Provider<PelbezaCompositeSubscription> subscriptionProvider, Provider<SendVoucherCodeUseCase> sendVoucherCodeUseCaseProvider) {
        return new VoucherCodePresentationModule_ProvidesPresenterFactory(module, subscriptionProvider, sendVoucherCodeUseCaseProvider);
    }

    public static SendVoucherCodePresenter proxyProvidesPresenter(VoucherCodePresentationModule instance, PelbezaCompositeSubscription subscription, SendVoucherCodeUseCase sendVoucherCodeUseCase) {
        // A null from providesPresenter becomes a NullPointerException with this message, not a
        // null presenter.
        return Preconditions.checkNotNull(instance.providesPresenter(subscription, sendVoucherCodeUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
