/*
 * Feeds loaded exercise details into the details view, swapping the loader for the content on each
 * emission, and closes the screen when loading fails.
 */
package com.pelbeza.android.presentation.help_others.details;

import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.domain.BaseObservableObserver;

public class LoadSocialDetailsObserver extends BaseObservableObserver<SocialExerciseDetails> {

    private final SocialDetailsView view;

    public LoadSocialDetailsObserver(SocialDetailsView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The screen cannot work without its data, so an error both informs the user and closes
        // it.
        view.showErrorMessage();
        view.close();
    }

    @Override
    public void onNext(SocialExerciseDetails socialExerciseDetails) {
        view.populateUI(socialExerciseDetails);

        view.hideLoader();
        view.showContent();
    }
}
