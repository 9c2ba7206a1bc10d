/*
 * Sends a Braintree payment nonce to the purchase repository and, only after that call completes,
 * refreshes the logged-in user, exposing both steps as one Completable. The separate Action class
 * reads the package-private userRepository field, so the checkout and the user refresh share this
 * instance's repositories. The argument carries the nonce, the Braintree id and the payment
 * method, and none of them may be null.
 */
package com.pelbeza.android.domain.payment;

import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.purchase.PurchaseRepository;

import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.purchase.model.PaymentMethod;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class CheckoutBraintreeNonceUseCase extends CompletableUseCase<CheckoutBraintreeNonceUseCase.InteractionArgument> {
    private final PurchaseRepository purchaseRepository;
    /**
     * Package-private rather than private so the Action class in this package can call
     * updateLoggedUser on it.
     */
    final UserRepository userRepository;

    public CheckoutBraintreeNonceUseCase(PostExecutionThread postExecutionThread, PurchaseRepository purchaseRepository, UserRepository userRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(purchaseRepository, "purchaseRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.purchaseRepository = purchaseRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Completable buildUseCaseObservable(CheckoutBraintreeNonceUseCase.InteractionArgument interactionArgument) {
        Intrinsics.checkNotNullParameter(interactionArgument, "interactionArgument");
        // andThen subscribes to the update step only when the checkout completes without error, so
        // a failed checkout skips the user refresh and its error reaches the subscriber.
        // fromAction defers updateLoggedUser until subscription instead of running it while the
        // chain is built.
        Completable observable = this.purchaseRepository.checkoutBraintreeNonce(interactionArgument.getNonce(), interactionArgument.getBraintreeId(), interactionArgument.getPaymentType()).andThen(Completable.fromAction(new CheckoutBraintreeNonceUseCase$buildUseCaseObservable$1(this)));
        // The string is only the message used if the built chain is null.
        Intrinsics.checkNotNullExpressionValue(observable, "purchaseRepository.check…ory.updateLoggedUser() })");
        return observable;
    }

    public static final class InteractionArgument extends BaseInteractionArgument {
        private final String braintreeId;
        private final String nonce;
        private final PaymentMethod paymentType;

        public final String getBraintreeId() {
            return this.braintreeId;
        }

        public final String getNonce() {
            return this.nonce;
        }

        public final PaymentMethod getPaymentType() {
            return this.paymentType;
        }

        public InteractionArgument(String nonce, String braintreeId, PaymentMethod paymentType) {
            Intrinsics.checkNotNullParameter(nonce, "nonce");
            Intrinsics.checkNotNullParameter(braintreeId, "braintreeId");
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            this.nonce = nonce;
            this.braintreeId = braintreeId;
            this.paymentType = paymentType;
        }
    }
}
