/*
 * Builds a CorrectOthersPresenter from a CorrectOthersView captured at construction, a
 * subscription container and a SendCorrectionUseCase. No argument is checked for null.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.help_others.detail.SendCorrectionUseCase;
import com.pelbeza.android.presentation.help_others.correct.CorrectOthersPresenter;
import com.pelbeza.android.presentation.help_others.correct.CorrectOthersView;

public class CorrectOthersPresentationModule {
    private final CorrectOthersView view;

    public CorrectOthersPresentationModule(CorrectOthersView view) {
        this.view = view;
    }

    /**
     * Each call returns a new presenter sharing the same view, which goes between the container
     * and the use case.
     */
    public CorrectOthersPresenter providePresenter(PelbezaCompositeSubscription subscription, SendCorrectionUseCase sendCorrectionUseCase) {
        return new CorrectOthersPresenter(subscription, view, sendCorrectionUseCase);
    }
}
