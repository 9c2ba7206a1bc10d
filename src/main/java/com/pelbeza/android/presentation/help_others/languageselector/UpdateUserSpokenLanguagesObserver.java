/*
 * Completable observer for the spoken-language update that turns its outcome into view calls and
 * releases the idling resource held for the operation.
 */
package com.pelbeza.android.presentation.help_others.languageselector;

import com.pelbeza.android.domain.BaseCompletableObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserSpokenLanguagesObserver extends BaseCompletableObserver {

    private final LanguageSelectorView languageSelectorView;
    private final IdlingResourceHolder idlingResourceHolder;

    public UpdateUserSpokenLanguagesObserver(LanguageSelectorView callback,
            IdlingResourceHolder idlingResourceHolder) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(idlingResourceHolder, "idlingResourceHolder");

        languageSelectorView = callback;
        this.idlingResourceHolder = idlingResourceHolder;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The error is shown before loading is hidden. The idling resource is decremented on this
        // path just as on success, so a waiting counter is not left busy after a failure.
        super.onError(e);
        languageSelectorView.showError();
        languageSelectorView.hideLoading();
        idlingResourceHolder.decrement(
                "Updating spoken languages in help others finished");
    }

    @Override
    public void onComplete() {
        // Loading is hidden before the view moves on to the next step.
        languageSelectorView.hideLoading();
        languageSelectorView.goToNextStep();
        idlingResourceHolder.decrement(
                "Updating spoken languages in help others finished");

    }
}
