/*
 * On an error, the base observer handles it first and then the view shows its error message.
 */
package unnamed;

public class ErrorMessageObserver extends LoggingCompletableObserver {
    public final ExerciseDetailsView view;

    public ErrorMessageObserver(ExerciseDetailsView exerciseDetailsView) {
        this.view = exerciseDetailsView;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.view.showErrorMessage();
    }
}
