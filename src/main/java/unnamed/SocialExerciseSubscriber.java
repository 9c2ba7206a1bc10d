/*
 * Feeds social exercise details into an ExerciseDetailsView: each item fills the view, along with
 * its translation support flag, and then shows the content. An error runs the base handling, shows
 * an error message and closes the view.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class SocialExerciseSubscriber extends BaseObserver<SocialExerciseDetailsData> {

    public final ExerciseDetailsView view;

    public SocialExerciseSubscriber(ExerciseDetailsView view) {
        Intrinsics.checkNotNullParameter(view, "mView");
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "");
        super.onError(e);
        this.view.showErrorMessage();
        this.view.close();
    }

    @Override
    public void onNext(SocialExerciseDetailsData socialExerciseDetailsData) {
        Intrinsics.checkNotNullParameter(socialExerciseDetailsData, "data");
        this.view.populateUI(socialExerciseDetailsData.getSocialExerciseDetails(), socialExerciseDetailsData.getSupportsTranslations());
        this.view.showContent();
    }

}
