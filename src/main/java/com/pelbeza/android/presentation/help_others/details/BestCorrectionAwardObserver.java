/*
 * Reports a failed best-correction award or removal on the details screen; a successful completion
 * triggers nothing here.
 */
package com.pelbeza.android.presentation.help_others.details;

import com.pelbeza.android.domain.BaseCompletableObserver;

public class BestCorrectionAwardObserver extends BaseCompletableObserver {

    private final SocialDetailsView view;

    public BestCorrectionAwardObserver(SocialDetailsView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        // The base handler runs before the view is told.
        super.onError(e);
        view.showErrorMessage();
    }
}
