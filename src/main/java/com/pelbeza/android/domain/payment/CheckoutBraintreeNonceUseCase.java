package com.pelbeza.android.domain.payment;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import unnamed.hse;
import unnamed.ini;

/**
 * Holds the repositories for a Braintree checkout followed by a refresh of the logged user.
 */
public final class CheckoutBraintreeNonceUseCase extends CompletableUseCase<CheckoutBraintreeNonceUseCase$InteractionArgument> {
    private final PurchaseRepository purchaseRepository;
    /**
     * Package-private, not private, because CheckoutBraintreeNonceUseCase$buildUseCaseObservable$1
     * reads it to call updateLoggedUser.
     */
    final UserRepository userRepository;

    public CheckoutBraintreeNonceUseCase(PostExecutionThread postExecutionThread, PurchaseRepository purchaseRepository, UserRepository userRepository) {
        super(postExecutionThread);
        ini.n(postExecutionThread, "postExecutionThread");
        ini.n(purchaseRepository, "purchaseRepository");
        ini.n(userRepository, "userRepository");
        this.purchaseRepository = purchaseRepository;
        this.userRepository = userRepository;
    }

    @Override
    public hse buildUseCaseObservable(CheckoutBraintreeNonceUseCase$InteractionArgument interactionArgument) {
        ini.n(interactionArgument, "interactionArgument");
        // Builds the checkout call from nonce, Braintree id and payment type in that order, then
        // chains the action that refreshes the logged user.
        hse observable = this.purchaseRepository.checkoutBraintreeNonce(interactionArgument.getNonce(), interactionArgument.getBraintreeId(), interactionArgument.getPaymentType()).b(hse.a(new CheckoutBraintreeNonceUseCase$buildUseCaseObservable$1(this)));
        ini.m(observable, "purchaseRepository.check…ory.updateLoggedUser() })");
        return observable;
    }
}
