/*
 * Reacts to an exercise submission finishing: on success it closes the conversation exercise view,
 * and on failure it lets the logging base class handle the error before telling the view to show a
 * submit error.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ExerciseSubmitObserver extends LoggingCompletableObserver {
    public final ConversationExerciseView view;

    public ExerciseSubmitObserver(ConversationExerciseView mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.view = mView;
    }

    @Override
    public void onComplete() {
        this.view.closeView();
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The base class sees the error first, then the view shows the message.
        super.onError(e);
        this.view.showErrorSubmittingExercise();
    }
}
