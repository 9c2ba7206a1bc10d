/*
 * Observer that, on a result or on an error, shows the test result in the view and then closes it;
 * errors first go through the base class handling.
 */
package unnamed;

public class TestResultSubscriber extends BaseObserver<TestResultUseCase.Result> {
    public ExercisesView view;

    public TestResultSubscriber(ExercisesView exercisesView) {
        this.view = exercisesView;
    }

    /**
     * The result is shown before close is called, so the view displays it before going away.
     */
    public final void showResultAndClose() {
        this.view.showResultForTest();
        this.view.close();
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        showResultAndClose();
    }

    @Override
    public void onNext(TestResultUseCase.Result result) {
        showResultAndClose();
    }
}
