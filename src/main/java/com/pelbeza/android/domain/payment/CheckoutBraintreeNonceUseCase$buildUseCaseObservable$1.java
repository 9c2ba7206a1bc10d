/*
 * Runs as the step after a Braintree nonce checkout completes, refreshing the logged-in user
 * through the owning use case's repository.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.common.profile.exception.CantUpdateUserException;

import io.reactivex.functions.Action;

final class CheckoutBraintreeNonceUseCase$buildUseCaseObservable$1 implements Action {
    final CheckoutBraintreeNonceUseCase checkoutUseCase;

    CheckoutBraintreeNonceUseCase$buildUseCaseObservable$1(CheckoutBraintreeNonceUseCase checkoutUseCase) {
        this.checkoutUseCase = checkoutUseCase;
    }

    @Override
    public final void run() throws CantUpdateUserException {
        // A CantUpdateUserException thrown here ends the enclosing Completable with an error.
        this.checkoutUseCase.userRepository.updateLoggedUser();
    }
}
