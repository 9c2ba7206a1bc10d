/*
 * Completable observer that tells the first page view when the user's language upload has
 * finished. The constructor rejects a null view; errors fall to the base handling.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.domain.BaseCompletableObserver;

import kotlin.jvm.internal.Intrinsics;

public final class UserLanguageUploaded extends BaseCompletableObserver {

    private final FirstPageView view;

    public UserLanguageUploaded(FirstPageView view) {
        Intrinsics.checkNotNull(view, "view");

        this.view = view;
    }

    public final FirstPageView getView() {
        return view;
    }

    @Override
    public void onComplete() {
        view.onUserLanguageUploaded();
    }
}
