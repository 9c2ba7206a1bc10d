/*
 * Gathers the use-case subscriptions a presenter creates into one injected composite, so that
 * onDestroy can unsubscribe them together.
 */
package com.pelbeza.android.basepresentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.UseCaseSubscription;

import kotlin.jvm.internal.Intrinsics;

public class BasePresenter {
    private final PelbezaCompositeSubscription compositeSubscription;

    public BasePresenter(PelbezaCompositeSubscription compositeSubscription) {
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        this.compositeSubscription = compositeSubscription;
    }

    /**
     * Final, so every subclass funnels subscriptions into the same composite.
     */
    public final void addSubscription(UseCaseSubscription useCaseSubscription) {
        this.compositeSubscription.add(useCaseSubscription);
    }

    /**
     * Subclasses that override this must call super, or the composite's unsubscribe is skipped.
     */
    public void onDestroy() {
        this.compositeSubscription.unsubscribe();
    }
}
